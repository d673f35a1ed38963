/*
 * Loads one native ad for the main screen and shows it inside a LinearLayout. loadAd reads the ad
 * unit id saved in PrefFile and builds a Google Mobile Ads AdLoader. The loaded ad is kept in a
 * static field that every instance shares. On success the ad is drawn into the container field,
 * and on failure the container is hidden. The container field must be set before loadAd is called,
 * because both callbacks use it.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NATIVE_ID_MainScreens {

    /**
     * Target layout for the load callbacks. It is assigned from outside and is not set by this
     * class.
     */
    public LinearLayout container;
    /**
     * Static, so a later load by any instance replaces the ad that every instance renders.
     */
    public  static NativeAd nativeAd;

    public final void loadAd() {
        String adUnitId = PrefFile.getPref(MainApplication.instance, "NATIVE_ID_MainScreen", "");
        // getPref returns the "" default when no id was ever saved. In that case no request is
        // made and the container is left as it is.
        if (adUnitId.equals("")) {
            return;
        }
        new AdLoader.Builder(MainApplication.instance, adUnitId).forNativeAd(new OnNativeAdLoadedListener() {

            @Override
            public final void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                // The previous ad is destroyed before its reference is overwritten, so only one
                // loaded ad is held at a time.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
            }
        }).withAdListener(new AdListener() {
            @Override
            public final void onAdClicked() {
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                if (nativeAd != null) {
                    nativeAd = null;
                }
                // A failed load hides the ad slot instead of leaving stale or empty content in it.
                container.setVisibility(View.GONE);
            }

            @Override
            public final void onAdLoaded() {
                super.onAdLoaded();
                // Renders whatever ad the static field currently holds into the same container
                // that the failure path hides.
                renderAd(container);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }


    public final void renderAd(LinearLayout linearLayout) {
        if (nativeAd != null) {
            if (linearLayout.getVisibility() == View.GONE) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            // Whenever an ad is held, the container ends up visible, whatever its earlier state
            // was.
            linearLayout.setVisibility(View.VISIBLE);

            NativeAdView adView =
                    (NativeAdView)
                            LayoutInflater.from(MainApplication.instance).inflate(R.layout.unification_mainscreen, null);
            // This local copy shadows the static field for the binding steps below.
            NativeAd nativeAd = NATIVE_ID_MainScreens.nativeAd;
            // If any binding step throws, the stack trace is printed and the partly bound view is
            // still added below.
            try {
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));

                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                if (nativeAd.getBody() == null) {
                    // A missing body or call-to-action uses INVISIBLE, so the layout keeps its
                    // space. A missing icon uses GONE, which removes its space.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // Registers the view with the ad only after all asset views have been assigned and
                // filled.
                adView.setNativeAd(nativeAd);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null) {
                // Clears earlier children, so repeated renders leave exactly one ad view in the
                // container.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }
        } else {
            // With no ad held, the slot is collapsed.
            linearLayout.setVisibility(View.GONE);
        }
    }
}
