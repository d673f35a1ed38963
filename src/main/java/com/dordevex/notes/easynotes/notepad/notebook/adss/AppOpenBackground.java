/*
 * Process-wide app-open ad controller: it observes process start to show a cached ad whenever the
 * app comes to the foreground, and tracks the top activity through activity lifecycle callbacks.
 * onStart shows the cached ad only when Constant enables app-open ads, no ad is on screen and the
 * cached ad is under four hours old; otherwise it calls fetchAd. fetchAd keeps a fresh cached ad,
 * or else loads a new one into appOpenAd and records loadTime. Dismissal clears the cache and
 * starts the next fetch. The application field must be set before fetchAd loads.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenBackground implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public Application application;
    /**
     * Wall-clock milliseconds from Date.getTime, taken when the last ad finished loading.
     */
    public long loadTime;
    /**
     * Static, so every instance sees the same value; it is true from onAdShowedFullScreenContent
     * until dismissal.
     */
    public static boolean isShowingAd;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (Constant.appOpenAdsEnabled)
        {
            // 14400000 ms is four hours. An ad loaded at 09:00 is shown on a start at 12:59; on a
            // start at 13:00 the else branch fetches instead.
            if (!isShowingAd && appOpenAd != null && (new Date().getTime() - this.loadTime < 14400000L)) {

                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback()
                {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // The cache is cleared before fetchAd runs; otherwise fetchAd would find a
                        // fresh ad and return without loading.
                        appOpenAd = null;
                        isShowingAd = false;
                        fetchAd();
                    }

                    // A failed show leaves appOpenAd and isShowingAd as they were, so a later
                    // start can try the same ad again while it is still fresh.
                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };

                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);

            } else
                fetchAd();
        }
    }

    public final void fetchAd()
    {
        // A cached ad younger than four hours stops a reload; a stale one falls through and is
        // replaced.
        if (appOpenAd != null) {
            if ((new Date().getTime() - loadTime) < 14400000L) {
                return;
            }
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback()
        {
            public final void onAdLoaded(AppOpenAd loadedAd) {
                appOpenAd = loadedAd;
                loadTime = new Date().getTime();
            }

            // A failed load changes nothing; the next attempt comes on the next process start.
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        String admobAppOpenID = PrefFile.getPref(currentActivity, "g_appopen", "");
        // Loads only when "isOpenAds" is "yes" and the static PrefFile.appOpenLoadCount has not passed
        // "appopen_count" (default 1); each attempt raises the counter. A non-numeric count makes
        // parseInt throw.
        if (PrefFile.getPref(currentActivity, "isOpenAds", "no").equals("yes") && PrefFile.appOpenLoadCount <= Integer.parseInt(PrefFile.getPref(currentActivity, "appopen_count", "1"))) {
            PrefFile.appOpenLoadCount = PrefFile.appOpenLoadCount + 1;
            AdRequest request = new AdRequest.Builder().build();
            // Loads with the application context, not currentActivity, so the load does not depend
            // on which screen is showing.
            AppOpenAd.load(application, admobAppOpenID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Any activity being destroyed clears the reference, even if another activity is still on top.
     */
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        // Both resumed and started activities become the target for showing the ad and for
        // preference reads.
        this.currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }
}
