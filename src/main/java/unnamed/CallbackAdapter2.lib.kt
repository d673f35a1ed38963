// Library-internal roles of CallbackAdapter2 (AppLovin, call SDK, Firebase, datatransport,
// fragment animations), kept as they stood, out of the build: no job of this app runs through
// them. The app's role (the task row's flag picker) is in CallbackAdapter2.kt.
package unnamed

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.PopupWindow

import androidx.arch.core.util.Function
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController

import com.applovin.impl.b9
import com.applovin.impl.bf
import com.applovin.impl.dc
import com.applovin.impl.ec
import com.applovin.impl.h4
import com.applovin.impl.hc
import com.applovin.impl.lb
import com.applovin.impl.nh
import com.applovin.impl.ph
import com.applovin.impl.qh
import com.applovin.impl.r0
import com.applovin.impl.s0
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl
import com.applovin.impl.ud
import com.applovin.impl.un
import com.applovin.impl.vb
import com.applovin.impl.vd
import com.applovin.impl.xq
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AZo
import com.calldorado.ad.AdResultSet
import com.calldorado.configs.Configs
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.util.CampaignUtil
import com.calldorado.util.GenericCompletedListener
import com.calldorado.util.IntentUtil
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.AllTaskAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.FlagAdapter
import com.dordevex.notes.easynotes.notepad.notebook.Models.ImageItem
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

/**
 * One callback object for many interfaces; [kind] picks the branch where one interface
 * method serves several callers, [target] and [payload] hold the captured values.
 */
class CallbackAdapter2(val kind: Int, val target: Any?, val payload: Any?) : GenericCompletedListener,
    FlagAdapter.OnImageClickListener, Function<Any?, Any?>, DauCheck.Callback, CampaignUtil.ReferralListener,
    Continuation<Any?, Any?>, CancellationSignal.OnCancelListener, Deferred.DeferredHandler<Any?>,
    BooleanResultListener, SynchronizationGuard.CriticalSection<Any?>, h4.c, AdResultListener, hc.a<Any?>,
    hc.b<Any?>, ec.a, vb.b {

    // Unchecked cast for values whose generic types are only known to the callee
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T

    /**
     * As an h4.c callback, forwards the event together with the captured target and payload.
     */
    override fun a(event: h4.b?) {
        h4.a(target as h4?, payload as h4.c?, event)
    }

    /**
     * As a Function, passes target and payload as the first two strings and input as the third
     * argument, and returns the result unchanged.
     */
    override fun apply(input: Any?): Any? {
        return AppLovinAdImpl.b(target as String?, payload as String?, input as tl?)
    }

    /**
     * The payload context is handled first, and then the target listener is notified; a null
     * target fails the non-null cast with NullPointerException.
     */
    override fun b() {
        CampaignUtil.d((payload as Context?))
        (target as Calldorado.OrganicListener).a()
    }

    /**
     * target is the context and payload a java.util.Calendar; its time in milliseconds is saved
     * under "latestDauReportedtimestamp".
     */
    override fun onChecked(result: Boolean) {
        val context = target as Context?
        val pb = CalldoradoApplication.q(context).a.j()
        // The field is assigned first, and the same value is then passed with the key to be saved.
        pb.s = (payload as Calendar).timeInMillis
        pb.s("latestDauReportedtimestamp", pb.s, true, false)
        // Reporting happens only when the check returns false, while the timestamp above is saved
        // in both cases.
        if (!result) {
            IntentUtil.e(
                context, "active_users_cdo", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                "active_users_reported_once_a_day", null
            )
            StatsReceiver.q(context, "ActiveUsers", null)
        }
    }

    /**
     * target is the loader and payload the timer; only an Activity context can move on to the next
     * profile.
     */
    override fun onResult(result: Boolean?) {
        val loader = target as AZo
        val context = loader.c
        val timer = payload as SprintTimer
        if (context is Activity) {
            LogBuilder.appendAndLogBoolean(
                StringBuilder("SprintTimer: loadSuccessFull = ").append(loader.i).append(", isLastProfileInList = "),
                loader.f, "AZo"
            )
            // The code moves on only when loader.i and loader.f are both false; if either is true,
            // the timer is cancelled.
            if (!loader.i && !loader.f) {
                CdoLog.i("AZo", "SprintTimer: Moving to next!")
                // runOnUiThread runs the UiRunnable at once when called on the UI thread, and
                // otherwise posts it there.
                context.runOnUiThread(UiRunnable(loader, 1))
            } else {
                CdoLog.i("AZo", "SprintTimer: last in list. Stopping timer")
                CdoLog.i("BSP", "cancelTimer")
                timer.cancel()
            }
        } else {
            // Without an Activity there is nothing to run on, so the timer is cancelled.
            CdoLog.i("BSP", "cancelTimer")
            timer.cancel()
        }
    }

    /**
     * Runs inside a synchronization guard; the branch is chosen by kind.
     */
    override fun execute(): Any? {
        when (kind) {
            // Kind 11 passes the payload iterable on to the target's c, unchanged.
            11 -> (target as Uploader).c.c(cast(payload as Iterable<*>?))
            else -> {
                val uploader = target as Uploader
                // Every other kind treats payload as a map from key to Int count and reports one
                // drop per entry.
                for (entry in (payload as Map<*, *>).entries) {
                    // Each Int count is widened to Long, and every entry is reported with the same
                    // reason.
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String?
                    uploader.i.j(count, reason, key)
                }
            }
        }
        // Both branches return null.
        return null
    }

    /**
     * Shows a news-card ad: a null result set or a result without a fill hides the container, and
     * a filled result shows it and logs a stat.
     */
    override fun onAdResult(set: AdResultSet?) {
        val adapter = target as LiveNewsAdapter
        val holder = payload as LiveNewsAdapter.AdViewHolder
        try {
            if (set == null) {
                CdoLog.i("LiveNewsAdapter", "adResultSet is null..returning")
            } else {
                if (set.c) {
                    val container = holder.adContainer
                    var index = 0
                    container.visibility = View.VISIBLE
                    val context = adapter.context
                    val builder = StringBuilder().append("live_news_card_ad_loaded_list_")
                    val adapterPosition = holder.adapterPosition
                    // Number of ad items up to this position, counting this one
                    var adCount = 1
                    // Counts the items before this position whose a equals "-2", ignoring case.
                    // For example, at position 5 with such items at 1 and 3, adCount is 3 and the
                    // stat is "live_news_card_ad_loaded_list_3".
                    while (index < adapterPosition) {
                        // An exception, such as an item that is not a NewsItemKotlin, skips the
                        // continue and reaches the break, so counting stops at the value reached
                        // so far.
                        try {
                            if ((adapter.items[index] as NewsItemKotlin).a.equals("-2", ignoreCase = true)) {
                                adCount++
                            }
                            index++
                            continue
                        } catch (e: Exception) {
                        }
                        break
                    }
                    StatsReceiver.q(context, builder.append(adCount).toString(), null)
                    // The ad view is added only to an empty container, so binding the same holder
                    // again does not stack views.
                    if (container.childCount == 0) {
                        container.addView(set.b.i())
                    }
                    // Returning here skips the hide below.
                    return
                }
                CdoLog.i("LiveNewsAdapter", "adResultSet does not have a fill..returning")
            }
            // Reached for a null result set or for a result without a fill.
            holder.adContainer.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Gives the provider to the target handler first and then to the payload handler, always in
     * that order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any?>) {
        (target as Deferred.DeferredHandler<Any?>).handle(provider)
        (payload as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * Saves the advertising id and an opt-in flag, and then notifies the referral listener when a
     * referral value is present.
     */
    override fun l(info: AdvertisingIdClient.Info?) {
        val configs = target as Configs
        if (info != null) {
            val config = configs.g()
            config.p = info.id
            config.j("advertisingID", config.p, true, false)
            // The flag is stored as the inverse of isLimitAdTrackingEnabled, so true means
            // tracking is allowed.
            configs.g().j("advertisingON", !info.isLimitAdTrackingEnabled, true, true)
            CdoLog.log("CampaignUtil", "getAdvertisingID = " + configs.g().p)
            CdoLog.log("CampaignUtil", "getAdvertisingON = " + configs.g().a.getBoolean("advertisingON", false))
        } else {
            CdoLog.log("CampaignUtil", "AdvertisingIdClient.Info = null")
        }
        // Runs whether or not info was null.
        LogBuilder.appendAndLogString(StringBuilder("cfg.getGooglePlayReferral() = "), configs.j().m0, "CampaignUtil")
        val listener = payload as CampaignUtil.ReferralListener?
        if (listener != null && !TextUtils.isEmpty(configs.j().m0)) {
            listener.b()
        }
    }

    /**
     * As the cancel listener of a fragment operation, ends the captured Animator; the log line is
     * written only when verbose logging is enabled for FragmentManager.
     */
    override fun onCancel() {
        val operation = payload as SpecialEffectsController.Operation
        (target as Animator).end()
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * The payload depends on kind: 5 is a Date, 6 is a headers map, and any other kind is a second
     * Task passed along with the finished one.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            5 -> ConfigFetchHandler.c(target as ConfigFetchHandler?, payload as Date?, cast(task))
            6 -> {
                val headers = payload as HashMap<*, *>?
                ConfigFetchHandler.d(target as ConfigFetchHandler?, cast(headers), cast(task))
            }
            else -> ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient?, cast(payload as Task<*>?), cast(task))
        }
    }

    /**
     * Forwards source and data together with the captured target and payload.
     */
    override fun a(source: lb?, data: dc?) {
        un.a(target as un?, payload as com.applovin.impl.sdk.j?, source, data)
    }

    /**
     * Kinds 15 to 22, except 19, pass the target, a payload typed for that kind and the listener.
     * Any other kind, 19 included, goes to the last branch with the listener as a WeakReference.
     */
    override fun a(listener: Any?) {
        when (kind) {
            15 -> r0.d0(target as s0.a?, payload as qh.b?, listener as s0?)
            16 -> r0.T(target as s0.a?, payload as bf?, listener as s0?)
            17 -> r0.e(target as s0.a?, payload as vd?, listener as s0?)
            18 -> r0.q(target as s0.a?, payload as ud?, listener as s0?)
            20 -> r0.g0(target as s0.a?, payload as xq?, listener as s0?)
            21 -> r0.W(target as s0.a?, payload as ph?, listener as s0?)
            22 -> r0.k(target as s0.a?, payload as nh?, listener as s0?)
            else -> vb.d.b(target as vb.b?, payload, cast(listener as WeakReference<*>?))
        }
    }

    /**
     * Here target is cast to r0 itself, not to s0.a, and the flags are passed through unchanged.
     */
    override fun a(listener: Any?, flags: b9?) {
        r0.s(target as r0?, payload as qh?, listener as s0?, flags)
    }
}
