/*
 * Base for the loaders of one ad network. It holds the state that AdEventListener updates and puts
 * loading and cancelling behind a shared lock, while subclasses supply loadAd and cancelAd. When
 * the model's w flag is on, f() stamps loadStartTime, counts the attempt and starts a real load.
 * When the flag is off, it feeds a forced no-fill error straight into the listener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.calldorado.ad.WPf;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.ad.h78;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class BaseAdLoader2 extends h78 {
    /**
     * True from onAdClosed until the next onAdImpression; while it is set, click, open and close
     * events are not reported.
     */
    public boolean adClosed = false;

    /**
     * Guards adContainer and serialises f() and b(), so their bodies never run at the same time on
     * one loader.
     */
    public final Object lock = new Object();

    public long loadStartTime;

    /**
     * Static, so each constructor call replaces the value that every loader reports in its stats.
     */
    public static String adUnitId;
    public ViewGroup adContainer;
    public AdListener listener;

    /**
     * Set on the first failure, so repeated failures are reported only once.
     */
    public boolean failureReported = false;

    public BaseAdLoader2(Context context, AdProfileModel model, String adId) {
        super(context, model);

        adUnitId = adId;
        g = adId;
    }

    /**
     * Broadcasts an ad event to receivers inside the host app's own package.
     */
    public static void sendAdEvent(BaseAdLoader2 loader, String event) {
        Intent intent = new Intent();
        Context context = loader.i;
        intent.setPackage(context.getPackageName());
        intent.setAction("com.sdk.event.ad");
        intent.putExtra("adEvent", event);
        context.sendBroadcast(intent);
    }

    @Override
    public final ViewGroup i() {
        synchronized (lock) {
            return adContainer;
        }
    }

    public abstract void loadAd(Context context);

    public abstract void cancelAd();

    @Override
    public final void f(final Context context) {
        synchronized (lock) {
            if (h.w) {
                loadStartTime = System.currentTimeMillis();

                // count the load attempts per network in the waterfall stats
                WPf.fpf networkType = WPf.fpf.DFP;
                SharedPreferences preferences = context.getSharedPreferences("WATERFALL_STATS_PREF", 0);
                String key = WPf.g(networkType, true, false);
                // A missing key counts as 0, so the first attempt stores 1, and a stored 4 becomes
                // 5.
                int adAttempt = preferences.getInt(key, 0) + 1;
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt(key, adAttempt);
                editor.apply();
                loadAd(context);
            } else {
                // The synthetic error uses code 99, which AdEventListener maps to
                // ERROR_CODE_FORCED_NO_FILL; without a listener nothing is reported.
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError(99, "ERROR_CODE_FORCED_NO_FILL", "ERROR_CODE_FORCED_NO_FILL", null, null));
                }
            }
        }
    }

    @Override
    public final void b() {
        synchronized (lock) {
            cancelAd();
        }
    }
}
