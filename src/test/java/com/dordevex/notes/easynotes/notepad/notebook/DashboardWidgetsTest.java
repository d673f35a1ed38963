/*
 * Robolectric tests that drive the dashboard tab of the home screen and the calendar home-screen
 * widget through their real views. Each result is checked against values worked out independently
 * from the fixed TASKS table. Before each test, the Realm tables and default preferences are
 * emptied and the static widget fields are nulled, because all of these outlive one test in the
 * same process. The dashboard tests seed tasks and two categories, open the dashboard, and compare
 * its counts, pie slices, weekly bars and upcoming list, and they also step the week back and
 * forward. The widget test creates a widget instance and sends it broadcasts rebuilt from the
 * widget's own pending intents. It then reads the day grid and the event list from the two
 * remote-views factories, as a widget host would.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.WidgetScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.WidgetListService;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.WidgetService;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Job 12 (dashboard tab) and job 14 (calendar widget, its event list, widget preview screen). */
@RunWith(RobolectricTestRunner.class)
public class DashboardWidgetsTest {

    /** A stored task: title, category, completed, and its day as an offset from today. */
    private static final Object[][] TASKS = {
            {"Rake", "Garden", false, 0}, {"Mow", "Garden", false, 2}, {"Read", "Studies", false, 3},
            {"Exam", "Studies", true, 5}, {"Seed", "Garden", true, -7}, {"Essay", "Studies", false, 12},
    };

    /**
     * The application context shared by preferences, the widget manager and the views inflated in
     * these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default Realm, fetched again before each test; the screens read the tasks and categories
     * written into it.
     */
    private Realm realm;

    @Before
    public void clearStores() {
        realm = Realm.getDefaultInstance();
        // Both tables are wiped in one transaction, so counts start from zero; rows left by an
        // earlier test would shift every expected number.
        realm.executeTransaction(r -> {
            r.where(RealmTaskModel.class).findAll().deleteAllFromRealm();
            r.where(RealmCategoryModel.class).findAll().deleteAllFromRealm();
        });
        // The widget's events live in the default preferences, so clearing them keeps an earlier
        // test's event from marking a day.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        // These static fields keep their values between tests in one process, so they are set back
        // to null before each test.
        NewAppWidget.displayDate = null;
        NewAppWidget.lastUpdateDate = null;
        WidgetService.selectedDate = null;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work posted by the screens has finished
        // before the next step reads their views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Calendar day(int offset) {
        // Calendar.add rolls across month and year ends, so an offset of -7 near the start of a
        // month lands correctly in the previous month; the time of day stays at now.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c;
    }

    private static String taskDate(Calendar c) {
        // Dates are compared as text, so two calendars match only when their day, month and year
        // all agree; the hour is ignored.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(c.getTime());
    }

    private void storeTasksAndCategories() {
        // Inserts both categories and all six TASKS rows in one transaction; task ids run from 1
        // to 6 in table order.
        realm.executeTransaction(r -> {
            int position = 100;
            for (String name : new String[]{"Garden", "Studies"}) {
                RealmCategoryModel category = new RealmCategoryModel();
                category.title = name;
                // Positions 100 and 101 keep Garden ahead of Studies.
                category.position = position++;
                r.insert(category);
            }
            long id = 1;
            for (Object[] t : TASKS) {
                RealmTaskModel task = new RealmTaskModel();
                task.taskId = id++;
                task.title = (String) t[0];
                task.category = (String) t[1];
                task.completed = (Boolean) t[2];
                // Each offset is resolved against the day the test runs, so Mow always lands two
                // days after today.
                task.date = taskDate(day((Integer) t[3]));
                r.insert(task);
            }
        });
    }

    /** Tasks per day of the week that starts on weekStart, counted from TASKS. */
    private static float[] expectedBars(Calendar weekStart) {
        // For each of the seven days from weekStart, counts the TASKS entries whose formatted date
        // matches, completed or not. For example, if today is the week's first day, Rake, Mow,
        // Read and Exam give [1, 0, 1, 1, 0, 1, 0].
        float[] bars = new float[7];
        for (int k = 0; k < 7; k++) {
            Calendar d = (Calendar) weekStart.clone();
            d.add(Calendar.DAY_OF_MONTH, k);
            for (Object[] t : TASKS) {
                if (taskDate(day((Integer) t[3])).equals(taskDate(d))) {
                    bars[k]++;
                }
            }
        }
        return bars;
    }

    private static float[] bars(UserFragment dashboard) {
        // Reads the Y value of each entry in the chart's first data set, in entry order, so the
        // result lines up day by day with expectedBars.
        IBarDataSet set = dashboard.barChart.getData().getDataSetByIndex(0);
        float[] values = new float[set.getEntryCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = set.getEntryForIndex(i).getY();
        }
        return values;
    }

    /** Starts the program's home screen and opens its third tab, the dashboard. */
    private static UserFragment openDashboard() {
        // setup() takes the activity through create, start and resume; idling then lets its first
        // fragment settle before the tab is clicked.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        main.findViewById(R.id.tab2Layout).performClick();
        idle();
        // The dashboard is whatever fragment now sits in fragmentContainer; the cast fails if the
        // click did not swap it in.
        return (UserFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void dashboardShowsCountsBarsPieAndNextSevenDaysAndMovesByWeek() {
        storeTasksAndCategories();
        UserFragment dashboard = openDashboard();

        // Exam and Seed are the two completed tasks; the other four count as pending, whatever
        // their date.
        assertEquals("2", dashboard.completedCountText.getText().toString());
        assertEquals("4", dashboard.pendingCountText.getText().toString());

        // Slices are keyed by label, so the check does not depend on slice order.
        Map<String, Float> pie = new HashMap<>();
        IPieDataSet pieSet = dashboard.pieChart.getData().getDataSet();
        for (int i = 0; i < pieSet.getEntryCount(); i++) {
            PieEntry entry = pieSet.getEntryForIndex(i);
            pie.put(entry.getLabel(), entry.getValue());
        }
        Map<String, Float> expectedPie = new HashMap<>();
        // Two per category matches counting pending tasks only: Garden has Rake and Mow (Seed is
        // done), and Studies has Read and Essay (Exam is done).
        expectedPie.put("Garden", 2f);
        expectedPie.put("Studies", 2f);
        assertEquals(expectedPie, pie);

        Calendar weekStart = Calendar.getInstance();
        // Setting DAY_OF_WEEK to the locale's first weekday stays within the current week, so
        // weekStart is today or an earlier day.
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());
        // The arrays are compared as strings, so a mismatch prints both full weeks.
        assertEquals(java.util.Arrays.toString(expectedBars(weekStart)), java.util.Arrays.toString(bars(dashboard)));

        // Tomorrow up to a week ahead: "Mow" (+2), "Read" (+3), "Exam" (+5); not today's nor +12.
        RecyclerView list = dashboard.next7DaysList;
        // Titles are read from the attached row views into a set, since the order of the rows is
        // not checked.
        Set<String> next = new HashSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            next.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(new HashSet<>(java.util.Arrays.asList("Mow", "Read", "Exam")), next);

        // The previous week must be drawn from the seven days before weekStart; Seed, at -7,
        // always falls in that week, on today's weekday.
        dashboard.prevWeekButton.performClick();
        Calendar lastWeek = (Calendar) weekStart.clone();
        lastWeek.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(java.util.Arrays.toString(expectedBars(lastWeek)), java.util.Arrays.toString(bars(dashboard)));
        // One step forward from the previous week returns to the starting week, so the first bars
        // must come back.
        dashboard.nextWeekButton.performClick();
        assertEquals(java.util.Arrays.toString(expectedBars(weekStart)), java.util.Arrays.toString(bars(dashboard)));

        // The same fragment's view made again (detached, attached): the totals are counted afresh.
        dashboard.getParentFragmentManager().beginTransaction().detach(dashboard).commitNow();
        dashboard.getParentFragmentManager().beginTransaction().attach(dashboard).commitNow();
        assertEquals("2", dashboard.completedCountText.getText().toString());
        assertEquals("4", dashboard.pendingCountText.getText().toString());
    }

    @Test
    public void withNoTasksTheDashboardOpensEmpty() {
        // With nothing stored, every count, slice, bar and upcoming row must be zero. The chart
        // data objects must still exist, or the getData() calls below would throw.
        UserFragment dashboard = openDashboard();
        assertEquals("0", dashboard.completedCountText.getText().toString());
        assertEquals("0", dashboard.pendingCountText.getText().toString());
        assertEquals(0, dashboard.pieChart.getData().getDataSet().getEntryCount());
        assertEquals("[0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0]", java.util.Arrays.toString(bars(dashboard)));
        assertEquals(0, dashboard.next7DaysList.getAdapter().getItemCount());
    }

    @Test
    public void dashboardDrawerOpensStarredAndSettingsAndFoldsCategories() {
        storeTasksAndCategories();
        UserFragment dashboard = openDashboard();
        // Each click is read back as the next activity the dashboard's host started: taskLayout
        // leads to the starred screen and eventLayout to settings.
        dashboard.taskLayout.performClick();
        assertEquals(StarTaskScreen.class.getName(),
                shadowOf(dashboard.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        dashboard.eventLayout.performClick();
        assertEquals(SettingScreen.class.getName(),
                shadowOf(dashboard.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        // noteLayout toggles the category list: the list is hidden after the first click and shown
        // after the second.
        dashboard.noteLayout.performClick();
        assertEquals(View.GONE, dashboard.navCategoryList.getVisibility());
        dashboard.noteLayout.performClick();
        assertEquals(View.VISIBLE, dashboard.navCategoryList.getVisibility());
    }

    // ---------------------------------------------------------------- widget

    private static String header(YearMonth month) {
        // The expected title is the English month name, a space and the year, whatever the default
        // locale is.
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + month.getYear();
    }

    /** Grid column of day 1 with the week starting on Sunday (the default). */
    private static int firstColumn(YearMonth month) {
        // DayOfWeek runs from Monday as 1 to Sunday as 7, so % 7 maps Sunday to 0 and Saturday to
        // 6; a month starting on a Wednesday leaves three blank cells before day 1.
        return month.atDay(1).getDayOfWeek().getValue() % 7;
    }

    private View cell(RemoteViewsService.RemoteViewsFactory days, int position) {
        // Applies the factory's RemoteViews for one grid position to a throwaway parent, giving
        // real views whose ids can be looked up.
        return days.getViewAt(position).apply(context, new FrameLayout(context));
    }

    /** The broadcast that the widget's button (or the template of a collection) sends. */
    private Intent sentBy(String action) {
        // FLAG_NO_CREATE returns the pending intent only if the widget already made one with
        // request code 0 and an intent of the same action and component; otherwise it returns
        // null.
        PendingIntent pending = PendingIntent.getBroadcast(context, 0,
                new Intent(context, NewAppWidget.class).setAction(action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        // Uses the action as the failure message when the widget registered no broadcast for it.
        assertNotNull(action, pending);
        // Copies the saved intent, so callers can add extras such as pos without altering the
        // stored one.
        return new Intent(shadowOf(pending).getSavedIntent());
    }

    /** The platform merges a partial update into the widget's views; Robolectric's widget manager has no such call. */
    @Implements(AppWidgetManager.class)
    public static class PartialUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            // Looks up this widget's private record in the shadow by field name.
            Object widget = ReflectionHelpers.<Map<Integer, ?>>getField(this, "widgetInfos").get(appWidgetId);
            // The partial views are merged into the last full views it recorded, so a later
            // rebuild, as after rotation, still includes this update.
            ReflectionHelpers.<RemoteViews>getField(widget, "lastRemoteViews").mergeRemoteViews(views);
            // Only the partial views are reapplied, onto the live view, so what getViewFor returns
            // reflects the change straight away.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }

    @Test
    @Config(shadows = PartialUpdates.class)
    public void monthGridWidgetMovesSelectsListsAndOpensTheApp() {
        YearMonth thisMonth = YearMonth.now();
        // The event is dated the 15th of the current month, in the same text form the tasks use.
        String fairDate = thisMonth.atDay(15).format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault()));
        // One event, Fair, is stored as a JSON array in the event_list preference.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("event_list", "[{\"title\":\"Fair\",\"date\":\"" + fairDate + "\"}]").commit();

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Once createWidget returns, the widget's own view already shows the current month as its
        // title.
        int widgetId = shadowOf(manager).createWidget(NewAppWidget.class, R.layout.layout_calendar_widget);
        AppWidgetProvider provider = shadowOf(manager).getAppWidgetProviderFor(widgetId);
        TextView title = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_calender_toolbar_date);
        assertEquals(header(thisMonth), title.getText().toString());

        // The day grid, as the widget host asks the service for it.
        Intent gridIntent = new Intent(context, WidgetService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra("year", thisMonth.getYear()).putExtra("month", thisMonth.getMonthValue());
        // The grid factory is built from the same extras a host would send: widget id, year and
        // month.
        RemoteViewsService.RemoteViewsFactory days = Robolectric.setupService(WidgetService.class).onGetViewFactory(gridIntent);
        days.onCreate();
        int offset = firstColumn(thisMonth);
        // The count is the blank leading cells plus the days in the month; a 31-day month starting
        // on a Tuesday gives 2 + 31 = 33.
        assertEquals(offset + thisMonth.lengthOfMonth(), days.getCount());
        // Day d sits at grid position offset + d - 1, so the 15th is at offset + 14.
        View fifteenth = cell(days, offset + 14);
        assertEquals("15", ((TextView) fifteenth.findViewById(R.id.dayNumberTxt)).getText().toString());
        assertEquals(View.VISIBLE, fifteenth.findViewById(R.id.eventIndicator).getVisibility());
        // The 14th has no event, so its indicator stays hidden.
        assertEquals(View.GONE, cell(days, offset + 13).findViewById(R.id.eventIndicator).getVisibility());
        View today = cell(days, offset + LocalDate.now().getDayOfMonth() - 1);
        // The cell for today's date carries the highlight background.
        assertEquals(View.VISIBLE, today.findViewById(R.id.dayNumberTxt_bg).getVisibility());

        // Next month, then two back, then today.
        provider.onReceive(context, sentBy("next"));
        assertEquals(header(thisMonth.plusMonths(1)), title.getText().toString());
        days.onDataSetChanged();
        assertEquals(firstColumn(thisMonth.plusMonths(1)) + thisMonth.plusMonths(1).lengthOfMonth(), days.getCount());
        provider.onReceive(context, sentBy("prev"));
        provider.onReceive(context, sentBy("prev"));
        assertEquals(header(thisMonth.minusMonths(1)), title.getText().toString());
        days.onDataSetChanged();
        assertEquals(firstColumn(thisMonth.minusMonths(1)) + thisMonth.minusMonths(1).lengthOfMonth(), days.getCount());
        // go_to_today returns the widget to the current month from wherever it is.
        provider.onReceive(context, sentBy("go_to_today"));
        assertEquals(header(thisMonth), title.getText().toString());
        days.onDataSetChanged();
        assertEquals(offset + thisMonth.lengthOfMonth(), days.getCount());

        // Select the 15th: the cell's fill-in ("pos", its day index) merged into the grid's template.
        provider.onReceive(context, sentBy("select").putExtra("pos", 14));
        days.onDataSetChanged();
        assertEquals(View.VISIBLE, cell(days, offset + 14).findViewById(R.id.dayNumberTxt_selected_bg).getVisibility());
        // The list factory is built without extras, so it can only find the selected day through
        // shared state; it shows the one event on the 15th.
        RemoteViewsService.RemoteViewsFactory events = Robolectric.setupService(WidgetListService.class)
                .onGetViewFactory(new Intent(context, WidgetListService.class));
        events.onCreate();
        assertEquals(1, events.getCount());
        View row = events.getViewAt(0).apply(context, new FrameLayout(context));
        assertEquals("Fair", ((TextView) row.findViewById(R.id.widget_tv_event_title)).getText().toString());

        // The debounced update clears the selection; the list then has no day to show.
        provider.onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        // Advancing the main looper by 400 ms lets the delayed work run; without this step,
        // selectedDate would still be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(WidgetService.selectedDate);
        // Its weekday labels come on top of the month header: the widget made again from its
        // views (as after a rotation) still shows the month.
        shadowOf(manager).reconstructWidgetViewAsIfPhoneWasRotated(widgetId);
        assertEquals(header(thisMonth), ((TextView) shadowOf(manager).getViewFor(widgetId)
                .findViewById(R.id.widget_calender_toolbar_date)).getText().toString());
        // The rebuilt view must keep its click handlers as well as its text.
        assertTrue(shadowOf(manager).getViewFor(widgetId).findViewById(R.id.widget_calender_next).hasOnClickListeners());
        events.onDataSetChanged();
        // With no selected day, the reloaded list is empty.
        assertEquals(0, events.getCount());

        // "New" opens the app: two MainScreens, the lower one starting a new task (latest comes first).
        provider.onReceive(context, sentBy("new_event"));
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Started activities are read back most recent first, so the second read is the lower
        // screen in the stack.
        Intent bottom = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), top.getComponent().getClassName());
        assertEquals(MainScreen.class.getName(), bottom.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a broadcast receiver's
        // context rather than from an activity.
        assertTrue((bottom.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void previewScreenOpensFromTheDrawerAndCloses() {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        // The drawer item must start WidgetScreen; that activity is then built from the recorded
        // intent, checked for its day grid, and closed.
        main.findViewById(R.id.drawer_widget).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WidgetScreen.class.getName(), intent.getComponent().getClassName());
        WidgetScreen screen = Robolectric.buildActivity(WidgetScreen.class, intent).setup().get();
        assertNotNull(screen.findViewById(R.id.widget_calender_days));
        screen.findViewById(R.id.widgetCloseBtn).performClick();
        assertTrue(screen.isFinishing());
    }
}
