/*
 * Wraps one of four static calls on g in a Runnable, each given the same adapter and activity:
 * kind 0 calls t, 1 calls w, 2 calls s, and any other kind calls v.
 */
package unnamed;

import android.app.Activity;

public final class MediationRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.mediation.g adapter;
    public final Activity activity;

    /**
     * The constructor takes the adapter, the activity and then the kind selector.
     */
    public MediationRunnable(com.applovin.impl.mediation.g mediationAdapter, Activity activity, int i) {
        this.kind = i;
        this.adapter = mediationAdapter;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        com.applovin.impl.mediation.g mediationAdapter = this.adapter;
        switch (i) {
            case 0:
                com.applovin.impl.mediation.g.t(mediationAdapter, activity);
                return;
            case 1:
                com.applovin.impl.mediation.g.w(mediationAdapter, activity);
                return;
            case 2:
                com.applovin.impl.mediation.g.s(mediationAdapter, activity);
                return;
            default:
                com.applovin.impl.mediation.g.v(mediationAdapter, activity);
                return;
        }
    }
}
