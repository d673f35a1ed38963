/*
 * Finishes calendar setup once data has loaded. It registers date-select and month-change
 * listeners on the shared month view and schedules a delayed task with the scheme-date map. It
 * then selects today, loads today's tasks, hides the loading view and chooses which list or empty
 * view to show. All of this state is read from and written to the fragment held by the
 * CalendarDataLoadListener.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Fragments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

import unnamed.DelayedMapTask;

public final class CalendarSetupTask implements Runnable {
        public final CalendarDataLoadListener host;
        public final Map schemeDates;

        public CalendarSetupTask(CalendarDataLoadListener host, HashMap schemeDates) {
            this.host = host;
            this.schemeDates = schemeDates;
        }

        @Override
        public final void run() {
            CALFragment.cv_month.setOnCalendarSelectListener(new CalendarDateSelectListener(this.host));
            CALFragment.cv_month.setOnMonthChangeListener(new MonthChangeHandler(this.host));
            CALFragment fragment = this.host.fragment;
            // Delays the scheme-date task by 50 ms on the current thread's looper, so it runs after
            // this setup has finished.
            new Handler(Looper.myLooper()).postDelayed(new DelayedMapTask(this.schemeDates, 8), 50L);

            // Select today's date
            DateTime now = new DateTime();
            // Joda's month of year runs from 1 to 12, which is the same range LocalDate.of
            // expects.
            int month = now.getMonthOfYear();
            int day = now.getDayOfMonth();
            int year = now.getYear();
            // A failure while selecting or loading is only printed, so the loading view below is
            // still hidden either way.
            try{
                fragment.selectedDate = LocalDate.of(year, month, day);
                fragment.selectDate(fragment.selectedDate);
                fragment.loadTasksForDate(fragment.selectedDate);
            }
            catch (Exception e){
                e.printStackTrace();
            }

            CALFragment.relLoading.setVisibility(View.GONE);
            // With no adapter items the empty view is shown. Otherwise the task list is shown only
            // when filteredTasks has entries; when it is empty, the current visibilities are left
            // as they are.
            if(fragment.dateTaskAdapter.items.size()==0){
                fragment.emptyRelative.setVisibility(View.VISIBLE);
                fragment.eventsRecycler.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.GONE);
            }else if(!fragment.filteredTasks.isEmpty()){
                fragment.emptyRelative.setVisibility(View.GONE);
                fragment.eventsRecycler.setVisibility(View.GONE);
                fragment.recyclerView.setVisibility(View.VISIBLE);

            }
        }
    }
