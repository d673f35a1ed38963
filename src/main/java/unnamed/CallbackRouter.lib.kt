// Library-internal roles of CallbackRouter (call SDK, AppLovin, appvestor, Vungle, Firebase,
// Crashlytics, datatransport, compose, Material, Volley), kept as they stood, out of the build: no
// job of this app runs through them. The app's roles (delete-all success, delete task, save note,
// language choice, settings consent) are in CallbackRouter.kt.
package unnamed

import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.ad.AdResultSet
import com.calldorado.blocking.CountryPickerListener
import com.calldorado.configs.Configs
import com.calldorado.data.Country
import com.calldorado.stats.PeriodicDauTutelaWorker
import com.calldorado.stats.PeriodicDauUmlautWorker
import com.calldorado.ui.aftercall.fragments.AftercallFragment
import com.calldorado.ui.settings.LicensesActivity
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage
import com.calldorado.ui.views.WeatherCardLayout
import com.calldorado.ui.views.custom.DateTimePicker
import com.calldorado.util.StringUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.NoteScreen
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.LanguageAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DeleteTaskDialog
import com.dordevex.notes.easynotes.notepad.notebook.Models.LangModel
import com.google.android.datatransport.Transformer
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.CrashlyticsWorker
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import io.realm.Realm

import java.util.ArrayList

/**
 * Forwards many kinds of callbacks to [target]; where one callback serves
 * several targets, [kind] selects the branch.
 */
class CallbackRouter(val target: Any, val kind: Int) :
    CountryPickerListener,
    ActionCallback,
    AppLovinSdk.SdkInitializationListener,
    WeatherCardLayout.WeatherCardListener,
    WicAftercallViewPager.OnScrollListener,
    OnSuccessListener<Any?>,
    ImpressionTracker.ImpressionListener,
    AccessibilityViewCommand,
    OnCompleteListener<Any?>,
    Response.ErrorListener,
    StringUtil.CalculateSunTimeFinished,
    Realm.Transaction.OnSuccess,
    SuccessContinuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    Realm.Transaction,
    Transformer<Any?, Any?>,
    LanguageAdapter.GetClickOnLanguageItem,
    ItemList.ItemClickCallback,
    BooleanListener,
    DateTimePicker.OnDateChangeListener,
    CodepointTransformation,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    AdRequest.ResultCallback {

    /**
     * Passes the chosen Country unchanged to member c of the target, cast to AZo. Any other target
     * type throws ClassCastException here.
     */
    override fun e(country: Country) {
        (target as com.calldorado.blocking.AZo).c.e(country)
    }

    override fun a() {
        AftercallFragment.t(target as AftercallFragment)
    }

    /**
     * Forwards the configuration with the target cast to AdManager; kind is not read.
     */
    override fun onSdkInitialized(sdkConfiguration: AppLovinSdkConfiguration) {
        AdManager.a(target as AdManager, sdkConfiguration)
    }

    /**
     * The success value is cast to AppSetIdInfo, so a success of any other type throws instead of
     * being forwarded.
     */
    override fun onSuccess(p0: Any?) {
        AndroidPlatform.b(target as AndroidPlatform, p0 as AppSetIdInfo)
    }

    override fun onImpression(p0: View) {
        // Kind 6 routes the impressed view to BannerView.a; every other kind routes it to
        // NativeAd.d. The target must match whichever class the kind selects.
        when (kind) {
            6 -> BannerView.a(target as BannerView, p0)
            else -> NativeAd.d(target as NativeAd, p0)
        }
    }

    override fun k(view: View): Boolean {
        val handleView = target as BottomSheetDragHandleView
        // While the handle's h flag is false, the sheet is left alone and false reports the action
        // as unhandled. Past this check the method always moves the sheet and returns true.
        if (!handleView.h) {
            return false
        }
        val behavior: BottomSheetBehavior<*> = handleView.f
        val halfExpandedAllowed = !behavior.c
        // 3 = expanded, 4 = collapsed, 6 = half expanded
        var nextState = 6
        var expandedState = 3
        // Traced cases: from state 4 with c false, nextState stays 6; with c true it becomes 3.
        // From state 3 with c true it becomes 4; with c false it stays 6.
        when (behavior.N) {
            4 -> if (!halfExpandedAllowed) nextState = expandedState
            3 -> if (!halfExpandedAllowed) nextState = 4
            else -> {
                // Any other current state, such as 6, goes to 3 when i is true and to 4 when i is
                // false.
                if (!handleView.i) expandedState = 4
                nextState = expandedState
            }
        }
        behavior.f(nextState)
        return true
    }

    override fun onComplete(task: Task<Any?>) {
        // Logs the same fixed line whatever the outcome; neither the task's result nor its
        // exception is read.
        DebugLog.i("CdoRemoteConfig", "fetch: variant = 4")
    }

    override fun onErrorResponse(p0: VolleyError) {
        val worker = target as CalldoradoCommunicationWorker
        // The error is logged twice, first as a fixed marker and then as its toString. Flag d is
        // set before c is called, so c always runs with it already true.
        DebugLog.i("CalldoradoCommunication", "Volley Error")
        DebugLog.i("CalldoradoCommunication", p0.toString())
        worker.d = true
        worker.c()
    }

    override fun handle(provider: Provider<Any?>) {
        // Kind 13 treats the target as the native-component proxy. Every other kind casts it to
        // CrashlyticsRemoteConfigListener for RemoteConfigDeferredProxy.a.
        when (kind) {
            13 -> CrashlyticsNativeComponentDeferredProxy.b(
                    target as CrashlyticsNativeComponentDeferredProxy,
                    provider,
                )
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun apply(p0: Any?): Any? {
        // Each SessionEvent is turned into whatever EventGDTLogger.a returns for the target
        // logger; kind is not read.
        return EventGDTLogger.a(target as EventGDTLogger, p0 as SessionEvent)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 17 expects a Task target, kind 14 a Runnable, and any other kind a
        // SessionReportingCoordinator. In every case the incoming task is passed as the second
        // argument.
        when (kind) {
            17 -> return FirebaseRemoteConfig.d(target as Task<*>, task)
            14 -> return CrashlyticsWorker.d(target as Runnable, task)
            else -> return SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
        }
    }

    override fun then(p0: Any?): Task<Any?> {
        // The success value is cast to ConfigContainer and paired with the target, which must be a
        // FetchResponse; kind is not read.
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, p0 as ConfigContainer)
    }

    override fun g(adResultSet: AdResultSet?) {
        val linearLayout = target as LinearLayout

        // Everything sits inside a try whose catch discards any Exception. For a null adResultSet,
        // toString yields "null", then !! throws, and the layout keeps its old views because
        // removeAllViews has not been reached yet.
        try {
            val prettyPrint = adResultSet.toString()
            val adProvider = adResultSet!!.b
            DebugLog.i(
                    "AdFragment",
                    "createBiddingTestLayout: $prettyPrint, $adProvider, ${adProvider.i()}",
                )
            // Clearing first leaves the layout holding only the new view. adProvider.i() is called
            // once for the log line and again here.
            linearLayout.removeAllViews()
            linearLayout.addView(adProvider.i())
        } catch (ignored: Exception) {
        }
    }

    override fun b(position: Int) {
        when (kind) {
            // Kind 4 passes the position on with the target as a Function1. Every other kind
            // indexes TopicItem.items by position, so an out-of-range position throws
            // IndexOutOfBoundsException before any dialog is built.
            4 -> AftercallFragment.s(target as Function1<*, *>, position)
            else ->
                    with(target as LicensesActivity) {
                        AlertDialog.Builder(this, 2132017588)
                                .setMessage(((TopicItem.items as ArrayList<*>)[position] as TopicItem).description)
                                .show()
                    }
        }
    }

    override fun d(p0: Boolean) {
        when (kind) {
            // Kind 22 targets PeriodicDauTutelaWorker and every other kind targets
            // PeriodicDauUmlautWorker. Both call c only when the flag is false; a true flag does
            // nothing.
            22 ->
                    with(target as PeriodicDauTutelaWorker) {
                        if (!p0) {
                            c()
                        }
                    }
            else ->
                    with(target as PeriodicDauUmlautWorker) {
                        if (!p0) {
                            c()
                        }
                    }
        }
    }

    override fun l(p0: AdvertisingIdClient.Info?) {
        // A null Info is ignored. Otherwise the value passed for advertisingON is the negation of
        // isLimitAdTrackingEnabled, so limited tracking passes false.
        if (p0 != null) {
            val adIDListener = target as Configs
            adIDListener.g().j("advertisingON", !p0.isLimitAdTrackingEnabled, true, true)
        }
    }

    override fun c(timeMillis: Long) {
        // The picked time in milliseconds is forwarded unchanged with the target cast to
        // ReminderViewPage.
        ReminderViewPage.a(target as ReminderViewPage, timeMillis)
    }

    override fun h(dialId: String) {
        CardsViewPage.d(target as CardsViewPage, dialId)
    }

    // shows a bullet for every codepoint except the one at the revealed index
    override fun transform(p0: Int, p1: Int): Int {
        // p0 is compared with the index read through the controller's a.b.g(). If that returns 2,
        // index 2 yields p1 unchanged and every other index yields 8226. If it returns an index
        // that no codepoint has, every codepoint is masked.
        return if (p0 != (target as SecureTextFieldController).a.b.g()) {
            8226
        } else {
            p1
        }
    }
}
