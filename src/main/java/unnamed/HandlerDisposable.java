package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

/**
 * Coroutine disposable handle that cancels a task posted through a handler-backed dispatcher by
 * removing it from the handler's queue.
 */
public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable task;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.task = runnable;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void b() {
        // Removes every pending post of task; a run already in progress is not interrupted, and
        // disposing twice does nothing more.
        this.handlerContext.d.removeCallbacks(this.task);
    }
}
