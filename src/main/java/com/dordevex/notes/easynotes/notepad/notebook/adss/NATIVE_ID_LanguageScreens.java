/*
 * Loads a native ad for the language screen using the ad unit in the "NATIVE_ID_LanguageScreen"
 * preference, and skips the load when that key is empty. The loaded native ad goes to
 * CallbackDispatcher(20). On failure the static nativeAd is cleared, so code that reads it sees no
 * ad.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import unnamed.CallbackDispatcher;

public class NATIVE_ID_LanguageScreens
{
    /**
     * Static, so one value is shared by all callers; null means no ad is available.
     */
    public static NativeAd nativeAd;


    public static void loadAd() {
        String NATIVE_ID_Key = PrefFile.getPref(MainApplication.instance, "NATIVE_ID_LanguageScreen", "");
        if (NATIVE_ID_Key.equals("")) { // Check if key is blank
            return;
        }
        // Build AdLoader
        AdLoader adLoader = new AdLoader.Builder(MainApplication.instance, NATIVE_ID_Key)
                .forNativeAd(new CallbackDispatcher(20))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (nativeAd != null) {
                            nativeAd = null;
                        }
                    }

                    public void onAdClicked() {

                    }
                })
                .build();
        // Load the ad
        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
