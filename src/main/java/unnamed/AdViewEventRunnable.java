/*
 * Stores a listener, an ad and its view at construction and passes all three to one of three
 * static calls when run.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;

// Forwards an ad view event to the listener; caseId picks which one.
public final class AdViewEventRunnable implements java.lang.Runnable {
    public final int caseId;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;
    public AdViewEventRunnable(AppLovinAdViewEventListener l, AppLovinAd ad, AppLovinAdView adView, int kind) {
        this.caseId = kind;
        this.listener = l;
        this.ad = ad;
        this.adView = adView;
    }
    @Override
    public final void run() {
        // Case 0 and case 1 each pick their own call; every other caseId, including negative ones,
        // falls to the default call.
        switch (caseId) {
            case 0:
                gc.K(listener, ad, adView);
                break;
            case 1:
                gc.g(listener, ad, adView);
                break;
            default:
                gc.L(listener, ad, adView);
                break;
        }
    }
}
