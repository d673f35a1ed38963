/*
 * Runnable that calls one of four static x9 methods on the stored target, selected by
 * selectorMode, so one class can carry four deferred tasks.
 */
package unnamed;

import com.applovin.impl.x9;

public final class SwitchRunnable implements Runnable {
    public final int selectorMode;

    public final x9 target;

    public SwitchRunnable(x9 target, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selectorMode) {
            case 0:
                x9.G(this.target);
                return;
            case 1:
                x9.F(this.target);
                return;
            case 2:
                x9.H(this.target);
                return;
            // Mode 3 and any value outside 0 to 2 call E.
            default:
                x9.E(this.target);
                return;
        }
    }
}
