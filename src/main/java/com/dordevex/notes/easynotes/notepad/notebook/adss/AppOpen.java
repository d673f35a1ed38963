/*
 * Base activity that loads an app-open ad when asked and shows it over the current screen as soon
 * as it loads, reporting the outcome through an OpenAppAdlistner. Its lifecycle overrides keep two
 * references: onCreate records the instance, onStart and onResume mark it current, and onDestroy
 * clears it. loadAd builds its load callback first and then starts a load only if the splash
 * preference allows it. On load, the callback stores the ad, wraps the listener in a full-screen
 * callback and shows the ad.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpen extends AppCompatActivity {

    /**
     * Set only when a load succeeds. Each successful load replaces the previous ad.
     */
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback adLoadCallback;
    /**
     * currentActivity is null before onStart and again after onDestroy. createdActivity is set
     * once in onCreate and is the context passed to AppOpenAd.load.
     */
    public AppOpen currentActivity, createdActivity;

    public final String logTag = "my_log_111";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdActivity = this;
    }

    @Override
    public final void onResume() {
        super.onResume();
        currentActivity = this;
    }

    @Override
    public final void onStart() {
        super.onStart();
        currentActivity = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        currentActivity = null;
    }

    /**
     * When "Appopen_splash" is not "yes" (case is ignored), no load starts and the listener gets
     * neither onAdDismissed nor onAdFailed.
     */
    public final void loadAd(OpenAppAdlistner openAppAdlistner)
    {
        adLoadCallback = new AppOpenAd.AppOpenAdLoadCallback()
        {
            @Override
            public final void onAdLoaded(AppOpenAd appOpenAd) {
                super.onAdLoaded(appOpenAd);
                AppOpen.this.appOpenAd = appOpenAd;

                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback()
                {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        Log.e(logTag, "onAdDismissedFullScreenContent: ");
                        openAppAdlistner.onAdDismissed();
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e(logTag, "onAdFailedToShowFullScreenContent: ");
                        openAppAdlistner.onAdFailed();
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        Log.e(logTag, "onAdShowedFullScreenContent: ");
                    }

                };

                // The ad is shown as soon as it loads; dismissal and a failure to show reach the
                // listener. Once the screen is destroyed there is nothing to show it over, which
                // the listener hears as a failure.
                if (currentActivity == null) {
                    openAppAdlistner.onAdFailed();
                    return;
                }
                appOpenAd.show(currentActivity);
                AppOpen.this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e(logTag, ": onAdFailedToLoad");
                // Load failure is reported through onAdFailed, as is a failed show.
                openAppAdlistner.onAdFailed();
            }
        };

        AdRequest request = new AdRequest.Builder().build();

        if (PrefFile.getPref(currentActivity, "Appopen_splash", "no").equalsIgnoreCase("yes")) {
            // The ad unit id comes from the "g_appopen" preference, with an empty default, and the
            // ad is requested in portrait orientation.
            AppOpenAd.load(
                    createdActivity,
                    PrefFile.getPref(currentActivity, "g_appopen", ""),
                    request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    adLoadCallback);
        }
    }

    public interface OpenAppAdlistner
    {
        void onAdDismissed();
        void onAdFailed();
    }
}
