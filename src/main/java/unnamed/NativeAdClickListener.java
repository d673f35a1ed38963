/*
 * Forwards a click to a NativeAd through one of two static NativeAd methods, e for action 0 and c
 * for any other value, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int action;
    public final NativeAd ad;

    public NativeAdClickListener(NativeAd nativeAd, int i) {
        this.action = i;
        this.ad = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NativeAd nativeAd = this.ad;
        switch (this.action) {
            case 0:
                NativeAd.e(nativeAd, view);
                return;
            default:
                NativeAd.c(nativeAd, view);
                return;
        }
    }
}
