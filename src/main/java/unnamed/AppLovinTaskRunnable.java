/*
 * Lets one Runnable class carry seven different deferred calls on a u9 object, chosen by the kind
 * given when it is built: kinds 0 and 2–5 pass the object to static u9 methods, and kind 1 calls
 * P() on it.
 */
package unnamed;

import com.applovin.impl.u9;

public final class AppLovinTaskRunnable implements Runnable {
    public final int kind;
    public final u9 target;

    public AppLovinTaskRunnable(u9 u9Var, int i) {
        this.kind = i;
        this.target = u9Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                u9.I(target);
                return;
            case 1:
                target.P();
                return;
            case 2:
                u9.J(target);
                return;
            case 3:
                u9.K(target);
                return;
            case 4:
                u9.E(target);
                return;
            case 5:
                u9.F(target);
                return;
            // Any kind outside 0–5, negatives included, calls R().
            default:
                target.R();
                return;
        }
    }
}
