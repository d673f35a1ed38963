/*
 * Holds two listener types for a home-screen banner, one reacting when the banner ad loads and one
 * reacting to layout passes.
 */
package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.view.ViewTreeObserver;

import com.google.android.gms.ads.AdListener;

public class BannerAds_HomeScreen
{

    static class BannerAdListener extends AdListener {

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
            throw null;
        }
    }

    static class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
    {

        @Override
        public final void onGlobalLayout() {
            throw null;
        }
    }
}
