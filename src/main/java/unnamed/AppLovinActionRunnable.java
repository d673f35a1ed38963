/*
 * One Runnable type for two deferred actions on the same ue object: kind 0 hands the object to the
 * static ue.d, and every other kind calls its h() method.
 */
package unnamed;

import com.applovin.impl.ue;

public final class AppLovinActionRunnable implements Runnable {
    public final int kind;
    public final ue target;

    public AppLovinActionRunnable(ue ueVar, int i) {
        this.kind = i;
        this.target = ueVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                ue.d(target);
                return;
            default:
                target.h();
                return;
        }
    }
}
