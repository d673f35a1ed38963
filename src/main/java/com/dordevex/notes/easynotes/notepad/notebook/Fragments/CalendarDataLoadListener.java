/*
 * Feeds the event load into CALFragment: onDataLoading shows the shared loading view and hides the
 * empty view, and onDataLoaded, when AppUtils.isActive passes, clears eventsByDate, regroups the
 * list into it and hands the result to CalendarSetupTask.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Utils.AppUtils;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

import java.util.List;

class CalendarDataLoadListener implements Utils.OnDataLoadListener {

    public final CALFragment fragment;

    public CalendarDataLoadListener(CALFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoading() {
        CALFragment.relLoading.setVisibility(View.VISIBLE);
        fragment.emptyRelative.setVisibility(View.GONE);
    }

    @Override
    public void onDataLoaded(List list) {
        if (AppUtils.isActive(fragment.getContext())) {
            if (fragment.eventsByDate != null) {
                fragment.eventsByDate.clear();
            }

            // groupTasksByDate runs on the calling thread; only CalendarSetupTask runs on the UI
            // thread.
            fragment.getActivity().runOnUiThread(new CalendarSetupTask(this, Utils.groupTasksByDate(fragment.eventsByDate, list)));

        }
    }

}
