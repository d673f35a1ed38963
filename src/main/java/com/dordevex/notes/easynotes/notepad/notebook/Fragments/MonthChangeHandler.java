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
        CALFragment arg = this.host.fragment;
        // Reload only when another month is shown
        if (arg.mYear != year || arg.mMonth != month) {
            CALFragment.cv_month.reset();
            Handler handler = arg.handler;
            if (handler != null) {
                // Cancels a pending refresh before a new one, so refreshes don't stack up.
                handler.removeCallbacks(arg.hideRunnable);
            }

            arg.mYear = year;
            arg.mMonth = month;
            arg.updateTitle();
        }

    }
}
