/*
 * Supplies the cells of a home-screen calendar widget's month grid through a RemoteViewsService.
 * The factory's loadData builds one month of DaysModel entries. It picks the month from
 * NewAppWidget.displayDate, then a stored preference, then today, and marks each day that has
 * saved events, is today or is the selected date. It also works out how many blank cells come
 * before day 1 under the week-start setting. getCount and getViewAt then serve those blank cells
 * followed by the day cells. The static selection fields outlive any one factory: when
 * selectionPending is set, onDataSetChanged only moves the highlight instead of rebuilding the
 * month.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Widgets;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.widget.DaysModel;
import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.widget.MonthsModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDate;
import org.joda.time.base.BaseDateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Hands out a fresh factory per request; all month data lives in that factory, while selection
 * state lives in the static fields below.
 */
public class WidgetService extends RemoteViewsService {

    /**
     * Survives reloads: loadData marks the day whose date string equals this one, so a chosen day
     * stays highlighted after a rebuild.
     */
    public static LocalDate selectedDate;
    /**
     * An index into dayList, not a grid position; -1 means none, and any out-of-range value makes
     * onDataSetChanged throw and catch.
     */
    public static int selectedIndex = -1;
    /**
     * When true, the next onDataSetChanged only moves the selection to selectedIndex and clears
     * this flag, skipping a full reload.
     */
    public static boolean selectionPending = false;
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {

        Log.e("Data service", " Service onGetViewFactory call............. ");
        // The application context is used so the factory does not hold the service itself for view
        // inflation and preferences.
        return new Widget_Item(this.getApplicationContext(), intent);
    }

    /**
     * Holds one month's days plus the leading blank-cell count; getCount and getViewAt read only
     * these two fields.
     */
    public class Widget_Item implements RemoteViewsFactory {

        /**
         * Days in calendar order, so index 0 is day 1; both the "pos" fill-in extra and
         * selectedIndex index this list.
         */
        public final ArrayList<DaysModel> dayList = new ArrayList<>();
        /**
         * Number of empty cells before day 1, kept in the range 0 to 6 by loadData.
         */
        public int firstDayOffset = 0;
        public LocalDate currentDate;
        public final Context context;

        public Widget_Item(Context applicationContext, Intent intent) {
            this.context = applicationContext;
            intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            dayList.clear();
            Log.e("Data service","Widget_Item call............. " );
            // A new factory starts with no pending selection, but selectedDate is kept so the
            // earlier choice is still marked by loadData.
            selectedIndex = -1;
            selectionPending = false;
            currentDate = new LocalDate();
            // Expects both extras with a 1-based month; Joda rejects a month of 0, so a missing
            // "month" extra would throw here.
            currentDate = new LocalDate(intent.getIntExtra("year", 0), intent.getIntExtra("month", 0), 1);
        }

        @Override
        public void onCreate() {
            Log.e("widgetService","Widget_Item  onCreate call............. " );
            // Builds the first data set; later rebuilds go through onDataSetChanged.
            loadData();
        }

        public final void loadData(){
            Log.e("widgetService","Widget_Item  setData call............. " );
            // Every full load records today's date, both in the shared static and as its ISO
            // string in preferences.
            NewAppWidget.lastUpdateDate = java.time.LocalDate.now();
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString("pref_calender_widget_current_date", NewAppWidget.lastUpdateDate.toString())
                    .apply();

            LocalDate mMinCal = new LocalDate();

            currentDate = mMinCal.plusMonths(-1);
            LocalDate mMaxCal = new LocalDate();
            mMaxCal.plusMonths(1);
            // Resolves the month to show in order: the static value, then the saved preference
            // parsed by Utils.parseDate, then today, which is also saved so a later process finds
            // it.
            if (NewAppWidget.displayDate == null) {
                NewAppWidget.displayDate = Utils.parseDate(PreferencesUtility.getCalendarWidgetDate(context));
                if (NewAppWidget.displayDate == null) {
                    NewAppWidget.displayDate = java.time.LocalDate.now();
                    PreferencesUtility.saveCalendarWidgetDate(context,  NewAppWidget.displayDate.toString());
                }
            }

            if (NewAppWidget.displayDate != null) {
                // java.time and Joda both use 1-based months, so the fields copy across unchanged.
                currentDate = new LocalDate(NewAppWidget.displayDate.getYear(), NewAppWidget.displayDate.getMonthValue(),NewAppWidget.displayDate.getDayOfMonth());
                Log.e("Data service","date: " + currentDate);
            }

            List savedEvents = PreferencesUtility.getSavedEvents(context);

            HashMap eventsByDate = new HashMap<>();

            // Fills eventsByDate from the saved events; below, a day counts as having events when
            // any entry exists for its date.
            Utils.groupTasksByDate(eventsByDate, savedEvents);

            LocalDate calendarIndex = currentDate;

            calendarIndex.plusMonths(1);
            // A null zone makes Joda use the default time zone, so cal is midnight local time.
            DateTime cal = currentDate.toDateTimeAtStartOfDay(null);
            ArrayList<MonthsModel> monthsList = new ArrayList();

            Map<LocalDate,String[]> headerDateMap = new HashMap<>();

            // The branches below read 0 as Sunday, 1 as Monday and 2 as Saturday.
            int weekStartSetting = PreferencesUtility.getWeekOfDay(context);

            Calendar mCalendar = Calendar.getInstance();

            if (weekStartSetting == 0){
                mCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
            }else if(weekStartSetting == 1) {
                mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            } else if (weekStartSetting == 2) {
                mCalendar.setFirstDayOfWeek(Calendar.SATURDAY);
            }

            // Calendar months are 0-based, hence the -1; DAY_OF_WEEK returns 1 for Sunday up to 7
            // for Saturday whatever the first day of the week is set to.
            mCalendar.set(currentDate.getYear(), currentDate.getMonthOfYear()-1, 1);
            int firstDay = mCalendar.get(Calendar.DAY_OF_WEEK);
            Log.e("Data: " ," dw "+firstDay );

            // Turns the weekday into a column index. For a month starting on a Wednesday (4), a
            // Monday start gives 2 blanks, a Sunday start gives 3, and a Saturday start keeps 4
            // (Sat, Sun, Mon, Tue). Any setting other than 1 or 2 is treated like Sunday.
            if (weekStartSetting == 1) {
                firstDay = firstDay - 2;
            } else if (weekStartSetting != 2) {
                firstDay = firstDay - 1;
            }

            Log.e("Data service","firstday: "+firstDay);

            // Reached only under a Saturday start when the month begins on Saturday (7), which
            // belongs in column 0.
            if (firstDay == 7) {
                firstDay = 0;
            }
            // a month starting on Sunday with Monday as first day sits in the last column
            if (firstDay < 0) {
                firstDay += 7;
            }

            Log.e("Data service","firstday sec: "+firstDay);

            // Month length comes from the field's maximum, so February gives 28 or 29 and the day
            // loop runs that many times.
            MonthsModel monthModel = new MonthsModel();
            monthModel.setMonthNameStr(cal.monthOfYear().getAsText());
            monthModel.setMonth(cal.getMonthOfYear());
            monthModel.setNoOfDay(cal.dayOfMonth().getMaximumValue());
            monthModel.setYear(cal.getYear());
            monthModel.setFirstDay(firstDay);
            ArrayList<DaysModel> daysList = new ArrayList<>();
            BaseDateTime firstOfMonth = cal.dayOfMonth().withMinimumValue();
            // sdt is the first of the month at local start of day; the day loop below advances it.
            DateTime sdt = new LocalDate(firstOfMonth.getMillis(), firstOfMonth.getChronology()).toDateTimeAtStartOfDay(firstOfMonth.getChronology().getZone());
            final int currentYear = new LocalDate().getYear();
            // Joda's ISO weeks begin on Monday, so this is the Monday of the week holding day 1,
            // and splitHeaderStart is the Sunday before it.
            BaseDateTime weekStart = sdt.dayOfWeek().withMinimumValue();
            LocalDate mColumnStartDate = new LocalDate(weekStart.getMillis(), weekStart.getChronology());
            LocalDate splitHeaderStart = mColumnStartDate.plusDays(-1);


            // Builds week-range labels keyed by each span's start date, stepping one week at a
            // time until a span starts on or after the month's last day.
            while (true) {
                DateTime.Property sdtDayOfMonth = sdt.dayOfMonth();
                BaseDateTime monthEnd;
                try {
                    int maxDay = sdtDayOfMonth.getMaximumValue();
                    DateTime instant = sdtDayOfMonth.getDateTime();
                    // Sets the day-of-month field to its maximum, giving the month's last day at
                    // the same time of day.
                    monthEnd = instant.withMillis(sdtDayOfMonth.getField().set(instant.getMillis(), maxDay));
                } catch (RuntimeException e) {
                    // the last day of the month may fall into a daylight saving gap
                    if (!IllegalInstantException.isIllegalInstant(e)) {
                        throw e;
                    }
                    // Falls back to the zone's last transition before a point one day past sdt and
                    // uses that instant as the month end.
                    long millis = sdtDayOfMonth.getDateTime().getChronology().getZone().previousTransition(sdtDayOfMonth.getDateTime().getMillis() + 86400000L);
                    monthEnd = new DateTime(millis, sdtDayOfMonth.getDateTime().getChronology());
                }
                if (splitHeaderStart.compareTo(new LocalDate(monthEnd.getMillis(), monthEnd.getChronology())) >= 0) {
                    break;
                }
                LocalDate mColumnEndDate = splitHeaderStart.plusDays(6);
                String dateFormat;
                // A span inside one month prints only the start day, while a span that crosses
                // months also prints the start month. The year is dropped when the start lies in
                // the current year, so a span from 28 Jan to 3 Feb prints "28 JAN - 3 FEB".
                if (splitHeaderStart.getMonthOfYear() == mColumnEndDate.getMonthOfYear()){
                    dateFormat = "d MMM YYYY";
                    if (splitHeaderStart .getYear() == currentYear){
                        dateFormat = "d MMM";
                    }
                    // An existing entry is kept, so each start date gets its label only once.
                    String[] headers = headerDateMap.get(splitHeaderStart);
                    if (headers == null){
                        headers = new String[]{
                                "tojigs" + DateTimeFormat.forPattern("d").print(splitHeaderStart).toUpperCase() +
                                        " - " + DateTimeFormat.forPattern(dateFormat).print(mColumnEndDate).toUpperCase()
                        };
                        headerDateMap.put(splitHeaderStart, headers);
                    }
                    splitHeaderStart = splitHeaderStart.plusWeeks(1);
                }else {
                    dateFormat = "d MMM YYYY";
                    if (splitHeaderStart .getYear() == currentYear){
                        dateFormat = "d MMM";
                    }
                    String[] headers = headerDateMap.get(splitHeaderStart);
                    if (headers == null){
                        headers = new String[]{
                                "tojigs" + DateTimeFormat.forPattern("d MMM").print(splitHeaderStart).toUpperCase() +
                                        " - " + DateTimeFormat.forPattern(dateFormat).print(mColumnEndDate).toUpperCase()
                        };
                        headerDateMap.put(splitHeaderStart, headers);
                    }
                    splitHeaderStart = splitHeaderStart.plusWeeks(1);
                }

            }

            LocalDate today = new LocalDate();
            // Creates one DaysModel per day of the month, reading the date from sdt, which moves
            // forward one day at the end of each pass.
            for (int i = 1; i <= monthModel.getNoOfDay(); i++) {
                LocalDate date = new LocalDate(sdt.getMillis(), sdt.getChronology());

                DaysModel daysModel = new DaysModel();
                daysModel.setDay(sdt.getDayOfMonth());
                daysModel.setMonth(sdt.getMonthOfYear());
                daysModel.setYear(sdt.getYear());
                daysModel.setDate(date);

                // The lookup key is a java.time.LocalDate, so it matches only if groupTasksByDate
                // keyed the map with that type.
                Object dateEvents =
                        eventsByDate.get( java.time.LocalDate.of(daysModel.getYear(), daysModel.getMonth(), daysModel.getDay()));

                if (dateEvents != null)
                    daysModel.setHasEvents(true);
                else  daysModel.setHasEvents(false);

                if (date.equals(today))
                    daysModel.setToday(true);
                else daysModel.setToday(false);

                // Compares ISO date strings, so the selection survives even though selectedDate
                // and date are separate objects.
                if (selectedDate != null && date.toString().equalsIgnoreCase(selectedDate.toString())) {
                    daysModel.setSelected(true);
                }

                daysList.add(daysModel);

                // The first day's entry gets "start" put in front of any label already stored for
                // it; for example, an existing {"X"} becomes {"start", "X"}.
                if (i == 1){
                    String[] headers = {"start"};
                    String[] headerOld = headerDateMap.get(date);
                    if (headerOld!= null) {
                        headers = new String[headerOld.length+1];
                        for (int h = 0;h<headerOld.length+1;h++){
                            if (h==0){
                                headers[h] = "start";
                            }else {
                                headers[h] = headerOld[h-1];
                            }
                        }
                    }
                    headerDateMap.put(date, headers);
                }

                sdt = sdt.plusDays(1);
            }

            monthModel.setDayModelArrayList(daysList);
            monthsList.add(monthModel);

            // monthsList always holds just the one month built above; its days replace the
            // previous contents of dayList, which getViewAt reads.
            firstDayOffset = monthsList.get(0).getFirstDay();
            this.dayList.clear();
            this.dayList.addAll(monthsList.get(0).getDayModelArrayList());
            Log.e("widgetService","getOtherData call end-->>>" );
            Log.e("Data","size------>>>>>>  "+dayList.size() );
        }

        @Override
        public void onDestroy() {
            Log.e("widgetService","Widget_Item  onDestroy call............. " );
            // Drops the cached days; getCount then reports only firstDayOffset.
            dayList.clear();
        }

        @Override
        public int getCount() {
            // Blank cells plus days; for example, an offset of 2 and a 31-day month give 33 cells.
            return (dayList.size() + firstDayOffset);
        }

        @Override
        public RemoteViews getViewAt(int position) {
            Log.e("widgetService","getViewAt call-->>>" );
            RemoteViews mView = new RemoteViews(context.getPackageName(),R.layout.notes_widget_cell_layout);
            // Positions below the offset are blanks; the rest map to dayList, so with an offset of
            // 2, position 5 is index 3, which is day 4.
            if (position >= firstDayOffset) {
                position = position - firstDayOffset;
                if (dayList.size()>position) {
                    DaysModel daysModel = dayList.get(position);
                    boolean isSelected = daysModel.isSelected();
                    mView.setTextViewText(R.id.dayNumberTxt, daysModel.getDay() + "");
                    mView.setTextViewText(R.id.dayNumberTxt_selected, daysModel.getDay() + "");
                    // Today always shows the white number over the today background, and the
                    // selected background is added only when today is also selected.
                    if (daysModel.isToday()) {
                        mView.setViewVisibility(R.id.dayNumberTxt, GONE);
                        mView.setViewVisibility(R.id.dayNumberTxt_selected, VISIBLE);
                        mView.setViewVisibility(R.id.dayNumberTxt_bg, VISIBLE);

                        if (isSelected) {mView.setViewVisibility(R.id.dayNumberTxt_selected_bg, VISIBLE);}
                        else mView.setViewVisibility(R.id.dayNumberTxt_selected_bg, GONE);

                        mView.setTextColor(R.id.dayNumberTxt,(context.getResources().getColor(R.color.white)));
                        mView.setTextColor(R.id.dayNumberTxt_selected, (context.getResources().getColor(R.color.white)));

                    } else {
                        // A selected day that is not today shows the white number on the selected
                        // background without the today background.
                        if (isSelected) {
                            mView.setViewVisibility(R.id.dayNumberTxt, GONE);
                            mView.setViewVisibility(R.id.dayNumberTxt_selected, VISIBLE);
                            mView.setViewVisibility(R.id.dayNumberTxt_bg, GONE);
                            mView.setViewVisibility(R.id.dayNumberTxt_selected_bg, VISIBLE);
                            mView.setTextColor(R.id.dayNumberTxt, Color.rgb(91, 128, 231));
                            mView.setTextColor(R.id.dayNumberTxt_selected, (context.getResources().getColor(R.color.white)));
                        } else {
                            mView.setTextColor(R.id.dayNumberTxt,(context.getResources().getColor(R.color.white)));
                            mView.setTextColor(R.id.dayNumberTxt_selected,(context.getResources().getColor(R.color.white)));
                            mView.setViewVisibility(R.id.dayNumberTxt, VISIBLE);
                            mView.setViewVisibility(R.id.dayNumberTxt_selected, GONE);
                            mView.setViewVisibility(R.id.dayNumberTxt_bg, GONE);
                            mView.setViewVisibility(R.id.dayNumberTxt_selected_bg, GONE);
                        }
                    }

                    if (daysModel.hasEvents()) {
                        mView.setViewVisibility(R.id.eventIndicator, VISIBLE);
                    } else {
                        mView.setViewVisibility(R.id.eventIndicator, GONE);
                    }
                    // The extra carries the dayList index with the offset already removed, not the
                    // raw grid position.
                    Intent fillInIntent = new Intent();
                    fillInIntent.putExtra("pos", position);
                    mView.setOnClickFillInIntent(R.id.cell_root, fillInIntent);
                }
            }else{
                // Every decoration is hidden and both texts are cleared, so a leading cell shows
                // nothing.
                mView.setViewVisibility(R.id.dayNumberTxt, VISIBLE);
                mView.setTextViewText(R.id.dayNumberTxt,  "");
                mView.setTextViewText(R.id.dayNumberTxt_selected,  "");
                mView.setViewVisibility(R.id.eventIndicator, GONE);
                mView.setViewVisibility(R.id.dayNumberTxt_selected, GONE);
                mView.setViewVisibility(R.id.dayNumberTxt_bg, GONE);
                mView.setViewVisibility(R.id.dayNumberTxt_selected_bg, GONE);
            }
            return mView;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null lets the host show its default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Every cell, blank or day, uses the same layout.
            return 1;
        }

        @Override
        public long getItemId(int pos) {
            // Ids are plain positions and hasStableIds is false, since a reload can change what
            // each position holds.
            return pos;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public void onDataSetChanged() {
            Log.e("Data service","Widget_Item  onDataSetChanged call............. " );

            // This branch only moves the highlight: it clears every flag, then marks the chosen
            // day and stores its date so a later loadData keeps it. If the index is out of range,
            // including -1, the exception is caught and every day is left unselected.
            if (selectionPending){
                selectionPending = false;
                for (DaysModel day : dayList) {
                    day.setSelected(false);
                }

                try {
                    selectedDate = dayList.get(selectedIndex).getDate();
                    dayList.get(selectedIndex).setSelected(true);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }else {
                // Without a pending selection, the month is rebuilt in full, which rereads
                // displayDate and the saved events.
                loadData();
            }
        }
    }
}
