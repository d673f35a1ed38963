/*
 * Lets one of five static NativeAd$adPlayCallback$1 calls on a stored NativeAd run later, whenever
 * run is called. The action code picks which call.
 */
package unnamed;

import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;

public final class AdPlayRunnable implements Runnable {
    public final int action;
    public final NativeAd ad;

    public AdPlayRunnable(NativeAd nativeAd, int i) {
        this.action = i;
        this.ad = nativeAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NativeAd nativeAd = this.ad;
        switch (this.action) {
            case 0:
                NativeAd$adPlayCallback$1.e(nativeAd);
                return;
            case 1:
                NativeAd$adPlayCallback$1.d(nativeAd);
                return;
            case 2:
                NativeAd$adPlayCallback$1.a(nativeAd);
                return;
            case 3:
                NativeAd$adPlayCallback$1.f(nativeAd);
                return;
            // Any action other than 0 to 3, negative values included, reaches this branch.
            default:
                NativeAd$adPlayCallback$1.b(nativeAd);
                return;
        }
    }
}
