/*
 * Handles month changes from the shared calendar view. When the reported year or month differs
 * from the fragment's stored values, it resets the calendar, cancels a pending hideRunnable,
 * stores the new year and month, and refreshes the title.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.os.Handler;
import android.util.Log;

import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarView;

public final class MonthChangeHandler implements CalendarView.OnMonthChangeListener {
    public final CalendarDataLoadListener host;

    public MonthChangeHandler(CalendarDataLoadListener host) {
        this.host = host;
    }

    @Override
    public final void onMonthChange(int year, int month) {
        Log.e("MonthView","onMonthChange cal ------>>>>>>>>>>>>");
        CALFragment fragment = this.host.fragment;
        // Reload only when another month is shown
        if (fragment.mYear != year || fragment.mMonth != month) {
            CALFragment.cv_month.reset();
            Handler handler = fragment.handler;
            // The fragment's handler may be null, in which case there is nothing to cancel.
            if (handler != null) {
                handler.removeCallbacks(fragment.hideRunnable);
            }

            fragment.mYear = year;
            fragment.mMonth = month;
            fragment.updateTitle();
        }

    }
}
