// Library-internal roles of DelegatingCallback (call SDK, ad networks, Firebase, OkHttp), kept
// as they stood, out of the build: no job of this app runs through them.
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.graphics.ColorUtils
import androidx.core.os.CancellationSignal
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.impl.a9
import com.applovin.impl.aq
import com.applovin.impl.bi
import com.applovin.impl.ek
import com.applovin.impl.fi
import com.applovin.impl.ge
import com.applovin.impl.i8
import com.applovin.impl.o8
import com.applovin.impl.p9
import com.applovin.impl.sl
import com.applovin.impl.tl
import com.applovin.impl.vb
import com.applovin.impl.vq
import com.applovin.impl.we
import com.applovin.impl.ye
import com.applovin.impl.zg
import com.applovin.impl.zh
import com.applovin.mediation.adapter.MaxAdapter
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.data_models.ColorCustomization
import com.calldorado.ui.news.db.NewsRepositoryKotlin
import com.calldorado.util.ViewUtil
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SplashScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen
import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel
import com.dordevex.notes.easynotes.notepad.notebook.adss.AppOpenBackground
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens
import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile
import com.dordevex.notes.easynotes.notepad.notebook.modes.EventListResponse
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker

import io.reactivex.rxjava3.functions.Consumer
import io.realm.Realm

import java.util.ArrayList
import java.util.concurrent.CountDownLatch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

import org.json.JSONObject

/**
 * One adapter object serves many library callback interfaces. Each callback method casts delegate
 * to the type it needs and forwards to it, and kind picks the target where one method serves
 * several callers. A delegate of the wrong type throws ClassCastException on its first call.
 */
class DelegatingCallback(
    @JvmField val delegate: Any?, @JvmField val kind: Int
) : ObserverHandle, CancellationSignal.OnCancelListener,
    PrefFile.OnGetAllAppDataResonse, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, Consumer<Any?>, Realm.Transaction,
    ImpressionTracker.ImpressionListener, NativeAd.OnNativeAdLoadedListener,
    EventListener.Factory, vb.a_2, Function<Any?, Any?>,
    zh.a_2, MaxAdapter.OnCompletionListener, zg.a_2, com.applovin.impl.h4.c,
    NewsRepositoryKotlin.OnGetTopicWithNewsComplete,
    com.applovin.impl.j2.c, com.applovin.impl.i2.d, vq.b.a_2, we.a_2 {

    // Used as an OkHttp event listener factory that always hands out EventListener.NONE
    constructor() : this(EventListener.NONE, 13)

    /**
     * Returns whatever the a9 delegate gives for the same time value.
     */
    override fun a(time: Long): Long {
        return (delegate as a9).a(time)
    }

    override fun apply(t: Any?): Any? {
        // Kind 15 goes to aq.g1 and every other kind goes to ge.x. Either way the argument is cast
        // to tl and may be null.
        return when (kind) {
            15 -> {
                aq.g1(delegate as aq, t as tl?)
            }

            else -> {
                ge.x(delegate as ge, t as tl?)
            }
        }
    }

    // Removes the first registration of this apply observer
    override fun b() {
        // The delegate is the observer registered earlier, found in the list by equality.
        val observer = delegate as Function2<*, *, *>
        // The read of SnapshotKt.h and its reassignment both happen while holding SnapshotKt.c.
        // minus builds a new list instead of editing the old one in place.
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = (SnapshotKt.h as Iterable<Any?>).minus(observer)
        }
    }


    /**
     * The call argument is not read; each call gets back the same delegate listener object.
     */
    override fun d(call: Call): EventListener {
        val emptyHeaders = _UtilJvmKt.a
        val eventListener = delegate as EventListener
        return eventListener
    }

    override fun execute(): Any? {
        // Kinds 4 and 5 return what their stores give. Kind 6 and the default both return null
        // after their side effect.
        when (kind){
            4 -> {
                return (delegate as ClientHealthMetricsStore).i()
            }
            5 -> {
                return (delegate as EventStore).K()
            }
            6 -> {
                (delegate as Uploader).i.g()
            }
            else -> {
                val workInitializer = delegate as WorkInitializer
                // Each TransportContext from b.S() is passed in turn to c.a with the value 1. An
                // empty result makes no calls.
                val iterator: Iterator<TransportContext> =
                    (workInitializer.b.S() as Iterable<TransportContext>).iterator()
                while (iterator.hasNext()) {
                    val transportContext = iterator.next()
                    workInitializer.c.a(transportContext, 1)
                }
            }
        }
        return null
    }

    override fun onCancel() {
        (delegate as SpecialEffectsController.Operation).a()
    }

    override fun onCompletion(initializationStatus: MaxAdapter.InitializationStatus?, s: String?) {
        com.applovin.impl.mediation.e.b(delegate as fi, initializationStatus, s)
    }


    override fun onImpression(view: View?) {
        VungleBannerView.a(delegate as VungleBannerView, view)
    }

    override fun onNativeAdLoaded(ad: NativeAd?) {
        // Kind 12 completes a DFP native loader; any other kind builds the bidding layout inside
        // the loader's parent.
        when(kind) {
            12 -> {
                val _this = delegate as DfpNativeAdLoader
                DebugLog.i(
                    _this.tag, "onUnifiedNativeAdLoaded()  " + Thread.currentThread()
                )
                // Context and adSize are copied into the holder, then prepare runs, then populate
                // with the ad. adView is read only after both, and that one view becomes both
                // nativeAdView and adView.
                val provider = NativeAdSizeHolder()
                val context: Context =
                    _this.context.also { provider.context = it }
                DebugLog.i(
                    "XpL", "adSize = " + _this.adSize.also { provider.adSize = it })
                provider.prepare()
                provider.populate(ad)
                _this.nativeAdView = provider.adView
                _this.adView = _this.nativeAdView
                WaterfallBroadcaster.sendWaterfallLog(
                    context,
                    "DFPNativeLoader",
                    "onAdLoaded()",
                    "ad succes"
                )
                val cdoNativeResponse: AdProfileModel? = _this.adProfileModel
                val profileValue = if (cdoNativeResponse == null) "" else cdoNativeResponse.o
                val map =
                    cdoNativeResponse!!.D
                // The stats event carries the profile's o value and its D map under the names
                // ad_loaded and dfpnative.
                StatsReceiver.a(
                    _this.context,
                    cdoNativeResponse,
                    "ad_loaded",
                    "dfpnative",
                    profileValue,
                    map
                )
                _this.reportEvent("onAdLoaded")
                // loaded is set before listener.onLoaded, so a listener that checks it already
                // sees true.
                _this.loaded = true
                _this.listener.onLoaded()
            }

            else -> {
                val _this = delegate as BiddingNativeAdLoader

                // The ad is stored on the loader first. A null ad then throws at the responseInfo
                // read on the next line.
                _this.nativeAd = ad
                val parentLayout = _this.parentLayout
                val provider = ad!!.responseInfo?.mediationAdapterClassName
                DebugLog.i(
                    "BiddingAdLoader",
                    "displayNativeAd: parent = $parentLayout, native = $ad, provider = $provider"
                )
                val layoutInflater =
                    parentLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                // The layout is inflated with no parent and not attached. It joins parentLayout
                // only at the end, after the old children are removed.
                val inflate = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(
                    (layoutInflater as LayoutInflater),
                    R.layout.cdo_native_ad_layout2,
                    null,
                    false
                )
                val calldoradoApplication = CalldoradoApplication.q(_this.context)
                val customization: ColorCustomization? = calldoradoApplication?.p()
                // With no application object or no customization, the background falls back to
                // opaque black.
                val bgColor: Int = customization?.q(_this.context) ?: Color.BLACK
                // A translucent background throws IllegalArgumentException, so every color below
                // has alpha 255.
                if (Color.alpha(bgColor) != 255) {
                    throw java.lang.IllegalArgumentException(
                        "background can not be translucent: #" + Integer.toHexString(
                            bgColor
                        )
                    )
                }
                // White is opaque, so fontColor starts as plain white and ColorUtils.d is not
                // called.
                var fontColor: Int = if (Color.alpha(Color.WHITE) < 255) ColorUtils.d(
                    Color.WHITE,
                    bgColor
                ) else Color.WHITE
                val whiteLuminance =
                    ColorUtils.calculateLuminance(fontColor)
                val backgroundLuminance =
                    ColorUtils.calculateLuminance(bgColor)
                // The contrast ratio (lighter + 0.05) / (darker + 0.05) picks the text color. On
                // black, 1.05 / 0.05 = 21 keeps white; on a background with luminance 0.8, 1.05 /
                // 0.85 ≈ 1.24 is at most 1.5, so the text turns black.
                fontColor =
                    if (Math.max(
                            whiteLuminance + 0.05,
                            backgroundLuminance + 0.05
                        ) / Math.min(
                            whiteLuminance + 0.05,
                            backgroundLuminance + 0.05
                        ) > 1.5
                    ) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                inflate.nativeTemplate1TitleTv.text = _this.nativeAd?.headline
                inflate.nativeTemplateRoot.setHeadlineView(inflate.nativeTemplate1TitleTv)
                val advertiser: String? = _this.nativeAd?.advertiser
                // A null or empty advertiser hides the sponsored label and registers no advertiser
                // view.
                if (!advertiser.isNullOrEmpty()) {
                    inflate.nativeTemplate1SponsoredTv.text = _this.nativeAd?.advertiser
                    inflate.nativeTemplateRoot.setAdvertiserView(inflate.nativeTemplate1SponsoredTv)
                } else {
                    inflate.nativeTemplate1SponsoredTv.visibility = View.GONE
                }
                inflate.nativeTemplate1BodyTv.text = _this.nativeAd?.body
                inflate.nativeTemplateRoot.setBodyView(inflate.nativeTemplate1BodyTv)
                inflate.nativeTemplate1CtaBtn.text = _this.nativeAd?.callToAction
                inflate.nativeTemplate1CtaBtn.setTextColor(fontColor)
                val ctaView = inflate.nativeTemplate1CtaBtn
                var ctaPressedColor: Int
                try {
                    val alpha: Int = Color.alpha(bgColor)
                    // Each channel is scaled to 70% and rounded for the pressed state, keeping
                    // alpha. For example, (200, 100, 50) becomes (140, 70, 35).
                    val red: Int = Math.round(Color.red(bgColor) * 0.7f)
                    val green: Int = Math.round(Color.green(bgColor) * 0.7f)
                    val blue: Int = Math.round(Color.blue(bgColor) * 0.7f)
                    ctaPressedColor = Color.argb(
                        alpha, Math.min(red, 255), Math.min(
                            green, 255
                        ), Math.min(blue, 255)
                    )
                } catch (e: Exception) {
                    ctaPressedColor = bgColor
                }
                // The pressed state goes in first because StateListDrawable uses the first
                // matching entry, and the empty state set matches every state.
                val bg = StateListDrawable()
                bg.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ctaPressedColor))
                bg.addState(IntArray(0), ColorDrawable(bgColor))
                ctaView.background = bg
                inflate.nativeTemplateRoot.setCallToActionView(inflate.nativeTemplate1CtaBtn)
                val mediaContent = _this.nativeAd?.mediaContent
                // Without media content, no media view is registered with the native view.
                if (mediaContent != null) {
                    inflate.nativeTemplate1Media.setMediaContent(mediaContent)
                    inflate.nativeTemplateRoot.setMediaView(inflate.nativeTemplate1Media)
                }
                // ViewUtil.b gets the attribution background and the background color. The
                // attribution text then takes the same font color as the button.
                ViewUtil.b(
                    inflate.nativeTemplateDfpAttributionTv.background, bgColor
                )
                inflate.nativeTemplateDfpAttributionTv.setTextColor(fontColor)
                // For the AdMob adapter class the top space view is hidden; other adapters keep
                // it.
                if (_this.nativeAd?.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.admob.AdMobAdapter") {
                    DebugLog.i("BiddingAdLoader", "buildNativeLayout: DFP layout")
                    inflate.nativeTemplateTopSpaceView.visibility = View.GONE
                }
                // setNativeAd runs after all asset views are registered. Then the parent's old
                // children are removed, so the new layout is its only child.
                _this.nativeAd?.let { inflate.nativeTemplateRoot.setNativeAd(it) }
                parentLayout.removeAllViews()
                parentLayout.addView(inflate.root)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Passes the latch and the finished task to Utils.b and returns its result.
        return com.google.firebase.crashlytics.internal.common.Utils.b(
            delegate as CountDownLatch, task
        )
    }

    override fun a(): zh {
        return bi.b.b(delegate as o8)
    }

    override fun a_6(): Any? {
        // Kind 14 forwards to the adview a_2 delegate; every other kind treats delegate as vb.a_2.
        when(kind) {
            14 -> return com.applovin.impl.adview.a_2.q(delegate as com.applovin.impl.adview.a_2)
            else -> {
                return vb.d.c(delegate as vb.a_2)
            }
        }
    }

    override fun a(value: Any?): Any {
        // The delegate must be a boxed Long, and the value, a Long or null, is passed along with
        // it.
        return ye.c(delegate as Long, value as Long?)
    }

    override fun a(display: Display?) {
        vq.a(delegate as vq, display)
    }

    override fun a(view: View) {
        p9.g(delegate as p9, view)
    }

    override fun a(event: com.applovin.impl.h4.b) {
        com.applovin.impl.h4.d(
            delegate as com.applovin.impl.h4, event
        )
    }

    override fun a(event: zg) {
        // Kind 18 goes to ek.n and other kinds go to i8.a. In both cases the event must be an sl,
        // and any other zg throws ClassCastException.
        when (kind) {
            18 -> {
                ek.n(
                    delegate as ek, event as sl
                )
            }
            else -> {
                i8.a(
                    delegate as i8, event as sl
                )
            }
        }
    }

    override fun a(newsTopics: MutableList<Any?>?) {
        val instance = com.calldorado.ui.news.h78.b
        val callback = (delegate as com.calldorado.ui.news.h78.AZo?)
        // Only the first topic is used. Its items go to the callback, which may itself be null.
        var modelNew: NewsTopicModel? = null

        try {
            // A null list makes no call. An empty list throws IndexOutOfBoundsException, and the
            // catch below then hands the callback an empty list. A null first element also makes
            // no call.
            if (newsTopics != null) {
                modelNew = newsTopics[0] as NewsTopicModel?
            }
            if (modelNew != null) {
                callback?.d(modelNew.items)
            }
        } catch (e: java.lang.Exception) {
            // Any exception in the block, including a first element that is not a NewsTopicModel,
            // is answered with an empty list.
            callback?.d(ArrayList())
        }
    }
}
