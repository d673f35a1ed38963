/*
 * Resets a group of text views to the normal option look, with the bg_option_normal background and
 * grey text.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Common;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.R;

public class Utils {
    public static void styleViews(TextView... views) {
        // The context comes from the first view, so at least one view must be passed; a call with
        // none throws ArrayIndexOutOfBoundsException.
        Context context = views[0].getContext();
        for (TextView view : views) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_option_normal));
            view.setTextColor(ContextCompat.getColor(context, R.color.grey_text));
        }
    }
}
