/*
 * Shows the shared loading view and hides the fragment's empty-state view, then asks
 * Utils.loadHolidays to reload calendar data, passing a CalendarDataLoadListener bound to the same
 * fragment to receive the result.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

public final class CalendarRefreshTask implements Runnable {
    public final CALFragment fragment;
    public CalendarRefreshTask(CALFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Show the loading view while the events are reloaded
        CALFragment.relLoading.setVisibility(View.VISIBLE);
        fragment.emptyRelative.setVisibility(View.GONE);

        Utils.loadHolidays(fragment.getContext(), new CalendarDataLoadListener(fragment));
    }
}
