/*
 * Runnable with two jobs for the caller-ID activity. Mode 0 passes "TopicsRefresh" to
 * UpgradeUtil.b when an application context exists, and every other mode runs the activity's
 * destroy-time teardown. The teardown switches off the waterfall-sprint ad flag and cancels the
 * ad-loading jobs for the end-call, call and recovered sources. It then releases held objects,
 * detaches callbacks and receivers, and clears the shared collection. It also sends no-fill
 * statistics when applicable and records an ignored EULA prompt before a final call on
 * CdoNetworkManager.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.os.Build;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.calldorado.ad.AdLoadingJobService;
import com.calldorado.ad.AdResultSet;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.UpgradeUtil;

import java.util.AbstractCollection;

public final class CallerIdDestroyRunnable implements Runnable {
    public final int selectorMode;

    public final CallerIdActivity target;

    public CallerIdDestroyRunnable(CallerIdActivity callerIdActivity, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = callerIdActivity;
    }

    @Override
    public final void run() {
        CallerIdActivity callerIdActivity = this.target;
        switch (selectorMode) {
            case 0: {
                CallerIdActivity instance = CallerIdActivity.I0;
                // With no application context the call is skipped and nothing else happens.
                if (callerIdActivity.getApplicationContext() != null) {
                    UpgradeUtil.b(callerIdActivity.getApplicationContext(), "TopicsRefresh");
                    return;
                }
                return;
            }
            default: {
                CallerIdActivity instance = CallerIdActivity.I0;
                callerIdActivity.getClass();
                DebugLog.i("CallerIdActivity", "onDestroy()");
                AdConfig adConfig = callerIdActivity.Z.g();
                // The flag is turned off both on field z and through j under the key
                // "waterfallSprintEnabled".
                adConfig.z = false;
                adConfig.j("waterfallSprintEnabled", Boolean.FALSE, false, false);
                callerIdActivity.A.w("CallerIdActivity finishAdLoadingJobSchedular", false);
                DebugLog.i("CallerIdActivity", "Finishing AdLoadingJobSchedular from onDestroy()");
                // Cancellation is attempted only on API 26 and above. Each cancel has its own try,
                // so a failure for one ad source does not stop the others. Job ids come from
                // AdLoadingJobService.a for each LoadedFrom value.
                if (Build.VERSION.SDK_INT >= 26) {
                    JobScheduler jobScheduler = (JobScheduler) callerIdActivity.getSystemService("jobscheduler");
                    try {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.END_CALL));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.CALL));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        jobScheduler.cancel(AdLoadingJobService.a(AdResultSet.LoadedFrom.RECOVERED));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The resource is released, then the field is nulled, so a second teardown finds
                // null and does not release it again.
                ReleasableResource releasable = callerIdActivity.I;
                if (releasable != null) {
                    releasable.release();
                    callerIdActivity.I = null;
                }
                // Only the pending runnable K is removed from handler J, and either of them may be
                // null.
                Handler handler = callerIdActivity.J;
                if (handler != null) {
                    Runnable runnable = callerIdActivity.K;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                }
                // Wrapped so an exception from the watcher does not abort the rest of the
                // teardown.
                try {
                    HomeKeyWatcher homeKeyWatcher = callerIdActivity.i0;
                    if (homeKeyWatcher != null) {
                        homeKeyWatcher.a();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Failures in the custom view's destroy hook are logged, not rethrown.
                if (callerIdActivity.s0 != null) {
                    try {
                        DebugLog.i(CalldoradoCustomView.TAG, "executeOnDestroy()");
                        callerIdActivity.s0.executeOnDestroy();
                    } catch (Exception e) {
                        DebugLog.logException(CalldoradoCustomView.TAG, e, "executeOnDestroy() failed");
                    }
                }
                // The shared collection that CollectionHolder keeps for this context is emptied. A
                // null items list is skipped.
                AbstractCollection collection = CollectionHolder.getInstance(callerIdActivity).items;
                if (collection != null) {
                    collection.clear();
                }
                ContactApi.b().e(null, false, "CallerIdActivity");
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.z0);
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.A0);
                // When j0 is false, k0 is set before w() runs.
                if (!callerIdActivity.j0) {
                    callerIdActivity.k0 = true;
                    callerIdActivity.w();
                }
                // f0 is reset to 0 after this check, so a later pass skips C() unless f0 has been
                // set again.
                if (callerIdActivity.f0 != 0.0d) {
                    callerIdActivity.C();
                } else {
                    DebugLog.i("CallerIdActivity", "onDestroy: no total time");
                }
                callerIdActivity.f0 = 0.0d;
                // No-fill statistics go out only when both v0 and p0 are false.
                // "noshow_noactivity" is reported through StatsReceiver and as an external
                // broadcast, along with an "ActivityNoFill" stat.
                if (!callerIdActivity.v0 && !callerIdActivity.p0) {
                    DebugLog.i("CallerIdActivity", "onDestroy: sending nofill stat");
                    StatsReceiver.q(callerIdActivity, "noshow_noactivity", null);
                    StatsReceiver.e(callerIdActivity.getApplicationContext(), "ActivityNoFill", null);
                    IntentUtil.e(callerIdActivity, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "", null);
                }
                callerIdActivity.i0.a();
                LocalBroadcastManager.getInstance(callerIdActivity).d(callerIdActivity.H0);
                // When the config's E is false and F equals 1, the current time is stored under
                // "eulaPromptIgnoredTime", i(0) is called and an ignored-EULA event is broadcast.
                if (!callerIdActivity.A.a.e().E && callerIdActivity.A.a.e().F == 1) {
                    com.calldorado.configs.AZo configs = callerIdActivity.A.a.d();
                    long currentTimeMillis = System.currentTimeMillis();
                    configs.v = currentTimeMillis;
                    configs.n("eulaPromptIgnoredTime", currentTimeMillis, true, false);
                    callerIdActivity.A.a.e().i(0);
                    IntentUtil.e(callerIdActivity, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "", null);
                }
                com.calldorado.stats.fpf.p(callerIdActivity);
                CdoNetworkManager.b(callerIdActivity, callerIdActivity).d();
                return;
            }
        }
    }
}
