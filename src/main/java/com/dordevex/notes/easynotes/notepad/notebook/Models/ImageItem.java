package com.dordevex.notes.easynotes.notepad.notebook.Models;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class ImageItem {
    public int imageRes;
    public final int type;
    /** The resource last picked for the row's flag (set by the flag popup). */
    public int selectedRes;

    public ImageItem(int type) {
        this.type = type;
        // Every new item starts with the smile sticker; only imageRes can change later.
        imageRes = R.drawable.smile_sticker;
    }
}
