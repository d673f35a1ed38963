/*
 * Robolectric tests of the calendar tab and the holiday sync. Before each test the Realm task
 * table, the default preferences and the static load flags are reset. Each test then launches
 * MainScreen, switches to the calendar tab and polls until loading has finished. Holiday data
 * comes from a StubServer on port 8766, or from no server at all in the server-down test. Months
 * are shown through the fragment's static month pager and days are found by their cell text.
 * Results are read from the fragment's public fields: selectedDate, mYear, mMonth and the two
 * adapters.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ChooseCountryActivity;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SyncEventScreen;
import com.dordevex.notes.easynotes.notepad.notebook.CustomViews.MonthView;
import com.dordevex.notes.easynotes.notepad.notebook.Database.RestApi;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Utils;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Jobs 10 and 11: the calendar tab and the holiday sync. Holidays come from stubs/data/calendar/holidays. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Date format the tasks store, e.g. LocalDate 2026-12-24 becomes "24 December 2026"; picking a
     * day finds its tasks only if this matches what the app writes.
     */
    private static final DateTimeFormatter TASK_DATE = DateTimeFormatter.ofPattern("dd MMMM yyyy");
    private Context app;

    @Before
    public void freshState() {
        app = RuntimeEnvironment.getApplication();
        // All stored tasks are deleted in one transaction, so counts of a day's tasks depend only
        // on what the test stores.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(RealmTaskModel.class).findAll().deleteAllFromRealm());
        // commit rather than apply, so the preferences are empty before the activity reads them,
        // including the first-run country choice.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // the load state and the client are static: start each test as a fresh program would
        Utils.isDataLoading = false;
        Utils.isDataFiltering = false;
        Utils.pendingListeners.clear();
        RestApi.retrofit = null;
    }

    /**
     * Stores a task with only an id, a title and a date, which is enough for it to be listed on
     * the day it belongs to.
     */
    private static void store(long id, String title, LocalDate date) {
        RealmTaskModel task = new RealmTaskModel();
        task.taskId = id;
        task.title = title;
        task.date = date.format(TASK_DATE);
        Realm.getDefaultInstance().executeTransaction(r -> r.insert(task));
    }

    /** Runs the main looper (and real time, for the requests on other threads) until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each advancing the looper 100 ms and sleeping 30 ms of real time so
        // requests on other threads can finish; the final assertion fails the test if the
        // condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the home screen, opens its calendar tab and waits until the holidays are loaded. */
    private static CALFragment openCalendar(MainScreen main) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // tab1Layout switches the home screen's container to the calendar fragment, which starts
        // the holiday load.
        main.findViewById(R.id.tab1Layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        CALFragment calendar = (CALFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertNotNull(calendar);
        // Waits until both static flags are off, the static loading overlay is hidden and a date
        // has been picked, which together mark the end of the load.
        waitFor(() -> !Utils.isDataLoading && !Utils.isDataFiltering
                && CALFragment.relLoading.getVisibility() == View.GONE && calendar.selectedDate != null);
        // A further 200 ms lets work posted at the end of the load, such as rebinding the lists,
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return calendar;
    }

    /** Shows year/month on the month pager, as a swipe would. */
    private static MonthView showMonth(int year, int month) {
        // Page index counts months from January 2000: for December 2026, (2026 - 2000) * 12 + 12 -
        // 1 = 323; false jumps straight there without a smooth scroll.
        CALFragment.cv_month.monthViewPager.setCurrentItem((year - 2000) * 12 + month - 1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MonthView view = CALFragment.cv_month.monthViewPager.getCurrentMonthView();
        // Year and month are packed into one number, e.g. 202612, so one assertion checks both.
        assertEquals(year * 100 + month, view.getYear() * 100 + view.getMonth());
        return view;
    }

    /**
     * Scans every week row and every cell and returns the first cell whose text is the day number;
     * it throws if none matches.
     */
    private static TextView dayCell(MonthView month, int day) {
        for (int row = 0; row < month.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int col = 0; col < week.getChildCount(); col++) {
                TextView cell = (TextView) week.getChildAt(col);
                if (String.valueOf(day).contentEquals(cell.getText())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * events is null until a day has been picked; an empty list is returned then.
     */
    private static List<String> eventTitles(CALFragment calendar) {
        List<String> titles = new ArrayList<>();
        if (calendar.eventAdapter.events != null) {
            for (Object event : calendar.eventAdapter.events) {
                titles.add(((RealmTaskModel) event).getTitle());
            }
        }
        return titles;
    }

    /**
     * Takes the activity the previous screen started, checks its class and builds it with the same
     * intent, so its extras reach the new screen.
     */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void calendarTabMarksHolidaysListsTheDaysTasksAndChangesMonth() throws Exception {
        LocalDate today = LocalDate.now();
        store(1, "Pay rent", today);
        store(2, "Buy a tree", LocalDate.of(2026, 12, 24));
        // Serves the holiday data on port 8766 and is stopped in finally so that a failed
        // assertion does not keep the port bound.
        StubServer server = StubServer.start(8766);
        try {
            MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
            CALFragment calendar = openCalendar(main);

            // first run: the locale's country (US) is chosen and its holidays are stored
            assertEquals(Arrays.asList("United States"), PreferencesUtility.getCountryList(app));
            // The count of 5 comes from the stub holiday data for the United States.
            assertEquals(5, PreferencesUtility.getSavedEvents(app).size());
            // today is picked and its task is listed
            assertEquals(today, calendar.selectedDate);
            assertEquals(1, calendar.dateTaskAdapter.getItemCount());
            assertEquals(View.VISIBLE, calendar.recyclerView.getVisibility());

            // December 2026: holidays are marked, other days not; picking a day lists its tasks
            MonthView december = showMonth(2026, 12);
            // isActivated marks a day that has a holiday and isSelected marks the picked day; the
            // two are checked separately.
            assertTrue(dayCell(december, 25).isActivated());
            assertFalse(dayCell(december, 24).isActivated());
            dayCell(december, 24).performClick();
            assertEquals(LocalDate.of(2026, 12, 24), calendar.selectedDate);
            assertTrue(dayCell(december, 24).isSelected());
            assertEquals("Buy a tree", ((RealmTaskModel) calendar.dateTaskAdapter.items.get(0)).getTitle());
            dayCell(december, 25).performClick();
            // The 25th has no stored task but does have one holiday, so the task list is empty
            // while the event list holds one title.
            assertEquals(0, calendar.dateTaskAdapter.getItemCount());
            assertEquals(Arrays.asList("Christmas Day"), eventTitles(calendar));
            // on the events tab: picking days rebinds the list; a tap on a row before it is laid out
            // again (it has no position yet) does nothing
            calendar.tabLayout.getTabAt(1).select();
            // An exact 800 by 800 measure and layout gives the list view holders, without which
            // findViewHolderForAdapterPosition would return null.
            calendar.eventsRecycler.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            calendar.eventsRecycler.layout(0, 0, 800, 800);
            View christmas = calendar.eventsRecycler.findViewHolderForAdapterPosition(0).itemView;
            // Picking two days rebinds the list, so the earlier row no longer has an adapter
            // position; the test passes as long as the click below changes nothing and throws
            // nothing.
            dayCell(december, 24).performClick();
            dayCell(december, 25).performClick();
            christmas.findViewById(R.id.itemEventText).performClick();

            // the header's next arrow changes the month
            main.findViewById(R.id.todayIcon_iv).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The arrow moves from the December 2026 page shown above to January 2027.
            assertEquals(2027, calendar.mYear);
            assertEquals(1, calendar.mMonth);
            assertEquals("January 2027", calendar.monthTv.getText().toString());
            // 1 January is marked as a holiday on the new month's page.
            assertTrue(dayCell(CALFragment.cv_month.monthViewPager.getCurrentMonthView(), 1).isActivated());
        } finally {
            server.stop();
        }
    }

    @Test
    public void twoChosenCountriesAreSyncedAndListedOnAHolidaysDay() throws Exception {
        StubServer server = StubServer.start(8766);
        try {
            MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
            openCalendar(main);
            // drawer: settings, holidays row, choose countries
            main.findViewById(R.id.llRecycleBin).performClick();
            SettingScreen settings = next(main, SettingScreen.class);
            settings.reminderLayout.performClick();
            SyncEventScreen sync = next(settings, SyncEventScreen.class);
            sync.findViewById(R.id.llChooseCountry).performClick();
            ChooseCountryActivity choose = next(sync, ChooseCountryActivity.class);

            // United States is ticked (first run); untick it, tick India and Germany
            RecyclerView list = choose.binding.recyclerView;
            // Each pass finds the row index by name, keeping the last match, then scrolls and
            // idles so that row has a view holder before its checkbox is clicked.
            for (String name : Arrays.asList("United States", "India", "Germany")) {
                int position = -1;
                for (int i = 0; i < choose.shownHolidays.size(); i++) {
                    if (name.equals(choose.shownHolidays.get(i).name)) {
                        position = i;
                    }
                }
                list.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idle();
                View row = list.findViewHolderForAdapterPosition(position).itemView;
                ((CheckBox) row.findViewById(R.id.checkbox)).performClick();
            }
            // Back saves the new choice and finishes the screen, which starts MainScreen again.
            choose.binding.llBack.performClick();
            // The United States is gone and the two ticked countries are saved, Germany listed
            // before India.
            assertEquals(Arrays.asList("Germany", "India"), PreferencesUtility.getCountryList(app));
            assertTrue(choose.isFinishing());

            MainScreen home = next(choose, MainScreen.class);
            CALFragment calendar = openCalendar(home);
            MonthView december = showMonth(2026, 12);
            dayCell(december, 25).performClick();
            // Christmas of both countries, and no US holiday any more
            List<String> titles = eventTitles(calendar);
            // A null comparator sorts by natural order, and "1. Weihnachtstag" comes before
            // "Christmas" because a digit sorts before a letter.
            titles.sort(null);
            assertEquals(Arrays.asList("1. Weihnachtstag", "Christmas"), titles);
            MonthView october = showMonth(2026, 10);
            assertTrue(dayCell(october, 2).isActivated());
            assertTrue(dayCell(october, 3).isActivated());
            // 26 November 2026 is not marked once the United States is no longer chosen.
            assertFalse(dayCell(showMonth(2026, 11), 26).isActivated());
        } finally {
            server.stop();
        }
    }

    @Test
    public void withTheServerDownTheCalendarStillWorks() throws Exception {
        LocalDate today = LocalDate.now();
        store(1, "Pay rent", today);
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        CALFragment calendar = openCalendar(main);

        assertEquals(View.GONE, CALFragment.relLoading.getVisibility());
        assertEquals(today, calendar.selectedDate);
        assertEquals(1, calendar.dateTaskAdapter.getItemCount());
        assertTrue(eventTitles(calendar).isEmpty());
        // The back arrow goes one month back; LocalDate handles the year change, so in January the
        // expected mMonth is 12.
        main.findViewById(R.id.backArrowIv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(today.minusMonths(1).getMonthValue(), calendar.mMonth);
    }

    @Test
    public void aTaskWithNoItemListGetsTheTextOfASameTitledTaskOfTheSameDay() {
        RealmTaskModel first = new RealmTaskModel();
        RealmTaskModel second = new RealmTaskModel();
        first.title = "Gym";
        first.items = null;
        second.title = "gym";
        second.notes = "legs";
        first.date = second.date = LocalDate.now().format(TASK_DATE);
        // Grouping tasks by date fills the first task's null item list with the text of the second
        // task's notes.
        Utils.groupTasksByDate(new HashMap(), List.of(first, second));
        assertEquals(List.of("legs"), first.getItems());
    }

    @Test
    public void theFirstRunFallsBackToTheDefaultCountryWhenTheLocaleMatchesNone() throws Exception {
        // The region ZZ matches no country in the list, so the first run falls back to the United
        // States.
        RuntimeEnvironment.setQualifiers("en-rZZ");
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        openCalendar(main);
        assertEquals(Arrays.asList("United States"), PreferencesUtility.getCountryList(app));
        // The first-run flag is stored as false, so later runs do not choose a default country
        // again.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("pref_first_default_set_2", true));
    }
}
