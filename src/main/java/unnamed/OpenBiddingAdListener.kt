/*
 * Turns each AppLovin MAX ad-view callback into an AdEventData record labelled
 * "applovin_open_bidding" with its own event name, such as onAdExpanded to "ad_opened" and
 * onAdDisplayed to "ad_impression". Each callback builds that record and hands it to e only when
 * the D flag read through CalldoradoApplication.q(context).a.g() is true, and it reads the flag
 * again on every call. Load success, load failure and click also report through StatsReceiver.a or
 * g whatever the flag says, and three callbacks write an AdLog line first. The f, h and i
 * overrides at the end do nothing, give false and give null.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.WPf
import com.calldorado.ad.h78
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver

/**
 * AppLovin MAX ad-view listener for the open bidding profile; reports each callback to stats
 * and, when enabled in the ad config, as an ad event.
 */
class OpenBiddingAdListener(context: Context, adProfile: AdProfileModel) : h78(context, adProfile),
    MaxAdViewAdListener {

    override fun onAdExpanded(ad: MaxAd) {
        val ctx = i
        AdLog.log(ctx, "onAdOpened")

        if (CalldoradoApplication.q(ctx).a.g().D)
        {
            // The unit id falls back to c() when MAX gives none. With no waterfall the template
            // still yields a string, so the field holds the four letters "null" instead of a null
            // value. hashCode() tags every event from this listener instance with the same number.
            AdEventData(
                "applovin_open_bidding",
                "ad_opened",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                // The labelled this is not needed here, because let binds the record to it and
                // leaves this unchanged. The other callbacks call e directly and reach the same
                // method.
                this@OpenBiddingAdListener.e(it)
            }
        }
    }

    override fun onAdCollapsed(ad: MaxAd) {
        // Unlike onAdExpanded, closing writes no AdLog line; it sends only the flagged event.
        if (CalldoradoApplication.q(i).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_closed",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        b?.a()
        StatsReceiver.a(
            i,
            h,
            "ad_loaded",
            "applovin_open_bidding",
            h?.o,
            h?.D ?: ""
        )

        AdLog.log(i, "onAdLoaded")

        if (CalldoradoApplication.q(i).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_success",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                this@OpenBiddingAdListener.e(it)
            }
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // A successful display is recorded as the impression. A failed display goes to
        // onAdDisplayFailed as "ad_impression_failed" instead.
        if (CalldoradoApplication.q(i).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_impression",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun onAdHidden(ad: MaxAd) {
        if (CalldoradoApplication.q(i).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_hidden",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        val ctx = i

        // The click is passed through WPf.j, c, g and h78.d before the flag check, so these calls
        // run even when ad events are off.
        WPf.j(CalldoradoApplication.q(ctx))
        c?.a()
        g(
            i,
            h,
            "applovin_open_bidding",
            h?.o ?: "",
            h?.D
        )
        h78.d(ctx, "applovin_open_bidding")

        if (CalldoradoApplication.q(ctx).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_click",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        if (CalldoradoApplication.q(i).a.g().D)
        {
            AdEventData(
                "applovin_open_bidding",
                "ad_impression_failed",
                null,
                null,
                ad.adUnitId ?: c(),
                "${ad.waterfall?.let { WaterfallInfoParser(it).toJson() }}",
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        b.b(error.message)

        StatsReceiver.a(
            i, h,
            "ad_failed",
            "applovin_open_bidding",
            h?.o ?: "",
            h?.D
        )
        val ctx = i

        // The log line joins the code and message with "#"; for example, code -1 and message
        // "timeout" give "onAdFailedToLoad#-1#timeout".
        AdLog.log(ctx, "onAdFailedToLoad#" + error.code + "#" + error.message)
        if (CalldoradoApplication.q(ctx).a.g().D)
        {
            // A failed load has no MaxAd, so the event uses the adUnitId parameter with no
            // fallback. It carries MAX's error code and message and leaves the waterfall null.
            AdEventData(
                "applovin_open_bidding",
                "ad_failed",
                error.code,
                error.message,
                adUnitId,
                null,
                hashCode()
            ).let {
                e(it)
            }
        }
    }

    override fun f(context: Context) {

    }

    override fun h(): Boolean {
        return false
    }

    override fun i(): ViewGroup? {
        return null
    }
}
