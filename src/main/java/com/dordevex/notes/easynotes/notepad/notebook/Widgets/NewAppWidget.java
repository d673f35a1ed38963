/*
 * Drives a month-calendar home-screen widget. onUpdate builds each widget's full view, attaches a
 * days grid and an events list to remote adapter services, and turns every toolbar button and list
 * tap into a broadcast back to this same provider. onReceive handles those broadcasts by action
 * name: it moves the shown month back or forward, jumps to today, records a tapped day for
 * WidgetService, or opens MainScreen for an event. The shown month lives in the static
 * displayDate, which every widget and every instance of this provider share, and it is reloaded
 * from PreferencesUtility when the process has lost it. After a change, the lists are told their
 * data changed and updateWidget redraws only the header, so the full layout set in onUpdate must
 * already be in place.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Calendar;

import unnamed.ActionRunnable;
import unnamed.SwitchRunnable2;
import unnamed.ViewInflater;

@RequiresApi
public class NewAppWidget extends AppWidgetProvider {

    /**
     * Both dates are static, so they outlive a single provider instance (the system may create a
     * new receiver object per broadcast), but not the process. After prev or next, displayDate is
     * always the first of a month; after go_to_today it is today's full date. In this file
     * lastUpdateDate is only assigned from the default SharedPreferences key, never set to today.
     */
    public static LocalDate displayDate, lastUpdateDate;
    /**
     * Both handlers bind to the looper of the thread that constructs the provider, the main thread
     * for a broadcast receiver, so the tasks posted to them run there.
     */
    public final Handler refreshHandler = new Handler(Looper.myLooper());
    public final Handler updateHandler = new Handler(Looper.myLooper());
    /**
     * Kept so that the next onUpdate, or the next update broadcast on this same instance, can
     * remove the task still pending before posting a new one.
     */
    public SwitchRunnable2 refreshTask;
    public ActionRunnable updateTask;

    /**
     * Lets other code refresh every placed widget once the day differs from lastUpdateDate. If no
     * last-update date was ever saved, lastUpdateDate stays null and nothing happens. Example: the
     * saved date is yesterday and displayDate is in the current month, so the lists are notified
     * and the header is redrawn with displayDate unchanged; if displayDate is in last month, it
     * first jumps to today and the selected day is cleared.
     */
    public static void refreshAllWidgets(Context context) {

        // Restores the date after process death; the parsed value is written back under the same
        // key in its toString form.
        if (lastUpdateDate == null) {
            String savedDate = PreferenceManager.getDefaultSharedPreferences(context)
                    .getString("pref_calender_widget_current_date", "");
            if (savedDate != null && !savedDate.equalsIgnoreCase("")) {
                lastUpdateDate = Utils.parseDate(savedDate);
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit().putString("pref_calender_widget_current_date", lastUpdateDate.toString()).apply();
            }
        }

        if (lastUpdateDate != null) {

            Log.e("Data", "update call : ====>");

            LocalDate now = LocalDate.now();

            // Same day as the recorded update, so there is nothing to refresh and no widget is
            // touched.
            if (!lastUpdateDate.equals(now)) {

                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                ComponentName thisWidget = new ComponentName(context, NewAppWidget.class);
                int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

                // Restores displayDate from PreferencesUtility, or starts it at today and saves it
                // when nothing usable is stored.
                if (displayDate == null) {
                    String savedDate = PreferencesUtility.getCalendarWidgetDate(context);
                    if (!(savedDate == null || savedDate.equalsIgnoreCase(""))) {
                        displayDate = Utils.parseDate(savedDate);
                    } else {
                        displayDate = LocalDate.now();
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                    }
                }

                if (displayDate != null) {
                    // Only year and month are compared. A displayDate on another day of the
                    // current month is kept. Any other month jumps to today and clears
                    // WidgetService.selectedDate, which leaves WidgetListService's events list
                    // empty.
                    if (now.getYear() != displayDate.getYear() || now.getMonthValue() != displayDate.getMonthValue()) {
                        displayDate = LocalDate.now();
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        WidgetService.selectedDate = null;
                    }
                } else {
                    String savedDate = PreferencesUtility.getCalendarWidgetDate(context);
                    if (!(savedDate == null || savedDate.equalsIgnoreCase(""))) {
                        displayDate = Utils.parseDate(savedDate);
                    } else {
                        displayDate = LocalDate.now();
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                    }
                }

                // For each widget, both remote lists are told to reload through their factories
                // and then the header text is redrawn. A failure while notifying one widget is
                // logged, and its header and the other widgets still update.
                for (int widgetId : appWidgetIds) {
                    try {
                        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_calender_days);
                        appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.widget_calender_events);
                    } catch (Exception e) {
                        ViewInflater.logError(e, new StringBuilder("update : ====>"), "Data");
                    }
                    updateWidget(context, appWidgetManager, widgetId);
                }
            }
        }
    }

    /**
     * Redraws only the month and year header, for example month 3 gives "March" plus the year,
     * merged into the widget's views so its lists and buttons stay. It needs displayDate to be
     * non-null. Any value outside 1 to 12 would give an empty month name.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_calendar_widget);
        int month = displayDate.getMonthValue();
        String currentMonth = month == 1 ? "January" : month == 2 ? "February" : month == 3 ? "March" : month == 4
                ? "April" : month == 5 ? "May" : month == 6 ? "June" : month == 7 ? "July" : month == 8 ? "August" :
                month == 9 ? "September" : month == 10 ? "October" : month == 11 ? "November" : month == 12 ? "December" : "";
        views.setTextViewText(R.id.widget_calender_toolbar_date,
                ViewInflater.builderOf(currentMonth, " ").append(displayDate.getYear()).toString());
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
    }

    /**
     * super.onReceive runs first, so the standard widget broadcasts reach onUpdate, onEnabled and
     * onDisabled before the custom actions below are matched. Action names are compared ignoring
     * case, and an action that matches none of them only logs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, NewAppWidget.class);
        // Every placed widget of this provider is refreshed on any action, not just the tapped
        // one, because they all share displayDate.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        Log.e("Data", "onReceive: ====>");
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                Log.e("Data", "onReceive: ====> action......" + action);
                // onUpdate has already run through super for this broadcast. A further task is
                // then posted 400 ms later, after removing any that this instance still has
                // pending.
                if (action.equalsIgnoreCase(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                    if (updateTask != null)
                        updateHandler.removeCallbacks(updateTask);
                    updateTask = new ActionRunnable(this, appWidgetIds, appWidgetManager, context, 5);
                    updateHandler.postDelayed(updateTask, 400);
                } else if (action.equalsIgnoreCase("prev")) {
                    // Restores displayDate from storage, or starts at today, before stepping back
                    // from it.
                    if (displayDate == null) {
                        String savedDate = PreferencesUtility.getCalendarWidgetDate(context);
                        if (!(savedDate == null || savedDate.equalsIgnoreCase(""))) {
                            displayDate = Utils.parseDate(savedDate);
                        } else {
                            displayDate = LocalDate.now();
                            PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        }
                    }
                    if (displayDate != null) {
                        int month = displayDate.getMonthValue();
                        // Steps back with a lenient Calendar set to day 1 of the shown month.
                        // Setting day 1 first stops a long day from spilling into the next month
                        // (day 31 of month 3 would otherwise become month 2 day 31, normalized
                        // into month 3). A month index of -1 rolls the year back, so month 1 gives
                        // month 12 of the previous year, day 1.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, displayDate.getYear());
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                        // Calendar months count from 0, hence the +1 when building the LocalDate.
                        displayDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        for (int appWidgetId : appWidgetIds) {
                            try {
                                // Clearing the selected day before notifying leaves the events
                                // list empty for the newly shown month.
                                WidgetService.selectedDate = null;
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_days);
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_events);
                            } catch (Exception e) {
                                ViewInflater.logError(e, new StringBuilder("onReceive: ====>"), "Data");
                            }
                            updateWidget(context, appWidgetManager, appWidgetId);
                        }
                    }
                } else if (action.equalsIgnoreCase("next")) {
                    if (displayDate == null) {
                        String savedDate = PreferencesUtility.getCalendarWidgetDate(context);
                        if (!(savedDate == null || savedDate.equalsIgnoreCase(""))) {
                            displayDate = Utils.parseDate(savedDate);
                        } else {
                            displayDate = LocalDate.now();
                            PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        }
                    }
                    if (displayDate != null) {
                        Log.e("data before next", "localDate: " + displayDate.toString());
                        // Same steps as prev with +1. Month 12 becomes index 12, which normalizes
                        // to month 1 of the next year, day 1.
                        int month = displayDate.getMonthValue();
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, displayDate.getYear());
                        calendar.set(Calendar.MONTH, month - 1);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                        displayDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        for (int appWidgetId : appWidgetIds) {
                            try {
                                WidgetService.selectedDate = null;
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_days);
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_events);
                            } catch (Exception e) {
                                ViewInflater.logError(e, new StringBuilder("onReceive: ====>"), "Data");
                            }
                            updateWidget(context, appWidgetManager, appWidgetId);
                        }
                    }
                } else if (action.equalsIgnoreCase("go_to_today")) {
                    if (displayDate == null) {
                        String savedDate = PreferencesUtility.getCalendarWidgetDate(context);
                        if (!(savedDate == null || savedDate.equalsIgnoreCase(""))) {
                            displayDate = Utils.parseDate(savedDate);
                        } else {
                            displayDate = LocalDate.now();
                            PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        }
                    }
                    LocalDate today = LocalDate.now();
                    // The ISO strings are equal only when displayDate is exactly today, and then
                    // nothing is redrawn. After prev or next, displayDate holds a first of month,
                    // so the jump runs unless today is that very day.
                    if (!today.toString().equalsIgnoreCase(displayDate.toString())) {
                        displayDate = LocalDate.now();
                        PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
                        for (int appWidgetId : appWidgetIds) {
                            try {
                                WidgetService.selectedDate = null;
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_days);
                                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_events);
                            } catch (Exception e) {
                                ViewInflater.logError(e, new StringBuilder("onReceive: ====>"), "Data");
                            }
                            updateWidget(context, appWidgetManager, appWidgetId);
                        }
                    }
                } else if (action.equalsIgnoreCase("select")) {

                    // A tapped day cell arrives through the days grid's template. The position
                    // comes from the cell's fill-in intent and is 0 when absent.
                    int pos = intent.getIntExtra("pos", 0);
                    Log.e("Data:", "pos:>>>>>>>>>>> " + pos);
                    // The index and the pending flag are left in WidgetService's static fields,
                    // and both lists are notified. The header is not redrawn because the month
                    // does not change here.
                    WidgetService.selectedIndex = pos;
                    WidgetService.selectionPending = true;
                    for (int appWidgetId : appWidgetIds) {
                        try {
                            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_days);
                            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_events);
                        } catch (Exception e) {
                            ViewInflater.logError(e, new StringBuilder("onReceive: ====>"), "Data");
                        }
                    }
                } else if (action.equalsIgnoreCase("list_select")) {

                    // The event comes from the row's fill-in intent built in
                    // WidgetListService.getViewAt. When it is absent, no screen is opened.
                    RealmTaskModel data = (RealmTaskModel) intent.getSerializableExtra("event_details");
                    if (data != null) {

                        // startActivities places this MainScreen beneath the second one, so going
                        // back returns to it. FLAG_ACTIVITY_NEW_TASK is needed because a receiver
                        // context has no task to start activities in.
                        Intent rootIntent = new Intent(context, MainScreen.class);
                        rootIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Type 11 events open MainScreen at their month and year when the date
                        // parses; otherwise MainScreen gets the event itself.
                        if (data.getType() == 11) {
                            Intent screenIntent;
                            LocalDate eventTime = Utils.parseDate(data.getDate());
                            if (eventTime != null) {
                                screenIntent = new Intent(context, MainScreen.class);
                                screenIntent.putExtra("select_month", eventTime.getMonthValue());
                                screenIntent.putExtra("select_year", eventTime.getYear());

                            } else {
                                screenIntent = new Intent(context, MainScreen.class);
                                screenIntent.putExtra("event_details", (Serializable) data);
                                Bundle bundle = new Bundle();
                                bundle.putString("event_from", "AppWidget");
                                bundle.putString("event_to", "MonthNew");
                                bundle.putSerializable("event_details", data);
                            }
                            context.startActivities(new Intent[]{rootIntent, screenIntent});
                        } else {
                            // Other events open with event_type 1 and the event itself. When the
                            // event's date parses, the java.time date (which is Serializable) is
                            // added as event_time.
                            Intent screenIntent = new Intent(context, MainScreen.class);
                            screenIntent.putExtra("event_type", 1);
                            screenIntent.putExtra("event_details", (Serializable) data);
                            LocalDate eventTime = Utils.parseDate(data.getDate());
                            if (eventTime != null) {
                                screenIntent.putExtra("event_time", eventTime);
                            }
                            context.startActivities(new Intent[]{rootIntent, screenIntent});
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("event_from", "AppWidget");
                        bundle.putSerializable("event_details", "null");
                    }
                } else if (action.equalsIgnoreCase("new_event")) {
                    // The plus button opens MainScreen over a root MainScreen with no extras.
                    Intent rootIntent = new Intent(context, MainScreen.class);
                    rootIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent screenIntent = new Intent(context, MainScreen.class);
                    context.startActivities(new Intent[]{rootIntent, screenIntent});
                }
            }
        }
    }

    /**
     * Builds the complete layout for each given widget id. It restores displayDate, attaches both
     * list adapters, and wires every toolbar button and both list templates to broadcasts back
     * here. It then sets the header and weekday labels and replaces the widget's views. Finally it
     * schedules refreshTask 10 s later.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_calendar_widget);

            // After a restart of the process the saved month is shown again; on first run, the
            // widget starts at today's month and saves it.
            if (displayDate == null) {
                displayDate = Utils.parseDate(PreferencesUtility.getCalendarWidgetDate(context));
            }
            if (displayDate == null) {
                displayDate = LocalDate.now();
                PreferencesUtility.saveCalendarWidgetDate(context, displayDate.toString());
            }

            int year = displayDate.getYear();
            int month = displayDate.getMonthValue();

            try {

                Intent daysIntent = new Intent(context, WidgetService.class);
                daysIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // The intent's own URI is set as its data because extras do not count in Intent
                // equality. Without it, the intents for different widget ids would compare equal
                // and could share one factory.
                daysIntent.setData(Uri.parse(daysIntent.toUri(Intent.URI_INTENT_SCHEME)));
                // The year and month are added after the URI is built, so they are not part of it.
                daysIntent.putExtra("year", year);
                daysIntent.putExtra("month", month);

                views.setRemoteAdapter(R.id.widget_calender_days, daysIntent);
                Log.e("Data", "service start --->>>>>>> ");

            } catch (Exception e) {
                e.printStackTrace();
                ViewInflater.logError(e, new StringBuilder("Message --->>>>>>> "), "Data");
            }
            // The same per-widget URI is used for the events list. This service gets no date
            // extras; it reads the selected day from WidgetService instead.
            Intent eventsIntent = new Intent(context, WidgetListService.class);
            eventsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            eventsIntent.setData(Uri.parse(eventsIntent.toUri(Intent.URI_INTENT_SCHEME)));

            views.setRemoteAdapter(R.id.widget_calender_events, eventsIntent);

            Intent previousIntent = new Intent(context, NewAppWidget.class);
            previousIntent.setAction("prev");
            // Every broadcast uses request code 0, but the actions differ, so each button keeps
            // its own PendingIntent instead of overwriting another's under FLAG_UPDATE_CURRENT.
            // From Android 12 a mutability flag is required, and FLAG_MUTABLE lets the list
            // templates take the rows' fill-in extras.
            PendingIntent previousPendingIntent = PendingIntent.getBroadcast(context, 0, previousIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_calender_previous, previousPendingIntent);


            Intent nextIntent = new Intent(context, NewAppWidget.class);
            nextIntent.setAction("next");
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, 0, nextIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_calender_next, nextPendingIntent);

            Intent gotoTodayIntent = new Intent(context, NewAppWidget.class);
            gotoTodayIntent.setAction("go_to_today");
            PendingIntent gotoTodayPendingIntent = PendingIntent.getBroadcast(context, 0, gotoTodayIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            // "go to today" button of the widget toolbar
            views.setOnClickPendingIntent(R.id.widget_calender_today, gotoTodayPendingIntent);

            try {
                Intent clickIntent = new Intent(context, NewAppWidget.class);
                clickIntent.setAction("select");
                PendingIntent clickPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                // Template for day cells: each cell's fill-in intent is merged into this select
                // broadcast.
                views.setPendingIntentTemplate(R.id.widget_calender_days, clickPendingIntent);
            } catch (Exception e) {
                e.printStackTrace();
                ViewInflater.logError(e, new StringBuilder("Message click --->>>>>>> "), "Data");
            }

            Intent listClickIntent = new Intent(context, NewAppWidget.class);
            listClickIntent.setAction("list_select");
            PendingIntent listClickPendingIntent = PendingIntent.getBroadcast(context, 0, listClickIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            // Template for event rows: each row's fill-in intent adds event_details, which
            // onReceive reads under list_select.
            views.setPendingIntentTemplate(R.id.widget_calender_events, listClickPendingIntent);

            Intent newIntent=new Intent(context, NewAppWidget.class);
            newIntent.setAction("new_event");
            PendingIntent newPendingIntent= PendingIntent.getBroadcast(context,0,newIntent,Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.widget_plus,newPendingIntent);

            try {
                // Same header text as updateWidget. A month outside 1 to 12 leaves just a space
                // and the year.
                String monthName = "";
                if (month == 1) {
                    monthName = "January";
                } else if (month == 2) {
                    monthName = "February";
                } else if (month == 3) {
                    monthName = "March";
                } else if (month == 4) {
                    monthName = "April";
                } else if (month == 5) {
                    monthName = "May";
                } else if (month == 6) {
                    monthName = "June";
                } else if (month == 7) {
                    monthName = "July";
                } else if (month == 8) {
                    monthName = "August";
                } else if (month == 9) {
                    monthName = "September";
                } else if (month == 10) {
                    monthName = "October";
                } else if (month == 11) {
                    monthName = "November";
                } else if (month == 12) {
                    monthName = "December";
                }
                views.setTextViewText(R.id.widget_calender_toolbar_date, monthName + " " + displayDate.getYear());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The seven labels keep their Sunday-first view ids, and only their text rotates with
            // the start day: 0 starts on Sunday, 1 on Monday, 2 on Saturday. For example, with 1
            // the widget_tv_sun column shows Mon and widget_tv_sat shows Sun. Any other value
            // leaves the layout's own text.
            int weekStart = PreferencesUtility.getWeekOfDay(context);
            if (weekStart == 0) {
                views.setTextViewText(R.id.widget_tv_sun, "Sun");
                views.setTextViewText(R.id.widget_tv_mon, "Mon");
                views.setTextViewText(R.id.widget_tv_tue, "Tue");
                views.setTextViewText(R.id.widget_tv_wed, "Wed");
                views.setTextViewText(R.id.widget_tv_thu, "Thu");
                views.setTextViewText(R.id.widget_tv_fri, "Fri");
                views.setTextViewText(R.id.widget_tv_sat, "Sat");

            } else if (weekStart == 1) {
                views.setTextViewText(R.id.widget_tv_sun, "Mon");
                views.setTextViewText(R.id.widget_tv_mon, "Tue");
                views.setTextViewText(R.id.widget_tv_tue, "Wed");
                views.setTextViewText(R.id.widget_tv_wed, "Thu");
                views.setTextViewText(R.id.widget_tv_thu, "Fri");
                views.setTextViewText(R.id.widget_tv_fri, "Sat");
                views.setTextViewText(R.id.widget_tv_sat, "Sun");

            } else if (weekStart == 2) {
                views.setTextViewText(R.id.widget_tv_sun, "Sat");
                views.setTextViewText(R.id.widget_tv_mon, "Sun");
                views.setTextViewText(R.id.widget_tv_tue, "Mon");
                views.setTextViewText(R.id.widget_tv_wed, "Tue");
                views.setTextViewText(R.id.widget_tv_thu, "Wed");
                views.setTextViewText(R.id.widget_tv_fri, "Thu");
                views.setTextViewText(R.id.widget_tv_sat, "Fri");
            }

            // Full replacement of this widget's views. The partial updates made elsewhere build on
            // the adapters and click intents set here.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // Removes the task that this instance posted for an earlier id or call. After the loop
            // a single task is pending, due 10 s after the last widget was updated.
            if (refreshTask != null)
                refreshHandler.removeCallbacks(refreshTask);
            refreshTask = new SwitchRunnable2(29, this, context);
            refreshHandler.postDelayed(refreshTask, 10000);
        }
    }


    /**
     * Nothing is set up when the first widget is placed, and nothing is torn down when the last is
     * removed. The static dates keep their values either way.
     */
    @Override
    public void onEnabled(Context context) {

    }

    @Override
    public void onDisabled(Context context) {

    }
}
