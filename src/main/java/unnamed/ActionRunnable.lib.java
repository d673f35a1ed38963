// Library-internal roles of ActionRunnable (ad networks, Google transport), kept as they stood,
// out of the build: no job of this app runs through them. The app role (5, widget update) is in ActionRunnable.java.
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.d5;
import com.applovin.impl.gc;
import com.applovin.impl.ie;
import com.applovin.impl.la;
import com.applovin.impl.ma;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.tb;
import com.applovin.impl.v;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.WidgetService;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

/**
 * Holds one receiver and three arguments and, when run, passes them to the static routine that
 * caseIndex selects. One class therefore serves many posted jobs. Each branch casts the stored
 * objects to the types its callee takes, so a wrong type fails with ClassCastException only at run
 * time.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is set once at construction.
     */
    public final int caseIndex;
    /**
     * The first constructor argument; run() names it obj4 and passes it first in most branches.
     */
    public final Object receiver;
    /**
     * arg1, arg2 and arg3 hold the second, third and fourth constructor arguments; their types
     * depend on the branch.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The argument order is the receiver, then the three arguments, then the case index last.
     */
    public ActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.receiver = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final void run() {
        // The locals obj to obj3 are arg1 to arg3, and obj4 is the receiver.
        Object obj = this.arg1;
        Object obj2 = this.arg2;
        Object obj3 = this.arg3;
        Object obj4 = this.receiver;
        switch (caseIndex) {
            case 0:
                // Here the receiver is a File and goes first; arg3 is passed last as the loader.
                BaseAdLoader$assetDownloadListener$1.a((File) obj4, (BaseAdLoader$assetDownloadListener$1) obj, (DownloadRequest) obj2, (BaseAdLoader) obj3);
                break;
            case 1: {
                // Case 1 schedules one event on the transport backend named by transportContext.
                TransportContext transportContext = (TransportContext) obj;
                TransportScheduleCallback callback = (TransportScheduleCallback) obj2;
                EventInternal event = (EventInternal) obj3;
                DefaultScheduler scheduler = (DefaultScheduler) obj4;
                Logger logger = DefaultScheduler.f;
                try {
                    // The lookup is by backend name; a null result is handled in the branch below.
                    TransportBackend backend = scheduler.c.get(transportContext.getBackendName());
                    if (backend == null) {
                        // The unregistered name is logged and also sent to the callback as an
                        // IllegalArgumentException, and nothing is stored.
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event before it is handed on for storage.
                        EventInternal decorated = backend.decorate(event);
                        // The callback gets null, which means success, only after the critical
                        // section has returned.
                        scheduler.e.runCriticalSection(new GuardedAction(scheduler, transportContext, 2, decorated));
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    // An exception from the lookup, from decorate or from the critical section is
                    // logged and passed to the callback rather than thrown out of run().
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            }
            case 2:
                // Passes the receiver, then arg1 to arg3, each cast to the type the callee takes.
                ImageViewUtils.d((com.applovin.impl.sdk.j) obj4, (String) obj, (ImageView) obj2, (Uri) obj3);
                break;
            case 3:
                MediationServiceImpl.b((MediationServiceImpl) obj4, (ie) obj, (Long) obj2, (MaxAdListener) obj3);
                break;
            case 4:
                MraidJsLoader.a((MraidJsLoader.DownloadResultListener) obj4, (PathProvider) obj, (Downloader) obj2, (VungleThreadPoolExecutor) obj3);
                break;
            case 6:
                d5.c((d5) obj4, (com.applovin.impl.adview.a_2) obj, (Activity) obj2, (String) obj3);
                break;
            case 7:
                com.applovin.impl.mediation.g.b((com.applovin.impl.mediation.g) obj4, (MaxAdapter.OnCompletionListener) obj, (MaxAdapterInitializationParameters) obj2, (Activity) obj3);
                break;
            case 8:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) obj4, (MaxAdapterResponseParameters) obj, (MaxAdFormat) obj2, (Activity) obj3);
                break;
            case 9:
                gc.R((AppLovinAdViewEventListener) obj4, (AppLovinAd) obj, (AppLovinAdView) obj2, (AppLovinAdViewDisplayErrorCode) obj3);
                break;
            case 10:
                // arg2 is passed uncast, as a plain Object.
                ma.b((ma) obj4, (la) obj, obj2, (List) obj3);
                break;
            case 11:
                // The order differs from the other branches: arg2 and arg3 come before arg1.
                tb.b((tb) obj4, (Context) obj2, (AppLovinFullscreenAdViewObserver) obj3, (ViewGroup) obj);
                break;
            default:
                // Every index not listed, including 5 and any value above 11, runs this branch.
                v.a((v) obj4, (v.b) obj, (String) obj2, (String) obj3);
                break;
        }
    }
}
