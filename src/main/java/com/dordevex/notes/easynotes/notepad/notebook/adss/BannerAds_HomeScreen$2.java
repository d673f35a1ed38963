package com.dordevex.notes.easynotes.notepad.notebook.adss;

import android.view.ViewTreeObserver;

class BannerAds_HomeScreen$2 implements ViewTreeObserver.OnGlobalLayoutListener
{

    @Override
    public final void onGlobalLayout() {
        throw null;
    }
}
