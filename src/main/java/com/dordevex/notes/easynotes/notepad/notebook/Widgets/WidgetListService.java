/*
 * Feeds the calendar widget's events list with the saved events of the day selected in
 * WidgetService. On create and on each data change, a factory reloads all saved events from
 * PreferencesUtility, groups them by java.time date into the service's map, and copies the
 * selected day's list into events, which the row methods then read. The selected day is a Joda
 * LocalDate and is rebuilt field by field as a java.time key.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Widgets;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

public class WidgetListService extends RemoteViewsService {

    /**
     * Both collections are held by the service rather than the factory, so every factory created
     * by onGetViewFactory shares them and overwrites them when it reloads.
     */
    public final ArrayList<RealmTaskModel> events = new ArrayList<>();
    public final HashMap<java.time.LocalDate, List<RealmTaskModel>> eventsByDate = new HashMap<>();


    public class WidgetListItem implements RemoteViewsService.RemoteViewsFactory {

        public final Context context;

        public WidgetListItem(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            loadEvents();

        }

        @Override
        public void onDataSetChanged() {
            loadEvents();

        }

        /**
         * With no selected day the list stays empty, and NewAppWidget clears the selection
         * whenever the month changes. Example: selecting day 5 of month 3 looks up the key for
         * that date, and a day with no events also yields an empty list.
         */
        public final void loadEvents() {
            eventsByDate.clear();
            List<RealmTaskModel> allTasks = PreferencesUtility.getSavedEvents(context);
            Utils.groupTasksByDate(eventsByDate, allTasks);
            events.clear();
            LocalDate selectedDate = WidgetService.selectedDate;
            if (selectedDate != null) {

                int year = selectedDate.getYear();

                int month = WidgetService.selectedDate.getMonthOfYear();

                // day of month read through the date's chronology
                int day = WidgetService.selectedDate.getDayOfMonth();

                java.time.LocalDate select = java.time.LocalDate.of(year, month, day);

                if (eventsByDate.size() > 0) {
                    List<RealmTaskModel> allEvents = eventsByDate.get(select);
                    if (allEvents != null && allEvents.size() > 0)
                        events.addAll(allEvents);
                }
            }
        }

        @Override
        public void onDestroy() {
            events.clear();
            eventsByDate.clear();

        }

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_event);
            // Guards against a position past the end of the list, which can shrink on reload. Such
            // a position gets a blank row.
            if (events.size() > position && events.get(position) != null) {
                RealmTaskModel event = events.get(position);
                row.setTextViewText(R.id.widget_tv_event_title, event.getTitle());

                // The fill-in intent adds this event as event_details to the list_select template
                // set in NewAppWidget.onUpdate.
                Intent clickIntent = new Intent();
                clickIntent.putExtra("event_details", (Serializable) event);
                row.setOnClickFillInIntent(R.id.tv_event_widget, clickIntent);

            }
            return row;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int i) {
            // Ids are simply positions, so they shift when the list changes, as hasStableIds
            // reports.
            return i;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }
    }


    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetListItem(getApplicationContext());
    }
}
