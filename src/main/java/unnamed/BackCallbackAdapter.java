/*
 * Adapts a platform back callback to one of two targets chosen by kind: kind 0 calls e() on a
 * MaterialBackHandler, and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    /**
     * Its type must match kind, or the cast throws only once back is invoked.
     */
    public final Object target;

    public BackCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler) this.target).e();
                break;
            default:
                ((Runnable) this.target).run();
                break;
        }
    }
}
