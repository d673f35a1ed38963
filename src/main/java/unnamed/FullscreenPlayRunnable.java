/*
 * Runnable that forwards one BaseFullscreenAd to one of six static methods on
 * BaseFullscreenAd$play$2, picked by the index fixed at construction.
 */
package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class FullscreenPlayRunnable implements Runnable {
    public final int caseIndex;
    public final BaseFullscreenAd ad;

    public FullscreenPlayRunnable(BaseFullscreenAd baseFullscreenAd, int i) {
        this.caseIndex = i;
        this.ad = baseFullscreenAd;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 each pick their own method, and every other value, negative ones
        // included, falls to the default branch.
        switch (this.caseIndex) {
            case 0:
                BaseFullscreenAd$play$2.g(this.ad);
                return;
            case 1:
                BaseFullscreenAd$play$2.e(this.ad);
                return;
            case 2:
                BaseFullscreenAd$play$2.c(this.ad);
                return;
            case 3:
                BaseFullscreenAd$play$2.a(this.ad);
                return;
            case 4:
                BaseFullscreenAd$play$2.f(this.ad);
                return;
            default:
                BaseFullscreenAd$play$2.d(this.ad);
                return;
        }
    }
}
