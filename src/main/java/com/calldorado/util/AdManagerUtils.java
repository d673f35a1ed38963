/*
 * Builds native ad views for AppLovin MAX ads and Google Ad Manager ads, picking one of four
 * layouts from the ad's media aspect ratio. Both static methods round the ratio to three decimals,
 * map it to a layout resource, build the view and write the rounded ratio into the media view's
 * ConstraintLayout params. They share no state: the MAX method only maps view ids through a binder
 * and sets no ad content, while the Ad Manager method registers and fills each asset view itself.
 */
package com.calldorado.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import unnamed.DebugLog;

public class AdManagerUtils {

    /**
     * Returns null when the MAX ad has no native ad. A reported ratio of NaN or 0 is replaced by
     * the main image's width over height, or by 1.9 when there is no image, no drawable, or a
     * non-positive intrinsic size.
     */
    public static MaxNativeAdView createDynamicAdView(Context context, MaxAd maxAd) {

        float aspectRatio = 0;
        MaxNativeAd nativeAd = maxAd.getNativeAd();

        if (nativeAd == null) {
            return null;
        }

        aspectRatio = nativeAd.getMediaContentAspectRatio();

        // No ratio reported: derive it from the main image, else use a default
        if (Float.isNaN(aspectRatio) || aspectRatio == 0) {
            MaxNativeAd.MaxNativeAdImage image = nativeAd.getMainImage();
            if (image != null) {
                Drawable drawable = image.getDrawable();
                if (drawable != null) {
                    int h, w;
                    h = drawable.getIntrinsicHeight();
                    w = drawable.getIntrinsicWidth();
                    if (h > 0 && w > 0) {
                        // This is width over height, so an image 600 high and 1200 wide gives 2.
                        aspectRatio = (float) w / h;
                    } else {
                        aspectRatio = (float) 1.9;
                    }
                } else {
                    aspectRatio = (float) 1.9;
                }
            } else {
                aspectRatio = (float) 1.9;
            }
        }

        double r1 = aspectRatio;

        // Rounds to three decimals: 1.7778 becomes 1777.8, rounds to 1778 and ends as 1.778, so it
        // takes the default layout; the widened float 1.9f also comes out as exactly 1.9 here.
        r1 = Math.round(r1 * 1000.0) / 1000.0;

        int layoutId;
        // With three decimals the bands meet without gaps: 1.333 takes the first, 1.0 the second,
        // 0.563 the third, and anything above 1.4 or that rounds to 0 or below takes the default.
        if (r1 >= 1.201 && r1 <= 1.4) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 1.3");
            layoutId = 2131558511;
        } else if (r1 >= 0.7 && r1 <= 1.2) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 1");
            layoutId = 2131558510;
        } else if (r1 >= 0.001 && r1 <= 0.699) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 0.5");
            layoutId = 2131558509;
        } else {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template default, 1.91");
            layoutId = 2131558508;
        }
        // Each chosen layout must hold views with these ids, with adMedia a LinearLayout whose
        // parent is a ConstraintLayout, or the lookups and the cast below fail.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(layoutId)
                .setOptionsContentViewGroupId(R.id.adChoices)
                .setTitleTextViewId(R.id.adTitle)
                .setBodyTextViewId(R.id.adBody)
                .setAdvertiserTextViewId(R.id.adAdvertiser)
                .setIconImageViewId(R.id.adIcon)
                .setMediaContentViewGroupId(R.id.adMedia)
                .setCallToActionButtonId(R.id.adCallToAction)
                .build();

        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, context);
        LinearLayout linear = nativeAdView.findViewById(R.id.adMedia);

        nativeAdView.getTitleTextView().setTextColor(context.getColor(android.R.color.black));
        nativeAdView.getBodyTextView().setTextColor(context.getColor(android.R.color.black));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) linear.getLayoutParams();
        // The ratio goes in as text, e.g. "1.333", and the params are set back so the view picks
        // up the change.
        layoutParams.G = String.valueOf(r1);
        linear.setLayoutParams(layoutParams);

        return nativeAdView;
    }

    /**
     * Never returns null: if the ad has no media content or reading it throws, rounded stays 0 and
     * the default layout is used; a NaN ratio also ends as 0, since Math.round of NaN is 0.
     */
    public static View createGamAdView(NativeAd ad, LayoutInflater inflater) {

        double rounded = 0;
        try {
            MediaContent mediaContent = ad.getMediaContent();

            if (mediaContent != null) {
                double ratio = mediaContent.getAspectRatio();
                // The long from Math.round is widened before dividing, so 0.5625 gives 562.5, then
                // 563, then 0.563 rather than an integer quotient.
                rounded = (double) Math.round(ratio * 1000) / 1000;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.i("AdManagerUtils", "setGamAd: rounded ratio = " + rounded);

        int layoutId;
        if (rounded >= 1.201 && rounded <= 1.4) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 1.3");
            layoutId = 2131558534;
        } else if (rounded >= 0.7 && rounded <= 1.2) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 1");
            layoutId = 2131558533;
        } else if (rounded >= 0.001 && rounded <= 0.699) {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template 0.5");
            layoutId = 2131558532;
        } else {
            DebugLog.i("AdManagerUtils", "getDynamicAdViewFromRation: template default, 1.91");
            layoutId = 2131558535;
        }

        View adLayout = inflater.inflate(layoutId, null);

        // Each of the four layouts must contain all six ids, with adMedia a MediaView inside a
        // ConstraintLayout, or these lookups and the cast fail.
        NativeAdView adView = adLayout.findViewById(R.id.adView);
        ImageView adIcon = adLayout.findViewById(R.id.adIcon);
        TextView titleTxt = adLayout.findViewById(R.id.adTitle);
        TextView adBody = adLayout.findViewById(R.id.adBody);
        Button button = adLayout.findViewById(R.id.adCallToAction);
        MediaView mediaView = adLayout.findViewById(R.id.adMedia);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mediaView.getLayoutParams();

        if (layoutParams != null) {
            layoutParams.G = String.valueOf(rounded);
            mediaView.setLayoutParams(layoutParams);
        }

        // GONE rather than INVISIBLE, so an ad without an icon frees the icon's space.
        if (ad.getIcon() != null) {
            adIcon.setVisibility(View.VISIBLE);
            adIcon.setImageDrawable(ad.getIcon().getDrawable());
        } else {
            adIcon.setVisibility(View.GONE);
        }

        // Registering each asset view lets the NativeAdView tie clicks and impressions on it to
        // the ad.
        adView.setHeadlineView(titleTxt);
        adView.setCallToActionView(button);
        adView.setMediaView(mediaView);
        adView.setBodyView(adBody);

        titleTxt.setText(ad.getHeadline());
        button.setText(ad.getCallToAction());
        adBody.setText(ad.getBody());

        // Called last, once every asset view is registered and filled.
        adView.setNativeAd(ad);

        // Returns the inflated root, not the NativeAdView found inside it.
        return adLayout;
    }

}
