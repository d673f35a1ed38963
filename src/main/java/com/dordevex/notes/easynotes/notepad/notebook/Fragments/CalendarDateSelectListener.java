/*
 * Turns a click on a calendar cell into a date selection on CALFragment: it stores the cell's year
 * and month in the fragment and builds a LocalDate, which it selects, or clears when it equals the
 * current selection.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import com.dordevex.notes.easynotes.notepad.notebook.Views.Calendar;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarView;

import java.time.LocalDate;

class CalendarDateSelectListener implements CalendarView.OnCalendarSelectListener {
    public final CalendarDataLoadListener loader;

    public CalendarDateSelectListener(CalendarDataLoadListener calendarDataLoadListener) {
        this.loader = calendarDataLoadListener;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Selections that are not clicks are ignored.
        if (isClick) {
            int day = calendar.day;
            int month = calendar.month;
            // A zero month or day becomes 1, so month 0, day 0 of a year turns into the 1st of
            // January of that year.
            if (month == 0) {
                loader.fragment.mMonth = 1;
            } else {
                loader.fragment.mMonth = month;
            }
            if (day == 0) {
                day = 1;
            }
            loader.fragment.mYear = calendar.year;
            try {
                // A day that does not exist in the month, such as 31 in a 30-day month, makes
                // LocalDate.of throw; the catch prints it after mMonth and mYear were already
                // changed.
                LocalDate localDate = LocalDate.of(loader.fragment.mYear, loader.fragment.mMonth, day);
                if (loader.fragment.selectedDate != null) {
                    // Compare the selected date with the clicked one by their text form
                    if (!loader.fragment.selectedDate.toString().equalsIgnoreCase(localDate.toString())) {
                        loader.fragment.selectDate(localDate);
                    } else {
                        // A second click on the selected day turns the selection off.
                        loader.fragment.selectedDate = null;
                        CALFragment.cv_month.clearSelection();
                    }
                } else {
                    loader.fragment.selectDate(localDate);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
