package com.dordevex.notes.easynotes.notepad.notebook.Views;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The year pager of CalendarView. The app shows no year mode, so it stays hidden; the calendar's
 * previous/next actions only page it while it is visible.
 */
public class YearViewPager extends ViewPager {
    /**
     * No adapter is set, so this pager has no pages.
     */
    public YearViewPager(Context context) {
        super(context);
    }
}
