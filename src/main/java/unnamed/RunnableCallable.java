/*
 * Lets a Runnable be submitted where a Callable is required; call runs it and yields null.
 */
package unnamed;

import java.util.concurrent.Callable;

// Adapts a Runnable to a Callable that returns null.
public final class RunnableCallable implements Callable {
    public final int caseId;
    public final Runnable runnable;
    public RunnableCallable(Runnable runnable, int caseId) {
        super();
        this.caseId = caseId;
        this.runnable = runnable;
    }
    @Override
    public final Object call() {
        // The case 0 path and every other caseId alike run the runnable once and return null.
        switch (caseId) {
            case 0:
                this.runnable.run();
                return null;
        }
        this.runnable.run();
        return null;
    }
}
