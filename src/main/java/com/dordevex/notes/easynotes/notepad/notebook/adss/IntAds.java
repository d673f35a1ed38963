/*
 * Static holder for one interstitial ad: loadAd fetches it into interstitialAd, and showAd shows
 * it and then runs the caller's CallBack. When the "isShowProgresss" preference is "yes", a
 * two-second progress dialog comes first and the ad is shown when it closes. Dismissal clears the
 * cached ad, and a failure to show starts a new load. When no ad is cached, onDone is called at
 * once so the caller can continue.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.app.Activity;
import android.content.Context;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntAds {

    /**
     * Static, so all activities share one cached ad; null means nothing is ready to show.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Static, so a later showAd call replaces the callback that pending ad callbacks will call.
     */
    public static PrefFile.CallBack callback;

    public static void loadAd(Activity activity) {

        // The ad unit id comes from the "g_int" preference. An empty id means no load starts and
        // the cache stays as it was.
        String adKey = PrefFile.getPref(activity, "g_int", "");
        if (adKey.equals("")){
            return;
        }
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(activity,adKey, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loadedAd) {
                    // A new load replaces any ad already cached.
                    interstitialAd = loadedAd;
                }
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });
        }
        catch (Exception e){
        }

    }


    public static void showAd(final Activity activity, PrefFile.CallBack callBack) {

        // Read straight from the "MyPrefs" shared preferences, not through PrefFile; any value
        // other than "yes" skips the dialog.
        boolean showProgress = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("isShowProgresss", "no").equals("yes");
        callback = callBack;
        if (interstitialAd != null) {
            if (showProgress) {
                IntProgressDialog.OnDialogDismiss onDialogDismiss = new IntProgressDialog.OnDialogDismiss() {
                    @Override
                    public void onDismiss() {
                        // Checked again because the ad may be cleared during the two seconds the
                        // dialog is open.
                        if (interstitialAd != null) {
                            interstitialAd.show(activity);
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // After dismissal, showAd finds no ad until loadAd runs again.
                                    interstitialAd = null;
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    // The ad that failed to show stays cached until the new load
                                    // replaces it.
                                    loadAd(activity);
                                    if (callback != null) {
                                        callback.onDone();
                                    }
                                }
                            });
                        }else {
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    }
                };
                IntProgressDialog intProgressDialog = new IntProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
                intProgressDialog.dismissListener = onDialogDismiss;
                intProgressDialog.show();
            } else {
                if (interstitialAd != null) {

                    interstitialAd.show(activity);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            interstitialAd = null;
                            if (callback != null) {
                                callback.onDone();
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            loadAd(activity);
                            if (callback != null) {
                                callback.onDone();
                            }
                        }
                    });
                }else {
                    callback.onDone();
                }
            }
        }else {
            // With nothing cached, the caller continues at once without a dialog.
            callback.onDone();
        }

    }



}
