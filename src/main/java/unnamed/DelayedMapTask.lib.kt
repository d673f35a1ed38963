// Library-internal roles of DelayedMapTask (ad networks, WorkManager, Compose, Firebase, the call SDK, the
// calendar view's own month update), kept as they stood, out of the build: no job of this app runs through them.
package unnamed

import android.content.IntentFilter
import android.view.MotionEvent
import android.view.View

import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTrackerImpl
import androidx.work.impl.workers.ConstraintTrackingWorker
import androidx.work.impl.workers.ConstraintTrackingWorkerKt

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Utils
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.communicator.AppLovinCommunicatorMessage
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ThirdPartyLibraries
import com.calldorado.ad.AZo
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.h78
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.MonthView
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.haibin.calendarview.Calendar
import com.vungle.ads.AnalyticsClient
import com.vungle.ads.BaseAd
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor
import com.vungle.ads.internal.omsdk.OMInjector
import com.vungle.ads.internal.util.ActivityManager

import java.io.InputStream
import java.util.concurrent.TimeUnit

// Runs one of several posted actions on its target, selected by kind.
class DelayedMapTask(val target: Any, val kind: Int) : Runnable {

    /**
     * Each branch casts target to its own type, so a wrong type for the kind throws
     * ClassCastException. Ids 0 to 28 have their own branches, and any other value is treated as
     * ThirdPartyLibraries.
     */
    override fun run() {
        // Kind 8 has no branch of its own. It falls through to the final ThirdPartyLibraries
        // branch, as do negative values and values above 28.
        when (this.kind) {
            0 -> {
                val bannerAdHolder = target as BannerAdHolder
                val baseAdView = bannerAdHolder.adView
                // The listener is built only once per holder, so later runs set that same listener
                // object again rather than a new one.
                if (bannerAdHolder.adListener == null) {
                    bannerAdHolder.adListener = AdProvider.AdEventListener(bannerAdHolder)
                }
                baseAdView.setAdListener(bannerAdHolder.adListener)
            }
            // Kinds 1 to 4, 6, 7, 9 to 11, 15, 17 to 25 and 27 each pass target to a single call;
            // the cast is the only check made here.
            1 -> (target as AZo).d()
            2 -> ActivityManager.a(target as ActivityManager)
            3 -> AdManager.h(target as AdManager)
            4 -> AnalyticsClient.b(target as VungleThreadPoolExecutor)
            5 -> {
                val composeView = target as AndroidComposeView
                // u0 is reset before the checks, so it is already false even when a check below
                // throws.
                composeView.u0 = false
                // o0 must be set when this runs; a null value throws NullPointerException from the
                // non-null assertion.
                val motionEvent = composeView.o0!!
                // A stored event whose masked action is not ACTION_HOVER_EXIT stops the run with
                // IllegalStateException and is never passed to L.
                if (motionEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeView.L(motionEvent)
            }
            6 -> AppLovinFullscreenActivity.a(target as AppLovinFullscreenActivity)
            7 -> BaseAd.b(target as BaseAd)
            9 -> CardsViewPage.c(target as CardsViewPage)
            10 -> (target as CarouselLayoutManager).q1()
            11 -> ComponentDialog.a(target as ComponentDialog)
            12 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                // A cancelled future ends the run at once with no result set.
                if (!constraintTrackingWorker.future.isCancelled) {
                    // The delegate class name comes from the worker's input data. A null or empty
                    // name fails the work through the last else branch.
                    val string = constraintTrackingWorker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val log = Logger.get()
                    if (string != null && string.length != 0) {
                        // The factory result becomes the delegate. A null result sets the future
                        // to Failure.
                        constraintTrackingWorker.delegate = constraintTrackingWorker.workerFactory.b(constraintTrackingWorker.applicationContext, string, constraintTrackingWorker.b)
                        if (constraintTrackingWorker.delegate == null) {
                            log.a(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.")
                            constraintTrackingWorker.future.set(ListenableWorker.Result.Failure())
                        } else {
                            val workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.applicationContext)
                            val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                            val idString = constraintTrackingWorker.id.toString()
                            // The WorkSpec is looked up by this worker's own id, and the work
                            // fails when the database has none.
                            val workSpec = workSpecDao.getWorkSpec(idString)
                            if (workSpec == null) {
                                constraintTrackingWorker.future.set(ListenableWorker.Result.Failure())
                            } else {
                                val constraintsTracker = WorkConstraintsTrackerImpl(workManagerImpl.trackers, constraintTrackingWorker)
                                // The tracker holds only this one WorkSpec, so the check below
                                // reads the constraints of this work alone.
                                constraintsTracker.replace(listOf(workSpec))
                                if (constraintsTracker.areAllConstraintsMet(constraintTrackingWorker.id.toString())) {
                                    log.a(ConstraintTrackingWorkerKt.TAG, "Constraints met for delegate $string")
                                    try {
                                        // The delegate's startWork future is bridged back by a
                                        // SwitchRunnable2 listener of kind 14, which runs on the
                                        // background executor.
                                        val listenableStartWork = constraintTrackingWorker.delegate!!.startWork()
                                        listenableStartWork.addListener(SwitchRunnable2(14, constraintTrackingWorker, listenableStartWork), constraintTrackingWorker.backgroundExecutor)
                                    } catch (e3: Throwable) {
                                        log.b(ConstraintTrackingWorkerKt.TAG, "Delegated worker $string threw exception in startWork.", e3)
                                        // After a startWork failure, the flag d is read under lock
                                        // c to choose the outcome: true gives Retry and false
                                        // gives Failure.
                                        synchronized(constraintTrackingWorker.c) {
                                            if (constraintTrackingWorker.d) {
                                                log.a(ConstraintTrackingWorkerKt.TAG, "Constraints were unmet, Retrying.")
                                                constraintTrackingWorker.future.set(ListenableWorker.Result.Retry())
                                            } else {
                                                constraintTrackingWorker.future.set(ListenableWorker.Result.Failure())
                                            }
                                        }
                                    }
                                } else {
                                    log.a(ConstraintTrackingWorkerKt.TAG, "Constraints not met for delegate $string. Requesting retry.")
                                    // Unmet constraints do not fail the work. The future reports
                                    // Retry so the work can run again.
                                    constraintTrackingWorker.future.set(ListenableWorker.Result.Retry())
                                }
                            }
                        }
                    } else {
                        log.c(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.")
                        constraintTrackingWorker.future.set(ListenableWorker.Result.Failure())
                    }
                }
            }
            13 -> {
                val coroutineWorker = target as CoroutineWorker
                // A cancelled future cancels the coroutine job with a null cause. An uncancelled
                // future leaves the job running.
                if (coroutineWorker.future.isCancelled) coroutineWorker.job.cancel(null)
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val transitioningViews = target as ArrayList<View>
                // The unchecked cast only checks that target is an ArrayList. An element that is
                // not a View fails later, inside FragmentTransition.c.
                FragmentTransition.c(4, transitioningViews)
            }
            15 -> FirebaseInstallations.d(target as FirebaseInstallations)
            16 -> {
                val fullyDrawnReporter = target as FullyDrawnReporter
                // Fields e, d and f are read and written only while holding lock c, so the test
                // and the call to b happen as one step.
                synchronized(fullyDrawnReporter.c) {
                    fullyDrawnReporter.e = false
                    // For example, d = 0 with f = false runs b and then a(). A nonzero d, or f =
                    // true, skips both calls and only clears e.
                    if (fullyDrawnReporter.d == 0 && !fullyDrawnReporter.f) {
                        fullyDrawnReporter.b.invoke()
                        fullyDrawnReporter.a()
                    }
                }
            }
            17 -> InvalidationTracker.a(target as InvalidationTracker)
            18 -> Utils.b(target as InputStream)
            19 -> (target as LottieTask<*>).c()
            20 -> MaxAdPlacer.c(target as MaxAdPlacer)
            21 -> MaxAdViewImpl.i(target as MaxAdViewImpl)
            22 -> MaxNativeAdView.c(target as MaxNativeAdView)
            23 -> MessagingServiceImpl.c(target as AppLovinCommunicatorMessage)
            24 -> MonthView.update(target as MonthView)
            25 -> OMInjector.a(target as OMInjector)
            26 -> {
                val processLifecycleOwner = target as ProcessLifecycleOwner
                val registry = processLifecycleOwner.h
                // Order matters here: setting d in this test lets the next test pass in the same
                // run. For example, c = 0 and b = 0 send ON_PAUSE and then ON_STOP, while c = 1, b
                // = 0 and d = false send nothing.
                if (processLifecycleOwner.c == 0) {
                    processLifecycleOwner.d = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (processLifecycleOwner.b == 0 && processLifecycleOwner.d) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    // f is set only after ON_STOP has been dispatched.
                    processLifecycleOwner.f = true
                }
            }
            27 -> RippleHostView.a(target as RippleHostView)
            // Only the child view f is asked to lay out again, not the TextInputLayout itself.
            28 -> (target as TextInputLayout).f.requestLayout()
            else -> {
                val thirdPartyLibraries = target as ThirdPartyLibraries
                // b() runs before any check, whatever the Tutela outcome.
                thirdPartyLibraries.b()
                val context = thirdPartyLibraries.a
                val accepted = h78.e(context)
                val configs = thirdPartyLibraries.b
                // The result of h78.e and the config's D flag must both be true. If either is
                // false, Tutela cannot start and the stop branch is taken.
                val conditionsAccepted = accepted && configs.a().D
                // Starting needs three things together: the tutelaEnabled preference (false when
                // absent), both conditions, and a target SDK of 34 or less. For example, targetSdk
                // 35 takes the else branch even with everything else enabled.
                if (configs.a().a.getBoolean("tutelaEnabled", false) && conditionsAccepted
                    && context.applicationContext.applicationInfo.targetSdkVersion <= 34) {
                    // The SDK is set up only when it exists and ThirdPartyLibraries.c returns
                    // false for the context; otherwise the branch only logs.
                    if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.c(context)) {
                        val builder = StringBuilder("Current tutela State: ")
                        val runningState: String = SDKFactory.getTheSDK().getRunningState(context)
                        // Only these four exact strings map to a named state. Any other text,
                        // including the same word in other letter case, logs NOT_RUNNING.
                        val state = when (runningState) {
                            "Running" -> ThirdPartyLibraries._Pb.RUNNING
                            "Starting" -> ThirdPartyLibraries._Pb.STARTING
                            "Stopping" -> ThirdPartyLibraries._Pb.STOPPING
                            "Scheduled" -> ThirdPartyLibraries._Pb.SCHEDULED
                            else -> ThirdPartyLibraries._Pb.NOT_RUNNING
                        }
                        LogUtil.info("ThirdPartyLibraries", builder.append(state).toString())
                        val filter = IntentFilter()
                        // The receiver is registered on the application context for both actions
                        // before initialize is called.
                        filter.addAction("SdkDeploymentKeyBroadcast")
                        filter.addAction("SdkDeploymentKeyStatusExtra")
                        SDKFactory.getTheSDK().registerReceiver(context.applicationContext, thirdPartyLibraries.c, filter)
                        // A failure in initialize or startDataCollection is caught and logged at
                        // debug level, so the worker below is still scheduled.
                        try {
                            SDKFactory.getTheSDK().initialize(context.applicationContext, "YOUR_TUTELA_DEPLOYMENT_KEY")
                            SDKFactory.getTheSDK().startDataCollection(context.applicationContext)
                            LogUtil.info("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                        } catch (e1: Exception) {
                            LogUtil.debug("ThirdPartyLibraries", "Tutela error " + e1.message)
                        }
                    } else {
                        LogUtil.info("ThirdPartyLibraries", "Tutela is running...")
                    }
                } else {
                    LogUtil.warn(
                        "ThirdPartyLibraries",
                        "Tutela not initialized. Here are the conditions: isTutelaEnabled = "
                                + configs.a().a.getBoolean("tutelaEnabled", false) + ", conditionsAccepted = " + conditionsAccepted
                                + " ,targetSdk should be <= 30 your target sdk = "
                                + context.applicationContext.applicationInfo.targetSdkVersion + " ,getCCPA = "
                                + configs.a().D
                    )
                    // Stopping happens only when the SDK exists and ThirdPartyLibraries.c returns
                    // true. A TUException from stopDataCollection is logged, and the deactivation
                    // warning is still written.
                    if (SDKFactory.getTheSDK() != null && ThirdPartyLibraries.c(context)) {
                        try {
                            SDKFactory.getTheSDK().stopDataCollection(context)
                        } catch (e1: TUException) {
                            e1.printStackTrace()
                            LogUtil.info("ThirdPartyLibraries", "stop tutela error: $e1")
                        }
                        LogUtil.warn("ThirdPartyLibraries", "Tutela is deactivated!")
                    }
                }
                // Schedule the daily worker once; an existing one is kept.
                val applicationContext = context.applicationContext
                // This scheduling runs on every path of this branch, whether Tutela started or
                // not. The period is 24 hours, and the tag doubles as the unique work name.
                val builder = PeriodicWorkRequest.Builder(PeriodicDauTutelaWorker::class.java, 24L, TimeUnit.HOURS)
                builder.c.add("dau_tutela_worker_tag")
                // d receives 2 minutes before a() builds the request from the builder.
                val request = builder.d(2L, TimeUnit.MINUTES).a()
                WorkManagerImpl.getInstance(applicationContext)
                    .enqueueUniquePeriodicWork("dau_tutela_worker_tag", ExistingPeriodicWorkPolicy.KEEP, request)
            }
        }
    }

}
