/*
 * Receives the Google Mobile Ads callbacks for one loader and turns each into bookkeeping: load
 * timing through WPf, stats records through StatsReceiver, a waterfall log, a package-local
 * broadcast through BaseAdLoader2.sendAdEvent and, when the configuration flag read as
 * CalldoradoApplication.q(...).a.g().D is set, an AdEventData handed to owner.e. It reads and
 * updates state on the owning BaseAdLoader2. loadStartTime, stamped by f() before loading, is used
 * to measure load time. adClosed stops click, open and close reports from a close until the next
 * impression. failureReported lets a failure reach owner.b only once.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ad.WPf;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.IntentUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Arrays;

class AdEventListener extends AdListener {
    /**
     * The loader shared by all callbacks; they read its AdProfileModel in owner.h and change its
     * adClosed, failureReported and f flags.
     */
    public final BaseAdLoader2 owner;

    public AdEventListener(BaseAdLoader2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        WPf.j(CalldoradoApplication.q(owner.i));
        // The optional result listener in owner.c is told of every click, even one that comes
        // after the ad was closed.
        com.calldorado.ad.uaY.h78 resultListener = owner.c;
        if (resultListener != null) {
            resultListener.a();
        }

        // Clicks after onAdClosed has set adClosed are neither recorded nor broadcast;
        // onAdImpression clears the flag again.
        if (!owner.adClosed) {
            DebugLog.i("ruS", "onAdClicked  " + Thread.currentThread());
            Context context = owner.i;
            AdProfileModel model = owner.h;
            owner.g(context,
                    model,
                    BaseAdLoader2.adUnitId,
                    (model == null) ? "" : model.o,
                    model.D);
            com.calldorado.ad.h78.d(owner.i, "DFP");
            BaseAdLoader2.sendAdEvent(owner, "onAdClicked");

        }
        // Every AdEventData carries the ad id from owner.g, the event name, an error code and
        // message (only on failure), owner.h.o and this listener's hash code from
        // super.hashCode().
        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_click", null, null, owner.h.o, null, super.hashCode()));
        }
    }

    @Override
    public final void onAdClosed() {
        if (!owner.adClosed) {
            DebugLog.i("ruS", "onAdClosed  " + Thread.currentThread());
            Context context = owner.i;
            AdProfileModel model = owner.h;
            StatsReceiver.a(context,
                    model,
                    "ad_closed",
                    BaseAdLoader2.adUnitId,
                    (model == null) ? "" : model.o,
                    model.D);
            BaseAdLoader2.sendAdEvent(owner, "onAdClosed");
        }
        // Set after the check, so a second close callback is not logged again; the flag also
        // silences later click and open reports.
        owner.adClosed = true;
        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_closed", null, null, owner.h.o, null, super.hashCode()));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        long loadEndTime = System.currentTimeMillis();
        // loadStartTime is stamped in BaseAdLoader2.f just before loadAd, so this is the time from
        // request to failure in milliseconds, e.g. 1500 for a failure 1.5 s later.
        long timeToFailure = loadEndTime - owner.loadStartTime;
        WPf.fpf networkType = WPf.fpf.DFP;
        WPf.d(owner.i, networkType, timeToFailure);

        String errorcode;

        // Maps the SDK error code to a name. 99 is the code BaseAdLoader2.f builds itself for a
        // forced no-fill, and any unlisted code becomes "DFP Error".
        switch (loadAdError.getCode()) {
            case 0:
                errorcode = "ERROR_CODE_INTERNAL_ERROR";
                break;
            case 1:
                errorcode = "ERROR_CODE_INVALID_REQUEST";
                break;
            case 2:
                errorcode = "ERROR_CODE_NETWORK_ERROR";
                break;
            case 3:
                errorcode = "ERROR_CODE_NO_FILL";
                break;
            case 99:
                errorcode = "ERROR_CODE_FORCED_NO_FILL";
                break;
            default:
                errorcode = "DFP Error";
                break;
        }
        // Only a real no-fill (code 3) is reported as ERROR_NO_FILL. Every other code, the forced
        // 99 included, takes the generic path. For example, code 2 gives ERROR_CODE_NETWORK_ERROR,
        // a waterfall_nofill_error stat and, outside card list, live news and weather placements,
        // an external crashlytics broadcast.
        if ("ERROR_CODE_NO_FILL".equals(errorcode)) {
            owner.a(com.calldorado.ad.uaY.AZo.ERROR_NO_FILL);
        } else {
            owner.a(com.calldorado.ad.uaY.AZo.ERROR_GENERIC);
            Context context = owner.i;
            AdProfileModel model = owner.h;
            StatsReceiver.j(context, model, "waterfall_nofill_error", model.D);
            if (!Arrays.asList(AdResultSet.LoadedFrom.CARD_LIST).contains(owner.h.B) &&
                    !Arrays.asList(AdResultSet.LoadedFrom.LIVE_NEWS, AdResultSet.LoadedFrom.WEATHER).contains(owner.h.B)) {

                AdProfileModel currentModel = owner.h;
                IntentUtil.e(owner.i, "waterfall_nofill_error", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
                        (currentModel == null) ? "" : currentModel.o,
                        null);
            }
        }

        WaterfallBroadcaster.sendWaterfallLog(owner.i, "DFPLoader", "onAdFailedToLoad()",
                "Ad errorcode=" + errorcode);
        DebugLog.d("ruS", "onAdFailed errorCode = " + errorcode);
        // failureReported limits the ad_failed stat and the owner.b.b failure callback to once per
        // loader, even if the SDK reports several failures.
        if (!owner.failureReported) {
            AdProfileModel model = owner.h;
            StatsReceiver.a(owner.i, model,
                    "ad_failed",
                    BaseAdLoader2.adUnitId,
                    (model != null) ? model.o : "",
                    model.D);
            owner.b.b(errorcode);
            owner.failureReported = true;
        }
        // The broadcast packs the SDK message and the mapped name as
        // onAdFailedToLoad#message#name.
        BaseAdLoader2.sendAdEvent(owner, "onAdFailedToLoad#" + loadAdError.getMessage() + "#" + errorcode);

        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_failed", loadAdError.getCode(), loadAdError.getMessage(), owner.h.o, null, super.hashCode()));
        }
    }

    @Override
    public final void onAdImpression() {
        DebugLog.i("ruS", "onAdImpression  " + Thread.currentThread() + owner.h.B);

        BaseAdLoader2.sendAdEvent(owner, "onAdImpression");
        // The ad_impression stat is written only for ads loaded from the card list; other
        // placements get only the broadcast.
        if (Arrays.asList(AdResultSet.LoadedFrom.CARD_LIST).contains(owner.h.B)) {
            Context context = owner.i;
            AdProfileModel model = owner.h;
            StatsReceiver.a(context, model,
                    "ad_impression",
                    BaseAdLoader2.adUnitId,
                    (model == null) ? "" : model.o,
                    model.D);
        }
        // A new impression turns back on the reporting that onAdClosed switched off.
        owner.adClosed = false;
        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_impression", null, null, owner.h.o, null, super.hashCode()));
        }
    }

    @Override
    public final void onAdLoaded() {
        long loadEndTime = System.currentTimeMillis();
        // Same timing as the failure path, recorded through WPf.i as a success.
        long timeToLoad = loadEndTime - owner.loadStartTime;
        WPf.fpf networkType = WPf.fpf.DFP;
        WPf.i(owner.i, networkType, timeToLoad);
        WaterfallBroadcaster.sendWaterfallLog(owner.i, "DFPLoader", "onAdLoaded()", "Ad succes");
        DebugLog.a("ruS", "onAdLoaded  " + Thread.currentThread());
        Context context = owner.i;
        AdProfileModel model = owner.h;
        StatsReceiver.a(context, model,
                "ad_loaded",
                BaseAdLoader2.adUnitId,
                (model == null) ? "" : model.o,
                model.D);
        // i() returns the ad container under the loader's lock. Success is signalled through
        // owner.b.a() only when a container exists; otherwise the load is logged but not passed
        // on.
        if (owner.i() != null) {
            owner.f = true;
            owner.b.a();
        }
        BaseAdLoader2.sendAdEvent(owner, "onAdLoaded");
        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_success", null, null, owner.h.o, null, super.hashCode()));
        }
    }

    @Override
    public final void onAdOpened() {
        // Opens after a close are neither logged nor broadcast, but the AdEventData below is still
        // sent.
        if (!owner.adClosed) {
            WaterfallBroadcaster.sendWaterfallLog(owner.i, "DFPLoader", "onAdOpened()", "clicked on ad");
            DebugLog.i("ruS", "onAdOpened  " + Thread.currentThread());
            BaseAdLoader2.sendAdEvent(owner, "onAdOpened");
        }
        if (CalldoradoApplication.q(owner.i).a.g().D) {
            owner.e(new AdEventData(owner.g, "ad_opened", null, null, owner.h.o, null, super.hashCode()));
        }
    }
}
