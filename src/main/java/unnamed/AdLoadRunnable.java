/*
 * Runnable that defers one of two static calls on class n, passing along the stored SDK instance,
 * ad and context, so a single class can carry two distinct posted tasks chosen by selectorMode.
 */
package unnamed;

import android.content.Context;

public final class AdLoadRunnable implements Runnable {
    public final com.applovin.impl.sdk.n adSdk;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;
    public final int selectorMode;

    public AdLoadRunnable(com.applovin.impl.sdk.n adSdk, com.applovin.impl.sdk.ad.b ad, Context context, int selectorMode) {
        this.selectorMode = selectorMode;
        this.adSdk = adSdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.selectorMode) {
            case 0:
                com.applovin.impl.sdk.n.a(this.adSdk, this.ad, this.context);
                return;
            // Any selectorMode other than 0 runs b instead of a.
            default:
                com.applovin.impl.sdk.n.b(this.adSdk, this.ad, this.context);
                return;
        }
    }
}
