/*
 * Wraps a Runnable as a Callable: call runs it once, then returns the result given at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

// Runs a Runnable and returns a fixed value.
public final class RunnableResultCallable implements Callable {
    public final int caseId;
    public final Runnable runnable;
    public final Object result;
    public RunnableResultCallable(Runnable runnable, Object result, int caseId) {
        super();
        this.caseId = caseId;
        this.runnable = runnable;
        this.result = result;
    }
    @Override
    public final Object call() {
        // Every caseId takes the same steps; an exception from run propagates and no result is
        // returned.
        switch (caseId) {
            case 0:
                this.runnable.run();
                return this.result;
        }
        this.runnable.run();
        return this.result;
    }
}
