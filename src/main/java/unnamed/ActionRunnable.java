/*
 * Runs one deferred action picked by caseIndex, using four untyped slots set at construction. The
 * switch handles only index 5, so any other index makes run do nothing. Index 5 expects arg1 to be
 * an int array of widget ids, arg2 the AppWidgetManager and arg3 a Context. For each id it clears
 * the shared WidgetService.selectedDate, asks the manager to reload the day grid and event list,
 * and rebuilds the widget through NewAppWidget.updateWidget. It then overlays weekday header
 * labels taken from the first-day-of-week preference. The slots are cast without checks, so a
 * wrong type fails with ClassCastException when run executes, not when the object is built.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.WidgetService;

public final class ActionRunnable implements Runnable {
    public final int caseIndex;
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionRunnable(Object receiver, Object arg1, Object arg2, Object arg3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Only index 5 is an app role; the library-internal ones are in ActionRunnable.lib.java.
        switch (caseIndex) {
            case 5: {
                // Refreshes each widget and relabels the weekday headers for the chosen first day of the week
                AppWidgetManager manager = (AppWidgetManager) this.arg2;
                Log.e("Data", "onReceive: ====> call update widget......");
                // A null arg1 throws NullPointerException here, and an empty array leaves every
                // widget untouched, so only the log line above is written.
                for (int appWidgetId : (int[]) this.arg1) {
                    // The try covers only the selection reset and the two notify calls, so a
                    // failure there is logged and the widget is still rebuilt and relabelled
                    // below.
                    try {
                        // Clearing the selected day before notifying, as the month moves in
                        // NewAppWidget do, so the rebuilt grid and list show no stale selection.
                        WidgetService.selectedDate = null;
                        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_days);
                        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_calender_events);
                    } catch (Exception e) {
                        ViewInflater.logError(e, new StringBuilder("onReceive: ====>"), "Data");
                    }
                    Context context = (Context) this.arg3;
                    NewAppWidget.updateWidget(context, manager, appWidgetId);
                    // A fresh RemoteViews is built for each widget, so it carries only the header
                    // texts set below.
                    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.layout_calendar_widget);
                    // Any value other than 0, 1 or 2 matches no branch, so views carries no header
                    // text and the partial update below leaves the current labels as they are.
                    int firstDay = PreferencesUtility.getWeekOfDay(context);
                    if (firstDay == 0) {
                        // For 0, each header view shows the day its id names.
                        views.setTextViewText(R.id.widget_tv_sun, "Sun");
                        views.setTextViewText(R.id.widget_tv_mon, "Mon");
                        views.setTextViewText(R.id.widget_tv_tue, "Tue");
                        views.setTextViewText(R.id.widget_tv_wed, "Wed");
                        views.setTextViewText(R.id.widget_tv_thu, "Thu");
                        views.setTextViewText(R.id.widget_tv_fri, "Fri");
                        views.setTextViewText(R.id.widget_tv_sat, "Sat");
                    } else if (firstDay == 1) {
                        // For 1, labels shift one slot left and Sun wraps to the last slot, so
                        // widget_tv_sun shows Mon and widget_tv_sat shows Sun; the ids name
                        // positions, not days.
                        views.setTextViewText(R.id.widget_tv_sun, "Mon");
                        views.setTextViewText(R.id.widget_tv_mon, "Tue");
                        views.setTextViewText(R.id.widget_tv_tue, "Wed");
                        views.setTextViewText(R.id.widget_tv_wed, "Thu");
                        views.setTextViewText(R.id.widget_tv_thu, "Fri");
                        views.setTextViewText(R.id.widget_tv_fri, "Sat");
                        views.setTextViewText(R.id.widget_tv_sat, "Sun");
                    } else if (firstDay == 2) {
                        // For 2, Sat wraps to the first slot and every other day moves one slot
                        // right, so widget_tv_mon shows Sun and widget_tv_sat shows Fri.
                        views.setTextViewText(R.id.widget_tv_sun, "Sat");
                        views.setTextViewText(R.id.widget_tv_mon, "Sun");
                        views.setTextViewText(R.id.widget_tv_tue, "Mon");
                        views.setTextViewText(R.id.widget_tv_wed, "Tue");
                        views.setTextViewText(R.id.widget_tv_thu, "Wed");
                        views.setTextViewText(R.id.widget_tv_fri, "Thu");
                        views.setTextViewText(R.id.widget_tv_sat, "Fri");
                    }
                    // Merges the relabelled headers into the widget's views, as updateWidget just
                    // did with the month, keeping the rest of the widget.
                    manager.partiallyUpdateAppWidget(appWidgetId, views);
                }
                break;
            }
        }
    }
}
