// Library-internal roles of DispatchRunnable2 (AppLovin, Vungle, WorkManager, Room, window,
// call SDK weather), kept as they stood, out of the build: no job of this app runs through them.
// The app's role (type 6, merging the fetched holidays) is in DispatchRunnable2.kt.
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.graphics.Typeface
import android.location.Address
import android.preference.PreferenceManager
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import androidx.room.TransactionExecutor
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.impl.am
import com.applovin.impl.br
import com.applovin.impl.d5
import com.applovin.impl.fg
import com.applovin.impl.ie
import com.applovin.impl.pe
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.applovin.sdk.AppLovinPostbackListener
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel
import com.dordevex.notes.easynotes.notepad.notebook.Utils.AppUtils
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import io.realm.RealmList
import java.lang.ref.WeakReference
import java.time.LocalDate
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

/**
 * Runnable that carries a type code plus two untyped values, target and params, and on run() casts
 * them to the types that branch expects and hands them on. One class serves many call sites, so
 * the type code alone gives the two fields their meaning. A mismatched pair fails with
 * ClassCastException only when run() executes, not when the Runnable is built.
 */
class DispatchRunnable2(@JvmField val type: Int,
                        @JvmField val target: Any?,
                        @JvmField val params: Any?) : Runnable {

    /**
     * Every branch makes exactly one hand-off and returns at once. A type code with no branch of
     * its own, for example 29 or -1, drops through to the else branch at the end.
     */
    override fun run() {
        // The fields are read once into locals of the same name, so each branch below casts these
        // locals rather than the properties.
        val params = params
        val target = target

        when(type)
        {
            DISPATCH_ON_ADDRESS ->
            {
                // params must be a List holding an Address at index 0. An empty list throws
                // IndexOutOfBoundsException, and only element 0 is delivered, so a list of three
                // addresses reaches the callback as its first address alone.
                val address = (params as List<*>)[0] as Address
                (target as WeatherUtils.AddressCallback).onAddress(address)
                return
            }
            // The cast is to a nullable Typeface, so a null params is passed to c as null instead
            // of failing here.
            DISPATCH_ON_RETRIEVAL_SUCCESS ->
            {
                (target as ResourcesCompat.FontCallback).c(params as Typeface?)
                return
            }
            DISPATCH_ACCEPT_WINDOW_LAYOUT_CHANGE_CALLBACK ->
            {
                // Both casts here are non-null. A null target or params throws before accept is
                // reached, so no callback runs in that case.
                val callbackWrapper = target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val windowLayoutInfo = params as WindowLayoutInfo
                callbackWrapper.c.accept(windowLayoutInfo)
                return
            }
            DISPATCH_SEND_TPATS ->
            {
                // Nullable casts let null pass straight through to the static call. This branch
                // and those after it leave any null check to the method they call.
                TpatSender.a(target as TpatSender?, params as String?)
                return
            }
            // The order is swapped against the other branches: target is the Runnable and params
            // is the executor, and both go to a.
            RUN_ON_TRANSACTION_THREAD -> {
                TransactionExecutor.a(target as Runnable?, params as TransactionExecutor?)
                return
            }
            OPENAD_VALUEEVENTLISTENER -> {
                UnclosedAdDetector.c(target as UnclosedAdDetector?, params as String?)
                return
            }
            // Both init branches put the listener on a different side: in type 7 it comes from
            // params, in type 8 from target, and the other value comes from the opposite field.
            INIT_SUCCESS -> {
                VungleInitializer.d(target as VungleInitializer?, params as InitializationListener?)
                return
            }
            INIT_ERROR -> {
                VungleInitializer.c(target as InitializationListener?, params as VungleError?)
                return
            }
            CRASH_WEB_VIEW_PROCESS_WHE_IN_BACKGROUND ->
            {
                VungleWebClient.b(target as VungleWebClient?, params as WebView?)
                return
            }
            // Both values are cast non-null; a future whose value type differs still passes the
            // cast, since generic types are erased at run time.
            SET_FOREGROUND_ASYNC -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val future = params as SettableFuture<Any?>
                // The cancelled state of b picks one of two outcomes. While b is not cancelled,
                // the value of getForegroundInfoAsync goes to the future through k. Once b is
                // cancelled, the future is cancelled as well, and true allows a running task to be
                // interrupted.
                if (!foregroundRunnable.b.isCancelled) {
                    future.k(
                        foregroundRunnable.f.getForegroundInfoAsync()
                    )
                } else {
                    future.cancel(true)
                }
                return
            }
            ROLL_BACK_RUNNING_TO_ENQUEUED -> {
                val stopWorkRunnable = target as WorkerWrapper
                // Only when s reports cancelled is the future in params cancelled. Otherwise the
                // branch does nothing and returns, and params is never cast.
                if (stopWorkRunnable.s.isCancelled) {
                    (params as ListenableFuture<*>).cancel(true)
                }
                return
            }
            // Types 12 to 14 all reach static methods of the same class, with target as that
            // class's instance and params as the ad, touch event or WebView.
            ON_RELOAD_TIMER_SCHEDULED -> {
                com.applovin.impl.adview.a_2.o(target as com.applovin.impl.adview.a_2?, params as AppLovinAd?)
                return
            }
            ON_SWIPE_DETECTED -> {
                com.applovin.impl.adview.a_2.a(target as com.applovin.impl.adview.a_2?, params as MotionEvent?)
                return
            }
            ON_MOVED_TO_TOP -> {
                com.applovin.impl.adview.a_2.u(target as com.applovin.impl.adview.a_2?, params as WebView?)
                return
            }
            // Types 15 to 22 each pass target as the instance of the class whose static method is
            // called, and params as that method's second argument, with no change.
            CACHE_INTERSTITIAL -> {
                am.e(target as am?, params as pe?)
                return
            }
            PRECACHE_STATE_AD_DISPLAYED -> {
                com.applovin.impl.mediation.b.a(target as com.applovin.impl.mediation.b?, params as ie?)
                return
            }
            AD_PRECACHE_REQUEST -> {
                com.applovin.impl.sdk.nativeAd.b.e(target as com.applovin.impl.sdk.nativeAd.b?, params as AppLovinNativeAdImpl?)
                return
            }
            REQUEST_TIMED_OUT -> {
                br.a(target as br?, params as WeakReference<*>?)
                return
            }
            DID_CLICK_AD -> {
                com.applovin.impl.mediation.c.a(target as com.applovin.impl.mediation.c?, params as ie?)
                return
            }
            DID_INVALIDATE -> {
                d5.b(target as d5?, params as ComponentName?)
                return
            }
            UPDATE_AD_VIEW -> {
                fg.a(target as fg?, params as fg.c?)
                return
            }
            RUN_COMMAND_PIPELINE -> {
                com.applovin.impl.mediation.g.r(target as com.applovin.impl.mediation.g?, params as Runnable?)
                return
            }
            // In types 23 to 28 target is always the listener and params is the ad, error or
            // string handed to it, through a static method on gc.
            NATIVE_AD_LOADED -> {
                com.applovin.impl.gc.P(target as AppLovinNativeAdEventListener?, params as AppLovinNativeAd?)
                return
            }
            NATIVE_AD_LOAD_FAILED -> {
                com.applovin.impl.gc.F(target as AppLovinNativeAdLoadListener?, params as AppLovinError?)
                return
            }
            VIDEO_PLAYBACK_VIDEO_PLAYBACK_ENDED -> {
                com.applovin.impl.gc.M(
                    target as AppLovinAdVideoPlaybackListener?,
                    params as AppLovinAd?
                )
                return
            }
            AD_CLICKED -> {
                com.applovin.impl.gc.n(target as AppLovinAdClickListener?, params as AppLovinAd?)
                return
            }
            AD_LEFT_APPLICATION -> {
                com.applovin.impl.gc.t(target as AppLovinAdDisplayListener?, params as String?)
                return
            }
            POSTBACK_FAILURE -> {
                com.applovin.impl.gc.p(target as AppLovinPostbackListener?, params as String?)
                return
            }
            else -> {
                // Catch-all: any type code that no branch above matches arrives here, so its
                // target and params must fit h4 and Activity or the casts throw.
                com.applovin.impl.h4.e(target as com.applovin.impl.h4?, params as Activity?)
                return
            }

        }

    }

    /**
     * Codes run from 0 to 28 with no gaps. A new code needs both a constant here and a branch in
     * run(), or it lands in the else branch.
     */
    companion object {
        private const val DISPATCH_ON_ADDRESS = 0
        private const val DISPATCH_ON_RETRIEVAL_SUCCESS = 1
        private const val DISPATCH_ACCEPT_WINDOW_LAYOUT_CHANGE_CALLBACK = 2
        private const val DISPATCH_SEND_TPATS = 3
        private const val RUN_ON_TRANSACTION_THREAD = 4
        private const val OPENAD_VALUEEVENTLISTENER = 5
        private const val REALTASKDATA = 6
        private const val INIT_SUCCESS = 7
        private const val INIT_ERROR = 8
        private const val CRASH_WEB_VIEW_PROCESS_WHE_IN_BACKGROUND = 9
        private const val SET_FOREGROUND_ASYNC = 10
        private const val ROLL_BACK_RUNNING_TO_ENQUEUED = 11
        private const val ON_RELOAD_TIMER_SCHEDULED = 12
        private const val ON_SWIPE_DETECTED = 13
        private const val ON_MOVED_TO_TOP = 14
        private const val CACHE_INTERSTITIAL = 15
        private const val PRECACHE_STATE_AD_DISPLAYED = 16
        private const val AD_PRECACHE_REQUEST = 17
        private const val REQUEST_TIMED_OUT = 18
        private const val DID_CLICK_AD = 19
        private const val DID_INVALIDATE = 20
        private const val UPDATE_AD_VIEW = 21
        private const val RUN_COMMAND_PIPELINE = 22
        private const val NATIVE_AD_LOADED = 23
        private const val NATIVE_AD_LOAD_FAILED = 24
        private const val VIDEO_PLAYBACK_VIDEO_PLAYBACK_ENDED = 25
        private const val AD_CLICKED = 26
        private const val AD_LEFT_APPLICATION = 27
        private const val POSTBACK_FAILURE = 28
    }
}
