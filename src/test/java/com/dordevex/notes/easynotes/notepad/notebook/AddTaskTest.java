/*
 * Robolectric tests drive adding a task through the real activities. A click on the main screen
 * records an intent, and the test builds the next activity from that intent; it does the same for
 * the date screen, then works its dialogs and pop-ups by clicking views. After saving, the task is
 * read back from the default Realm and looked up among the rows of a fresh main screen. Before
 * each test the task table and the "MyPrefs" preferences are emptied, so stored ids and date keys
 * start from a known state. The main looper is idled after actions that post work, so the asserts
 * see its results.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SetDateTimeScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TaskTemplateScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;

/** Job 4: add a task (title, sub-tasks, category, date/time/reminder/repeat, template, save). */
@RunWith(RobolectricTestRunner.class)
public class AddTaskTest {

    /**
     * The default instance the tests read saved tasks from, so the screens under test must write
     * to this same store.
     */
    private Realm realm;
    private SharedPreferences prefs;

    @Before
    public void emptyStore() {
        realm = Realm.getDefaultInstance();
        // Only tasks are deleted; categories persist, which is why the blank-name test counts
        // categories before and after instead of expecting zero.
        realm.executeTransaction(r -> r.where(RealmTaskModel.class).findAll().deleteAllFromRealm());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // commit writes synchronously, so no activity built afterwards can see an old selectedDate
        // or selectedTime.
        prefs.edit().clear().commit();
    }

    private static void idle() {
        // Runs every task already posted to the main looper, such as RecyclerView layout passes
        // and delayed handlers, before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a pop-up's content (a PopupWindow is not laid out on the JVM) and returns it. */
    private static View laidOut(PopupWindow popup) {
        View content = popup.getContentView();
        // Width is forced to 800 pixels and height may grow up to 2000; the view is then laid out
        // at its measured height, so its children get sizes and positions before they are clicked.
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 800, content.getMeasuredHeight());
        return content;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first view under root that shows this text. */
    private static View withText(View root, String text) {
        // Depth-first, children in index order, returning the first match. The whole text must be
        // equal, so "Garden" does not match "Garden tools".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A row of the task tab whose tag is the stored task with this title. */
    static View rowOf(View view, String title) {
        // Matches only views whose tag is a stored task model with exactly this title, searching
        // depth-first like withText.
        if (view.getTag() instanceof RealmTaskModel && title.equals(((RealmTaskModel) view.getTag()).getTitle())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static AddTaskScreen openAddScreen(MainScreen main, Intent started) {
        assertNotNull(started);
        // Checks the target class first, so a wrong or missing start fails here with a clear
        // assert rather than inside buildActivity.
        assertEquals(AddTaskScreen.class.getName(), started.getComponent().getClassName());
        // setup drives the activity through create, start and resume with the recorded intent, so
        // its extras reach the screen.
        AddTaskScreen screen = Robolectric.buildActivity(AddTaskScreen.class, started).setup().get();
        idle();
        return screen;
    }

    private static AddTaskScreen openFromTaskTab() {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        main.findViewById(R.id.add_task_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // picked up only once.
        return openAddScreen(main, shadowOf(main).getNextStartedActivity());
    }

    private static RealmTaskModel stored(Realm realm, String title) {
        return realm.where(RealmTaskModel.class).equalTo("title", title).findFirst();
    }

    @Test
    public void addsATaskWithEverythingChosenAndFindsItInTheTaskTab() {
        // A stored task with id 7: the save below is expected to get id 8, while the empty-store
        // test expects 1.
        realm.executeTransaction(r -> {
            RealmTaskModel older = new RealmTaskModel();
            older.taskId = 7;
            older.title = "Older";
            older.date = "05 March 2025";
            r.insert(older);
        });
        AddTaskScreen screen = openFromTaskTab();

        // title and two sub-tasks
        screen.titleView.setText("Plant roses");
        screen.findViewById(R.id.addSubTaskButton).performClick();
        screen.findViewById(R.id.addSubTaskButton).performClick();
        // Idling lets the RecyclerView lay out both new rows; without it
        // findViewHolderForAdapterPosition would return null.
        idle();
        RecyclerView subTasks = screen.subTaskRecycler;
        ((EditText) subTasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editText)).setText("dig");
        ((EditText) subTasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.editText)).setText("water");

        // a new category from the pop-up, then picked from it
        screen.categoryView.performClick();
        PopupWindow popup = latestPopup();
        laidOut(popup).findViewById(R.id.createCategory).performClick();
        // Choosing create closes the pop-up before the name dialog is shown.
        assertFalse(popup.isShowing());
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.categoryNameInput)).setText("Garden");
        create.findViewById(R.id.saveCategoryButton).performClick();
        assertFalse(create.isShowing());
        // The category is stored as soon as its dialog is saved, long before the task is.
        assertNotNull(realm.where(RealmCategoryModel.class).equalTo("title", "Garden").findFirst());
        screen.categoryView.performClick();
        popup = latestPopup();
        ((View) withText(laidOut(popup), "Garden").getParent()).performClick();
        assertEquals("Garden", screen.categoryView.getText().toString());
        assertFalse(popup.isShowing());

        // date (a day of the grid), time, reminder, repeat
        screen.findViewById(R.id.dateTimeLayout).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetDateTimeScreen.class.getName(), pick.getComponent().getClassName());
        SetDateTimeScreen dateScreen = Robolectric.buildActivity(SetDateTimeScreen.class, pick).setup().get();
        idle();
        ((View) withText(dateScreen.calendarGrid, "15").getParent()).performClick();
        // The month is read from the screen's own selected date, so the expected date is "15 "
        // plus that month and year, whatever month the test runs in.
        String month = dateScreen.selectedDate.format(DateTimeFormatter.ofPattern("MMMM yyyy"));

        dateScreen.timeLayout.performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        // The "12:00" asserted below matches the time dialog's listener for preset 3 (hour 12,
        // minute 0) followed by confirm index 9.
        time.findViewById(R.id.time_option_3_text).performClick();
        time.findViewById(R.id.option_9_text).performClick();
        assertEquals("12:00", dateScreen.selectedTimeText.getText().toString());

        dateScreen.reminderLayout.performClick();
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.selectedText).performClick();
        latestPopup().getContentView().findViewById(2131363159).performClick();
        // Read from resources, so the expectation follows the app's text rather than a hard-coded
        // string.
        String reminderText = dateScreen.getString(R.string.reminder_10_min);
        reminder.findViewById(R.id.reminder_option_2_text).performClick();
        assertEquals(reminderText, dateScreen.selectedReminderText.getText().toString());

        dateScreen.repeatLayout.performClick();
        Dialog repeat = ShadowDialog.getLatestDialog();
        repeat.findViewById(R.id.option_2_text).performClick();
        repeat.findViewById(R.id.option_6_text).performClick();
        assertEquals("weekly", dateScreen.selectedRepeatText.getText().toString());

        dateScreen.findViewById(R.id.okButton).performClick();
        // OK finishes the date screen; the choices are read by the add screen on save.
        assertTrue(dateScreen.isFinishing());

        // save: the screen closes (no ad to show) and the task is stored with what was chosen
        screen.findViewById(R.id.saveButton).performClick();
        idle();
        assertTrue(screen.isFinishing());
        RealmTaskModel task = stored(realm, "Plant roses");
        assertNotNull(task);
        // One above the stored task's id of 7.
        assertEquals(8, task.taskId);
        // Sub-tasks keep the order their rows were added in.
        assertEquals(Arrays.asList("dig", "water"), task.getSubTasks());
        assertEquals("Garden", task.category);
        assertEquals("15 " + month, task.date);
        assertEquals("12:00", task.time);
        assertEquals(reminderText, task.reminder);
        assertEquals("weekly", task.repeatTiming);

        // A fresh main screen must list the new task as a row tagged with it, which rowOf finds
        // through the decor view.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        assertNotNull(rowOf(main.getWindow().getDecorView(), "Plant roses"));
    }

    @Test
    public void aSubTaskScrolledOutOfViewIsSavedWithItsText() {
        AddTaskScreen screen = openFromTaskTab();
        screen.titleView.setText("Pack");
        // Thirty rows are more than fit on screen, so scrolling to the last one pushes row 0 out
        // of view.
        for (int i = 0; i < 30; i++) {
            screen.findViewById(R.id.addSubTaskButton).performClick();
        }
        idle();
        RecyclerView subTasks = screen.subTaskRecycler;
        ((EditText) subTasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editText)).setText("socks");
        subTasks.scrollToPosition(29);
        idle();
        // Row 0 has no view holder now, so its text can only be saved if the adapter kept it when
        // the view left the screen.
        assertNull(subTasks.findViewHolderForAdapterPosition(0));

        screen.findViewById(R.id.saveButton).performClick();
        idle();
        RealmTaskModel task = stored(realm, "Pack");
        // Every added row is saved, blank ones included, so the count is 30.
        assertEquals(30, task.getSubTasks().size());
        assertEquals("socks", task.getSubTasks().get(0));
    }

    @Test
    public void theFromExtraOpensTheAddScreenAndAnEmptyTitleIsSavedAsItIs() {
        // The "From" extra set to "AddTaskScreen" makes the main screen start the add screen on
        // launch, with no button click.
        Intent from = new Intent(RuntimeEnvironment.getApplication(), MainScreen.class).putExtra("From", "AddTaskScreen");
        MainScreen main = Robolectric.buildActivity(MainScreen.class, from).setup().get();
        idle();
        AddTaskScreen screen = openAddScreen(main, shadowOf(main).getNextStartedActivity());

        // the code has no check on the title: the task is stored with an empty one and the
        // defaults (today, and "no" for time, reminder and repeat)
        screen.findViewById(R.id.saveButton).performClick();
        idle();
        assertTrue(screen.isFinishing());
        RealmTaskModel task = stored(realm, "");
        assertNotNull(task);
        // On an empty task table the first id is 1.
        assertEquals(1, task.taskId);
        // "dd" pads the day to two digits, so the 2nd of a month is stored as "02".
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMMM yyyy")), task.date);
        assertEquals("no", task.time);
        assertEquals("no", task.reminder);
        assertEquals("no", task.repeatTiming);
        assertTrue(task.getSubTasks().isEmpty());
    }

    @Test
    public void quickDatesCancelAndTheOtherButtonsOfTheAddScreen() {
        AddTaskScreen screen = openFromTaskTab();
        // a blank category name creates nothing and keeps the dialog open
        screen.categoryView.performClick();
        laidOut(latestPopup()).findViewById(R.id.createCategory).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        // Counted first, because categories survive from other tests.
        int categories = realm.where(RealmCategoryModel.class).findAll().size();
        ((EditText) create.findViewById(R.id.categoryNameInput)).setText("   ");
        create.findViewById(R.id.saveCategoryButton).performClick();
        // With a blank name the dialog stays open and the count below is unchanged.
        assertTrue(create.isShowing());
        assertEquals(categories, realm.where(RealmCategoryModel.class).findAll().size());

        // of two sub-task rows the first is checked, then removed; the second then checks as its own
        screen.findViewById(R.id.addSubTaskButton).performClick();
        screen.findViewById(R.id.addSubTaskButton).performClick();
        idle();
        View row = screen.subTaskRecycler.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.applycheck).performClick();
        // checked runs parallel to subTasks, one entry per row.
        assertEquals(Boolean.TRUE, screen.subTaskAdapter.checked.get(0));
        row.findViewById(R.id.cancelbutton).performClick();
        assertEquals(1, screen.subTaskAdapter.subTasks.size());
        idle();
        screen.subTaskRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.applycheck).performClick();
        // Removing row 0 also removed its checked entry, so the former second row's check sits at
        // index 0 and the list is exactly [true].
        assertEquals(Arrays.asList(true), screen.subTaskAdapter.checked);

        // quick dates are stored as "dd MMMM yyyy"; cancel drops every choice
        prefs.edit().putString("selectedTime", "09:00").commit();
        screen.findViewById(R.id.dateTimeLayout).performClick();
        assertNull(prefs.getString("selectedTime", null));
        SetDateTimeScreen dateScreen = Robolectric.buildActivity(SetDateTimeScreen.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Same pattern and default locale as the stored value, so the month names compare equal.
        DateTimeFormatter stored = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.getDefault());
        dateScreen.tomorrowOption.performClick();
        assertEquals(LocalDate.now().plusDays(1).format(stored), prefs.getString("selectedDate", null));
        dateScreen.nextMonthOption.performClick();
        // plusMonths clamps to the month's last day, so from 31 January the expected date is the
        // end of February.
        assertEquals(LocalDate.now().plusMonths(1).format(stored), prefs.getString("selectedDate", null));
        dateScreen.findViewById(R.id.cancelButton).performClick();
        assertTrue(dateScreen.isFinishing());
        // Cancel also removes the date picked by the quick options above.
        assertNull(prefs.getString("selectedDate", null));

        // templates
        screen.findViewById(R.id.templateButton).performClick();
        // The template button only starts the template screen; this check does not open it.
        assertEquals(TaskTemplateScreen.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
