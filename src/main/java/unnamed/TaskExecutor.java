/*
 * Runs tasks where mode says: mode 0 runs each one at once on the calling thread, and any other
 * mode hands it to an executor reached through ArchTaskExecutor.getInstance().
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int mode;

    public TaskExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            default:
                ArchTaskExecutor archTaskExecutor = ArchTaskExecutor.getInstance();
                archTaskExecutor.a.b.execute(runnable);
                return;
        }
    }
}
