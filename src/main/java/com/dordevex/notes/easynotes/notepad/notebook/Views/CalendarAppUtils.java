package com.dordevex.notes.easynotes.notepad.notebook.Views;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helpers of the month view.
 */
public class CalendarAppUtils {
    /** The theme's colorPrimary (the accent of the calendar and of the event rows). */
    public static int getThemeColor(Context context) {
        TypedValue value = new TypedValue();
        // Passing true resolves references, so value.data holds the color itself.
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
            return value.data;
        }
        // Used only when the theme does not define colorPrimary.
        return 0xFF3F51B5;
    }
}
