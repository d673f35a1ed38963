/*
 * Robolectric tests for the list screens: starred tasks, completed tasks with delete-all, task
 * templates with their repeat choice, weekly alarm and notification, and category management.
 * Before each test both Realm tables are emptied. Helpers then insert tasks and categories
 * directly, so each screen opened afterwards reads only what the test stored. Lists are checked by
 * forcing a measure and layout of the RecyclerView and reading one text view from each bound row.
 * Dialogs and popups are found through Robolectric's shadows and clicked as a user would. Alarms
 * and notifications are read back from the shadowed system services, and the alarm's pending
 * intent is sent to run the reminder path end to end.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ManageCategoriesScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TaskTemplateScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskTempScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 6, 7, 8, 15 (starred, completed / delete all, templates with the weekly reminder and its
 * notification) and job 9 (manage categories).
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * The default Realm, fetched again before each test; the helpers below write into it.
     */
    private Realm realm;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void emptyStore() {
        realm = Realm.getDefaultInstance();
        // Only the task and category tables are cleared; the screens under test read from these
        // two.
        realm.executeTransaction(r -> {
            r.where(RealmTaskModel.class).findAll().deleteAllFromRealm();
            r.where(RealmCategoryModel.class).findAll().deleteAllFromRealm();
        });
    }

    private void addTask(long id, String title, String category, String date, boolean starred, boolean completed) {
        // Builds a task object and inserts it in its own transaction. Dates are passed as text in
        // the form the completed screen groups by.
        RealmTaskModel task = new RealmTaskModel();
        task.taskId = id;
        task.title = title;
        task.category = category;
        task.date = date;
        task.starred = starred;
        task.completed = completed;
        realm.executeTransaction(r -> r.insert(task));
    }

    private void addCategory(String name, int position) {
        // position sets where the category appears in the manage screen's list, as the test using
        // positions 0 to 3 expects.
        RealmCategoryModel category = new RealmCategoryModel();
        category.setTitle(name);
        category.setPosition(position);
        realm.executeTransaction(r -> r.insert(category));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of view `id` in each row of the list, top to bottom. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        // Idles first so pending adapter updates land, then lays the list out at 480 by 4000 px,
        // tall enough that every row in these tests is bound.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        // Loops over the adapter's item count, not the child count, so a row that was not laid out
        // makes row() fail rather than being skipped silently.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position the last layout did not
        // bind, and this call would then throw.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- job 6: starred tasks, opened as the after-call "favourite" shortcut opens it ----

    @Test
    public void starredListShowsTheTwoStarredTasksOnly() {
        addTask(1, "Buy milk", "Shopping", "05 March 2025", true, false);
        addTask(2, "Call mum", "Work", "05 March 2025", false, false);
        addTask(3, "Pay rent", "Work", "06 March 2025", true, true);
        addTask(4, "Walk", "Health", "06 March 2025", false, false);

        // Opening MainScreen with From set to StarTaskScreen makes it start the starred screen
        // straight away; that intent is then used to build the screen.
        MainScreen main = Robolectric.buildActivity(MainScreen.class,
                new Intent(app, MainScreen.class).putExtra("From", "StarTaskScreen")).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StarTaskScreen.class.getName(), next.getComponent().getClassName());

        StarTaskScreen screen = Robolectric.buildActivity(StarTaskScreen.class, next).setup().get();
        // Only tasks 1 and 3 are starred, and being completed does not hide Pay rent.
        assertEquals(List.of("Buy milk", "Pay rent"), rowTexts(screen.findViewById(R.id.starTaskList), R.id.itemTitle));

        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    // ---- job 7: completed tasks, delete all ----

    @Test
    public void completedTasksAreListedUnderTheirDatesAndDeleteAllRemovesThem() {
        addTask(1, "Buy milk", "Shopping", "05 March 2025", false, true);
        addTask(2, "Call mum", "Work", "05 March 2025", false, false);
        addTask(3, "Pay rent", "Work", "06 March 2025", false, true);

        CheckCompleteTaskScreen screen = Robolectric.buildActivity(CheckCompleteTaskScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.completedList);
        // Four items: each date heading followed by its completed task; Call mum is pending, so
        // its date and title are left out.
        assertEquals(4, list.getAdapter().getItemCount());
        // completedTasks mixes String headings with task objects, so each item is mapped to its
        // shown text before comparing.
        assertEquals(List.of("05 March 2025", "Buy milk", "06 March 2025", "Pay rent"), screen.completedTasks.stream()
                .map(o -> o instanceof RealmTaskModel ? ((RealmTaskModel) o).getTitle() : (String) o).toList());

        screen.findViewById(R.id.deleteAllButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming closes the dialog, empties the list and removes only the completed tasks from
        // Realm; the pending one is left.
        dialog.findViewById(R.id.deleteButton).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, realm.where(RealmTaskModel.class).equalTo("completed", true).findAll().size());
        assertEquals("Call mum", realm.where(RealmTaskModel.class).findFirst().getTitle());
    }

    @Test
    public void deleteAllWithNoCompletedTaskKeepsTheOthersAndCancelKeepsEverything() {
        // One pending task and no completed ones: Cancel must keep it, and so must a confirmed
        // delete-all.
        addTask(1, "Call mum", "Work", "05 March 2025", false, false);

        CheckCompleteTaskScreen screen = Robolectric.buildActivity(CheckCompleteTaskScreen.class).setup().get();
        assertEquals(0, screen.completedTaskAdapter.getItemCount());

        screen.findViewById(R.id.deleteAllButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        screen.findViewById(R.id.deleteAllButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteButton).performClick();

        assertEquals(0, screen.completedTaskAdapter.getItemCount());
        assertEquals(1, realm.where(RealmTaskModel.class).findAll().size());
    }

    // ---- jobs 8 and 15: template -> weekly reminder -> notification that opens the app ----

    @Test
    public void aPickedTemplateIsSavedWithItsRepeatAndTimeAndItsWeeklyAlarmPostsTheReminder() throws Exception {
        TaskTemplateScreen templates = Robolectric.buildActivity(TaskTemplateScreen.class).setup().get();
        RecyclerView list = templates.findViewById(R.id.templateList);
        // The four built-in templates in the order they are listed; row 1 is Exercise.
        assertEquals(List.of("Drink water", "Exercise", "Read a book", "Take medicine"), rowTexts(list, R.id.title));
        // The row's action button passes the template's phrase to the detail screen as the phrase
        // extra.
        row(list, 1).findViewById(R.id.task_action).performClick();

        Intent next = shadowOf(templates).getNextStartedActivity();
        assertEquals(ViewTaskTempScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("Work out for 30 minutes", next.getStringExtra("phrase"));

        ViewTaskTempScreen screen = Robolectric.buildActivity(ViewTaskTempScreen.class, next).setup().get();
        screen.findViewById(R.id.weeklyOption).performClick();
        // Weekly is picked first, then a preset that sets the time.
        screen.findViewById(R.id.thursdayOption).performClick();   // the 18:00 preset
        screen.findViewById(R.id.shareBtn).performClick();
        // Saving closes the detail screen.
        assertTrue(screen.isFinishing());

        RealmTaskModel task = realm.where(RealmTaskModel.class).findFirst();
        assertEquals("Work out for 30 minutes", task.getTitle());
        // The saved task keeps the template's description as its one checklist item.
        assertEquals(List.of("A short workout, a walk or a run."), task.getItems());
        assertEquals("weekly", task.getRepeatTiming());
        assertEquals("18:00", task.getTime());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A weekly repeat is an RTC_WAKEUP alarm every 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms.
        // Its first trigger is asserted as today at 18:00 local time, whatever the time when the
        // test runs.
        assertEquals(7L * 24 * 60 * 60 * 1000, alarm.getIntervalMs());
        assertEquals(LocalDate.now().atTime(18, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());

        // Sending the alarm's pending intent runs its receiver, and idling lets the notification
        // be posted.
        alarm.operation.send();
        idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("channel_id", posted.get(0).getChannelId());
        assertEquals("Work out for 30 minutes", shadowOf(posted.get(0)).getContentTitle().toString());
        // The notification's tap intent targets MainScreen.
        Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainScreen.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void withNoRepeatOrPresetTheTemplateKeepsTheDefaults() {
        Intent intent = new Intent(app, ViewTaskTempScreen.class).putExtra("phrase", "Read 20 pages").putExtra("description", "d");
        ViewTaskTempScreen screen = Robolectric.buildActivity(ViewTaskTempScreen.class, intent).setup().get();
        // Weekly and then no-repeat are picked, and the last choice is the one saved.
        screen.findViewById(R.id.weeklyOption).performClick();
        screen.findViewById(R.id.noRepeatOption).performClick();
        screen.findViewById(R.id.shareBtn).performClick();

        RealmTaskModel task = realm.where(RealmTaskModel.class).findFirst();
        assertEquals("no", task.getRepeatTiming());
    }

    @Test
    public void twoTemplateTasksKeepTwoAlarmsEachWithItsOwnRepeat() {
        Intent intent = new Intent(app, ViewTaskTempScreen.class).putExtra("phrase", "Read 20 pages").putExtra("description", "d");
        // The same template is saved twice, first daily and then with no repeat.
        for (int option : new int[]{R.id.dailyOption, R.id.noRepeatOption}) {
            ViewTaskTempScreen screen = Robolectric.buildActivity(ViewTaskTempScreen.class, intent).setup().get();
            screen.findViewById(option).performClick();
            screen.findViewById(R.id.mondayOption).performClick();   // the 08:00 preset
            screen.findViewById(R.id.shareBtn).performClick();
        }
        List<Long> intervals = new ArrayList<>();
        // Both saves must still have an alarm, so the second save cannot replace the first. A
        // one-shot alarm reports interval 0 and the daily one INTERVAL_DAY.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            intervals.add(alarm.getIntervalMs());
        }
        // Sorting in natural order makes the comparison independent of scheduling order.
        intervals.sort(null);
        assertEquals(List.of(0L, AlarmManager.INTERVAL_DAY), intervals);
    }

    // ---- job 9: manage categories ----

    private ManageCategoriesScreen openManageCategories() {
        return Robolectric.buildActivity(ManageCategoriesScreen.class).setup().get();
    }

    private List<String> storedOrder() {
        // Copies the categories out of Realm so they can be sorted freely, then orders them by
        // getId to give the stored order.
        List<RealmCategoryModel> categories = realm.copyFromRealm(realm.where(RealmCategoryModel.class).findAll());
        categories.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
        return categories.stream().map(RealmCategoryModel::getName).toList();
    }

    @Test
    public void categoriesAreListedWithCountsAddedRenamedDeletedAndReordered() {
        addCategory("All", 0);
        addCategory("Shopping", 1);
        addCategory("Work", 2);
        addCategory("Study", 3);
        addTask(1, "Buy milk", "Shopping", "05 March 2025", false, false);
        addTask(2, "Buy bread", "Shopping", "05 March 2025", false, true);
        addTask(3, "Report", "Work", "05 March 2025", false, false);

        ManageCategoriesScreen screen = openManageCategories();
        RecyclerView list = screen.findViewById(R.id.categoryList);
        // Rows follow the positions given above.
        assertEquals(List.of("All", "Shopping", "Work", "Study"), rowTexts(list, R.id.name));
        // Each count includes completed tasks: Shopping shows 2, one of which is done, and All
        // shows all 3 tasks.
        assertEquals(List.of("3", "2", "1", "0"), rowTexts(list, R.id.count));

        // add
        screen.findViewById(R.id.addButton).performClick();
        // The add dialog saves straight to Realm; the screen is then reopened so its list is
        // rebuilt from storage.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.categoryNameInput)).setText("Travel");
        add.findViewById(R.id.saveCategoryButton).performClick();
        assertNotNull(realm.where(RealmCategoryModel.class).equalTo("title", "Travel").findFirst());

        // rename "Work"
        screen = openManageCategories();
        list = screen.findViewById(R.id.categoryList);
        List<String> names = rowTexts(list, R.id.name);
        // Rows are found by name because the test does not fix where Travel is placed.
        row(list, names.indexOf("Work")).findViewById(R.id.editButton).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText input = edit.findViewById(R.id.categoryNameInput);
        assertEquals("Work", input.getText().toString());
        input.setText("Office");
        edit.findViewById(R.id.dialogSave).performClick();
        // A successful rename closes the dialog, and the open list shows the new name without
        // being reopened.
        assertFalse(edit.isShowing());
        assertTrue(rowTexts(list, R.id.name).contains("Office"));

        // delete "Study"
        names = rowTexts(list, R.id.name);
        row(list, names.indexOf("Study")).findViewById(R.id.deleteButton).performClick();
        // Delete opens a popup rather than a dialog; its deleteCategory item confirms the removal.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.deleteCategory).performClick();
        assertFalse(popup.isShowing());
        assertFalse(rowTexts(list, R.id.name).contains("Study"));
        assertNull(realm.where(RealmCategoryModel.class).equalTo("title", "Study").findFirst());

        // move "Office" one up, then reopen
        names = rowTexts(list, R.id.name);
        int from = names.indexOf("Office");
        // Calls the drag callback's onMove directly with Office's row and the row above it. This
        // needs Office not to be the first row.
        screen.dragCallback.onMove(list, list.findViewHolderForAdapterPosition(from), list.findViewHolderForAdapterPosition(from - 1));
        List<String> expected = new ArrayList<>(names);
        // The expected order is the shown order with Office moved up one place; both the stored
        // order and a freshly opened screen must match it.
        expected.add(from - 1, expected.remove(from));
        assertEquals(expected, storedOrder());
        assertEquals(expected, rowTexts(openManageCategories().findViewById(R.id.categoryList), R.id.name));

        // The back button finishes the screen.
        screen.findViewById(R.id.backButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyNameAddsNoCategoryAndRenamesNothing() {
        addCategory("Work", 0);
        ManageCategoriesScreen screen = openManageCategories();

        screen.findViewById(R.id.addButton).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.categoryNameInput)).setText("   ");
        // A name of only spaces counts as empty: a toast appears and the add dialog stays open.
        add.findViewById(R.id.saveCategoryButton).performClick();
        assertEquals("Please enter a category name", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());

        RecyclerView list = screen.findViewById(R.id.categoryList);
        // Called only to lay out the list, so that row 0 is bound before its edit button is
        // clicked.
        rowTexts(list, R.id.name);
        row(list, 0).findViewById(R.id.editButton).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.categoryNameInput)).setText("");
        edit.findViewById(R.id.dialogSave).performClick();
        // An empty rename leaves the edit dialog open and leaves Work as the only stored category.
        assertTrue(edit.isShowing());
        assertEquals(List.of("Work"), storedOrder());
    }
}
