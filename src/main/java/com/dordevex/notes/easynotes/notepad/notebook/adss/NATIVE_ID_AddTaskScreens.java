/*
 * Loads a native ad for the add-task screen and renders it into a LinearLayout. loadAd reads the
 * ad unit from the "NATIVE_ID_AddTaskScreen" preference and starts a load whose native ad goes to
 * CallbackDispatcher(19). On success the listener calls populateAd on container; on failure it
 * clears the static nativeAd and hides container. populateAd inflates a small native layout, binds
 * headline, body, call-to-action and icon from the static nativeAd, and swaps that view into the
 * layout.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.CallbackDispatcher;

public class NATIVE_ID_AddTaskScreens
{
    /**
     * Static and shared by every instance. populateAd renders whatever it holds when called, and
     * null hides the layout.
     */
    public static NativeAd nativeAd;
    /**
     * Must be assigned before loadAd's result arrives, since both the success and the failure
     * callbacks use it.
     */
    public LinearLayout container;

        public final void loadAd() {
        // With no ad unit id no request is made, and the container keeps its current visibility.
        String NATIVE_ID_Key = PrefFile.getPref(MainApplication.instance, "NATIVE_ID_AddTaskScreen", "");
        if (NATIVE_ID_Key.equals("")) { // Check if key is blank
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(MainApplication.instance, NATIVE_ID_Key)
                .forNativeAd(new CallbackDispatcher(19))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Dropping the old ad means a later populateAd hides the layout instead of
                        // showing stale content.
                        if (nativeAd != null) {
                            nativeAd = null;
                        }
                        container.setVisibility(View.GONE); // Hide container on failure
                    }
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        populateAd(container); // Populate ad on successful load
                    }

                    public void onAdClicked() {

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Takes the target layout as a parameter, so it can render into a layout other than container.
     */
    public final void populateAd(LinearLayout LayoutAdmob)
    {
        if (nativeAd != null)
        {
            if (LayoutAdmob.getVisibility() == View.GONE) {
                LayoutAdmob.setVisibility(View.VISIBLE);
            }
            LayoutAdmob.setVisibility(View.VISIBLE); // Show the layout AdMob

            // Inflated without a parent; it is attached below, after the old children are removed.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(MainApplication.instance)
                    .inflate(R.layout.admob_native_small_full, null);

            NativeAd ad = nativeAd;
            // An exception while binding is only printed, and the partly bound view is still added
            // below.
            try {
                // Find and set ad view components
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_icon));
                ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());

                // Set body text
                if (ad.getBody() == null) {
                    // A missing body or call-to-action becomes INVISIBLE and keeps its space,
                    // while a missing icon becomes GONE and gives up its space.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(ad.getBody());
                }

                // Set CTA text
                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
                }

                // Set icon
                if (ad.getIcon() == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }
                // Assign native ad object to the native view
                adView.setNativeAd(ad);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Display the ad view
            if (adView != null)
            {
                // Old children are removed first, so repeated calls replace the ad view instead of
                // stacking copies.
                LayoutAdmob.removeAllViews();
                LayoutAdmob.addView(adView);
            }
        } else {
            // Hide the layout AdMob when no ad is available
            LayoutAdmob.setVisibility(View.GONE);
        }
    }

}
