/*
 * Runnable that calls one of two static AutoCloser methods on the stored AutoCloser, picked by the
 * mode fixed at construction.
 */
package unnamed;

import androidx.room.AutoCloser;

public final class AutoCloserTask implements Runnable {
    public final int mode;
    public final AutoCloser closer;

    public AutoCloserTask(AutoCloser autoCloser, int mode) {
        this.mode = mode;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        // Mode 0 runs AutoCloser.a, and every other mode, negatives included, goes to
        // AutoCloser.b.
        switch (this.mode) {
            case 0:
                AutoCloser.a(this.closer);
                return;
            default:
                AutoCloser.b(this.closer);
                return;
        }
    }
}
