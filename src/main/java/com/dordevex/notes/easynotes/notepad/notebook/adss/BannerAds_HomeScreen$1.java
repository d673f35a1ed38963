package com.dordevex.notes.easynotes.notepad.notebook.adss;

import com.google.android.gms.ads.AdListener;

class BannerAds_HomeScreen$1 extends AdListener {

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        throw null;
    }
}
