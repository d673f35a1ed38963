/*
 * Keeps one process-wide list of named interstitial loaders and decides whether interstitials may
 * be shown. requestInterstitial fills the list: it counts the request, destroys and drops any
 * loader with the same name, then adds and starts a new one. When loaders are added only this way,
 * name lookups find at most one loader per non-empty name. shouldShowInterstitial works from the
 * application state alone and never touches the singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;

import java.util.Iterator;

public class InterstitialController {
    public static volatile InterstitialController instance;
    public Context context;
    public CalldoradoApplication application;
    public NamedItemList loaders;

    /**
     * Double-checked creation on a volatile field. The first context's application context is kept
     * in context, so later calls get the same instance whatever context they pass.
     */
    public static InterstitialController getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialController.class) {
                if (instance == null) {
                    InterstitialController interstitialController = new InterstitialController();
                    interstitialController.context = context.getApplicationContext();
                    interstitialController.application = CalldoradoApplication.q(context.getApplicationContext());
                    interstitialController.loaders = new NamedItemList();
                    instance = interstitialController;
                    DebugLog.info("pJT", "Creating new interstitial controller singleton");
                }
            }
        }
        return instance;
    }

    /**
     * Only logs whether the named loader has loaded; it neither shows nor removes anything, and
     * getLoaders logs the list size on the way.
     */
    public static void checkForExitInterstitial(Activity activity, String str) {
        NamedItemList namedItemList = getInstance(activity).getLoaders();
        if (namedItemList != null && namedItemList.findByName(str) != null) {
            DebugLog.info("pJT", "Getting loader from list");
            InterstitialLoader findByName = namedItemList.findByName(str);
            if (findByName != null) {
                LogUtil.logWithValue("checkForExitInterstitial loaded = ", "pJT", findByName.isLoaded());
            }
        }
    }

    public static boolean shouldShowInterstitial(Context context) {
        CalldoradoApplication application = CalldoradoApplication.q(context);
        if (!application.a.g().h()) {
            DebugLog.debug("pJT", "User is premium, not showing interstitials");
            return false;
        }
        // The opt-in value is chosen by i(): the field d().h when i() is false, otherwise the
        // result of d().r(); whichever is picked must be true to continue.
        if (!(!application.i() ? application.a.d().h : application.a.d().r())) {
            DebugLog.debug("pJT", "Opt-in not accepted, not showing interstitials");
            return false;
        }
        return true;
    }

    public final NamedItemList getLoaders() {
        NamedItemList namedItemList = this.loaders;
        if (namedItemList != null) {
            DebugLog.info("pJT", "interstitial list size = " + namedItemList.size());
        } else {
            DebugLog.error("pJT", "interstitial list is null");
        }
        return namedItemList;
    }

    /**
     * A null or empty name returns null without scanning. The loop does not stop at a match, so
     * with duplicate names the last matching loader wins.
     */
    public final InterstitialLoader findLoader(String str) {
        boolean isEmpty = TextUtils.isEmpty(str);
        InterstitialLoader interstitialLoader = null;
        if (!isEmpty) {
            NamedItemList namedItemList = this.loaders;
            if (!namedItemList.isEmpty()) {
                Iterator<InterstitialLoader> it = namedItemList.iterator();
                while (it.hasNext()) {
                    InterstitialLoader next = it.next();
                    if (str.equals(next.name)) {
                        interstitialLoader = next;
                    }
                }
            }
        }
        return interstitialLoader;
    }

    public final void requestInterstitial(String str, InterstitialCallback interstitialCallback) {
        CalldoradoApplication calldoradoApplication = this.application;
        com.calldorado.configs.WPf config = calldoradoApplication.a.c();
        // Raises the config field B by one and hands the new total with its key to f before any
        // loader work, so every request is counted, including ones with an empty name or a loader
        // that later fails.
        config.f("totalInterstitialControllerRequestCounter", config.B = calldoradoApplication.a.c().B + 1, true, false);
        NamedItemList namedItemList = this.loaders;
        namedItemList.getClass();
        // A null or empty name skips the removal step, though a loader is still created and added
        // for it below.
        if (!TextUtils.isEmpty(str)) {
            NamedItemList namedItemList2 = new NamedItemList();
            Iterator<InterstitialLoader> it = namedItemList.iterator();
            while (it.hasNext()) {
                InterstitialLoader next = it.next();
                if (str.equals(next.name)) {
                    next.destroy();
                    namedItemList2.add(next);
                }
            }
            // Each match is destroyed, then all matches are removed in one removeAll after the
            // loop, so the list is not changed while its iterator is still walking it.
            namedItemList.removeAll(namedItemList2);
        }
        InterstitialLoader interstitialLoader = new InterstitialLoader(this.context, str, interstitialCallback);
        namedItemList.add(interstitialLoader);
        // The loader is in the list before load() starts, so a lookup made while it is still
        // loading already finds it.
        interstitialLoader.load();
    }
}
