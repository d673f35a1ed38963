// Library-internal roles of SwitchRunnable2 (call SDK news, ad networks, androidx/Firebase internals), kept
// as they stood, out of the build: no job of this app runs through them. The app role (29, widget refresh) is in SwitchRunnable2.kt.
package unnamed

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Address
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.p9
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAd
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.aftercall.card_list.LocationApi
import com.calldorado.util.AppUtils
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.NativeAd
import com.vungle.ads.`NativeAd$adPlayCallback$1`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ActivityManager

// Runs one of several small tasks, chosen by taskId, on the given target and argument.
class SwitchRunnable2 ( val taskId: Int, val target: Any?, val argument: Any? ) : Runnable {
    /**
     * Fixes taskId at 13 and takes the listener list first, then the tracker. It stores them as
     * argument and target, which is the order case 13 reads them back in.
     */
    constructor(argument: List<ConstraintListener>, target: ConstraintTracker) : this(13, target, argument)

    /**
     * Each branch casts target and argument to the types it needs, so a pairing built for one id
     * fails with ClassCastException under another. Ids outside 0 to 28 match no branch, and run
     * then does nothing.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val bottomSheet = target as TopicBottomSheet
                val items = argument as List<FullNewsItem>
                DebugLog.i("BottomSheetFragment", "run: " + items.size)
                val adapter = bottomSheet.liveNewsAdapter
                // The list must really be an ArrayList; any other List implementation fails this
                // cast before the adapter is touched.
                val list = items as ArrayList<FullNewsItem>
                if (list.isEmpty()) {
                    adapter.onEmptyData()
                } else {
                    // Only the first data set is shown with a delay.
                    val delay = if (adapter.dataLoaded) 0 else 600
                    // The flag is set before anything is posted, so only the first non-empty set
                    // waits 600 ms and every later one is posted with 0.
                    adapter.dataLoaded = true
                    DebugLog.i("LiveNewsAdapter", "setData: $delay")
                    LiveNewsAdapter.prepareItems(list)
                    adapter.items = list
                    LiveNewsAdapter.LoaderThread(adapter).start()
                    // Tracked items are cleared only after the new list is installed and its
                    // loader thread started, so tracking starts fresh for each data set.
                    adapter.trackedItems.clear()
                    Handler(Looper.getMainLooper()).postDelayed(IndexedRunnable(adapter, 14), delay.toLong())
                }
                // Runs for both empty and non-empty data, so the list returns to the top either
                // way.
                bottomSheet.recyclerView.smoothScrollToPosition(0)
            }
            1 -> ActivityManager.b(target as Context, argument as ActivityManager)
            2 -> AndroidPlatform.a(target as AndroidPlatform, argument as Consumer<String>)
            3 -> AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl, argument as p9)
            4 -> AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
            5 -> {
                val context = target as Context
                // Evaluates to null whenever the logo bytes cannot be read or decoded: an
                // exception is printed and swallowed, and an undecodable array makes
                // decodeByteArray give null. A decoded image is always scaled to 100 by 100 with
                // filtering.
                val logoDecodeBmp = try {
                    val logoImage = AppUtils.c(context)
                    BitmapFactory.decodeByteArray(logoImage, 0, logoImage.size)?.let { locOrig ->
                        Bitmap.createScaledBitmap(locOrig, 100, 100, true)
                    } ?: run {
                        DebugLog.i("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                        null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // On a null logo, Calldorado.d is called with an error key and then a fallback is
                // built. If decoding the zero-length array gives no bitmap, a blank 100 by 100
                // ARGB_8888 bitmap is used, so actualBmp is never null.
                val actualBmp = logoDecodeBmp ?: run {
                    Calldorado.d(context, "wic_app_icon_load_error")
                    BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                        ?: Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                }
                // Hands the bitmap to the main thread as task 6. This instance's argument becomes
                // the new target, so the callback passed in here receives the bitmap.
                Handler(Looper.getMainLooper()).post(SwitchRunnable2(6, argument, actualBmp))
            }
            6 -> (target as AppUtils.IconLoadedAsyncCallback).a(argument as Bitmap)
            7 -> `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl, argument as VungleError?)
            8 -> BaseAd.a(target as BaseAd, argument as VungleError)
            9 -> BaseAdLoader.a(target as BaseAdLoader, argument as AdLoaderCallback)
            10 -> `BaseAdLoader$assetDownloadListener$1`.b(target as BaseAdLoader, argument as DownloadRequest)
            11 -> `BaseFullscreenAd$play$2`.b(target as BaseFullscreenAd, argument as VungleError?)
            12 -> {
                val activity = target as ComponentActivity
                val dispatcher = argument as OnBackPressedDispatcher
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
            }
            13 -> {
                val constraintTracker = target as ConstraintTracker
                val listeners = argument as List<ConstraintListener>

                // Each listener gets the tracker's e value, in list order; an empty list does
                // nothing.
                for (listener in listeners) {
                    listener.a(constraintTracker.e)
                }
            }
            14 -> {
                val context = target as ConstraintTrackingWorker
                val future = argument as ListenableFuture<ListenableWorker.Result?>

                // Both reads of d and the call on f happen under the lock on c. If d is set, f
                // receives a Retry result; otherwise it receives the given future.
                synchronized(context.c) {
                    if (context.d) {
                        context.f.i(ListenableWorker.Result.Retry())
                    } else {
                        context.f.k(future)
                    }
                }
            }
            15 -> {
                val queue = target as DispatchQueue
                // This path always fails.
                throw NullPointerException()
            }
            // The entry's key is taken as the handler and given the event from argument. Both
            // casts are unchecked, so a wrong event type fails only inside handle.
            16 -> ((target as Map.Entry<*, *>).key as EventHandler<Any?>).handle(argument as Event<Any?>)
            17 -> FilePreferences.a(target as FilePreferences, argument as HashMap<String, String>)
            18 -> ContextCompat.startForegroundService(target as ForegroundService, argument as Intent)
            19 -> {
                (target as FragmentStrictMode.Policy).b.a()
            }
            20 -> {
                val violation = argument as Violation
                // Concatenation takes the target as the text after "in". The violation is logged
                // as the throwable, then rethrown out of run, so the thread running this task gets
                // the exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target as String, violation)
                throw violation
            }
            21 -> ImageViewUtils.b(target as ImageView, argument as Bitmap)
            // Passing false to jobFinished tells the scheduler not to reschedule these parameters.
            22 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            // A null target skips the whole call, but a null or empty address list still fails
            // before any address reaches g.
            23 -> ((target as LocationApi.fpf?)?.g((argument as List<Address>)?.get(0), null))
            24 -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl, argument as String)
            25 -> MediationServiceImpl.d.a(target as MediationServiceImpl.d, argument as MaxAd)
            26 -> `MultiInstanceInvalidationClient$callback$1`.O0(target as MultiInstanceInvalidationClient, argument as Array<String>)
            27 -> `NativeAd$adPlayCallback$1`.c(target as NativeAd, argument as VungleError?)
            28 -> NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e.b)
        }
    }
}
