/*
 * Exercises the tasks tab of the home screen against a Realm store that is emptied before each
 * test. Tasks are inserted directly, and the tab's adapters are checked after clicks that
 * complete, restore, filter, delete, flag, search and sort them. The clicks go through rows,
 * category chips, popups and the sort dialog. Helpers turn adapter items into title lists with "#"
 * for each date header, find a row by its tag, and lay out popup content so its children can be
 * clicked. The sort order is kept under pref_sort_task and read when a MainScreen is built, so the
 * order is checked on a fresh screen.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.CheckCompleteTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ManageCategoriesScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.WidgetScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Models.CategoryModel;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Job 3: the tasks tab, MainScreen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class TasksTabTest {

    /**
     * Default Realm instance shared by the helpers; the tab reads the same store.
     */
    private Realm realm;

    @Before
    public void emptyStore() {
        realm = Realm.getDefaultInstance();
        // Tasks and categories are both deleted, so every test starts with no categories and the
        // first-run seeding can happen again.
        realm.executeTransaction(r -> {
            r.where(RealmTaskModel.class).findAll().deleteAllFromRealm();
            r.where(RealmCategoryModel.class).findAll().deleteAllFromRealm();
        });
        // Clears the sort order and MyPrefs values, such as the selected flag, left by an earlier
        // test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Writes a task straight into Realm before the screen is built, so the tab reads it at start;
     * date is the display string that the headers group by.
     */
    private void store(long id, String title, String category, String date, boolean completed) {
        RealmTaskModel task = new RealmTaskModel();
        task.taskId = id;
        task.title = title;
        task.category = category;
        task.date = date;
        task.completed = completed;
        realm.executeTransaction(r -> r.insert(task));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TaskFragment taskTab(MainScreen main) {
        idle();
        return (TaskFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Measures at 800 wide and at most 2000 tall, then lays out at the measured height, so that
     * recycler children inside a popup exist to be clicked.
     */
    private static View laidOut(View content) {
        content.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 800, content.getMeasuredHeight());
        return content;
    }

    private static View latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return laidOut(popup.getContentView());
    }

    /** The titles in the list, with "#" for each date header. */
    private static List<String> shown(List<?> items) {
        List<String> titles = new ArrayList<>();
        for (Object item : items) {
            // Date items are headers; every other item is cast to RealmTaskModel, so any other
            // type in the list fails the cast.
            titles.add(item instanceof Date ? "#" : ((RealmTaskModel) item).getTitle());
        }
        return titles;
    }

    /** The row of the active list that shows this task. */
    private static View row(TaskFragment tab, String title) {
        idle();
        RecyclerView list = tab.allTasksRecycler;
        // Only attached children are searched, so the row must be on screen; each row's tag holds
        // its task.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getTag() instanceof RealmTaskModel && title.equals(((RealmTaskModel) child.getTag()).getTitle())) {
                return child;
            }
        }
        throw new AssertionError("no row for " + title);
    }

    private RealmTaskModel stored(String title) {
        return realm.where(RealmTaskModel.class).equalTo("title", title).findFirst();
    }

    private static void clickChip(TaskFragment tab, String name) {
        // The items of taskAdapter are CategoryModel chips; scrolling to the chip first makes sure
        // its view holder exists before it is clicked.
        for (int i = 0; i < tab.taskAdapter.getItemCount(); i++) {
            if (name.equals(((CategoryModel) tab.taskAdapter.tasks.get(i)).name)) {
                tab.categoryRecycler.scrollToPosition(i);
                idle();
                tab.categoryRecycler.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no chip " + name);
    }

    @Test
    public void listsByDateCompletesDeletesFlagsSearchesFiltersAndSorts() {
        store(1, "Buy milk", "Shopping", "05 March 2024", false);
        store(2, "Call doctor", "Health", "05 March 2024", false);
        store(3, "Write report", "Work", "07 March 2024", false);
        // Pay rent is the only completed task, so it alone starts in the completed list.
        store(4, "Pay rent", "Work", "07 March 2024", true);
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        TaskFragment tab = taskTab(main);

        // Active tasks under their date headers; the completed one in the completed list.
        assertEquals(List.of("#", "Buy milk", "Call doctor", "#", "Write report"), shown(tab.allTaskAdapter.items));
        assertEquals(List.of("Pay rent"), shown(tab.completedTaskAdapter.items));
        assertEquals(View.VISIBLE, tab.completedHeaderText.getVisibility());

        // Complete one (a second tap before the list is laid out again does nothing): it moves to
        // the completed list; un-complete it from there.
        View complete = row(tab, "Buy milk").findViewById(R.id.atnCompleteView);
        complete.performClick();
        // The second tap hits the same view before the list is rebuilt and must not toggle the
        // task back.
        complete.performClick();
        assertTrue(stored("Buy milk").isCompleted());
        assertEquals(List.of("#", "Call doctor", "#", "Write report"), shown(tab.allTaskAdapter.items));
        assertTrue(shown(tab.completedTaskAdapter.items).contains("Buy milk"));
        idle();
        // The completed list's order is not assumed; the position is looked up from its titles.
        tab.completedRecycler.findViewHolderForAdapterPosition(shown(tab.completedTaskAdapter.items).indexOf("Buy milk"))
                .itemView.findViewById(R.id.atnCompleteView).performClick();
        assertFalse(stored("Buy milk").isCompleted());
        assertEquals(List.of("#", "Buy milk", "Call doctor", "#", "Write report"), shown(tab.allTaskAdapter.items));
        assertEquals(List.of("Pay rent"), shown(tab.completedTaskAdapter.items));

        // Filter by a category chip; "All" shows every active task again.
        clickChip(tab, "Work");
        // Work has only one active task; the completed Pay rent is not shown under the chip.
        assertEquals(List.of("#", "Write report"), shown(tab.allTaskAdapter.items));
        clickChip(tab, "All");
        assertEquals(List.of("#", "Buy milk", "Call doctor", "#", "Write report"), shown(tab.allTaskAdapter.items));

        // Delete one from the row menu.
        row(tab, "Call doctor").findViewById(R.id.atnMoreView).performClick();
        View menu = latestPopup();
        // An active task's menu offers Mark as done.
        assertEquals("Mark as done", ((TextView) menu.findViewById(R.id.row_menu_done)).getText().toString());
        menu.findViewById(R.id.row_menu_delete).performClick();
        assertNull(stored("Call doctor"));
        assertFalse(shown(tab.allTaskAdapter.items).contains("Call doctor"));

        // Set a flag: the first icon of the popup is saved and shown on the row.
        row(tab, "Write report").findViewById(R.id.atnCheckButton).performClick();
        RecyclerView flags = latestPopup().findViewById(R.id.flag_recycler);
        // The flag popup offers 20 icons; clicking the first stores its drawable id under
        // selectedFlag in MyPrefs.
        assertEquals(20, flags.getAdapter().getItemCount());
        flags.getChildAt(0).performClick();
        assertEquals(R.drawable.human_ball, RuntimeEnvironment.getApplication()
                .getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("selectedFlag", 0));

        // Search by title (completed tasks included), then a title that matches nothing.
        tab.searchField.setText("Pay");
        // Search also covers completed tasks, so Pay rent is found under its date header; a search
        // with no match leaves no items, not even headers.
        assertEquals(List.of("#", "Pay rent"), shown(tab.allTaskAdapter.items));
        tab.searchField.setText("Nothing like this");
        assertTrue(tab.allTaskAdapter.items.isEmpty());

        // Sort: overflow menu, sort dialog, "Z to A"; the order is saved and used by the next start.
        tab.menuAnchor.performClick();
        // The overflow item with id delete opens the sort dialog; applying option 2 (Z to A)
        // stores 2.
        latestPopup().findViewById(R.id.delete).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sort_option_2).performClick();
        sort.findViewById(R.id.sort_apply).performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(main).getInt("pref_sort_task", 0));
        tab = taskTab(Robolectric.buildActivity(MainScreen.class).setup().get());
        // Under order 2 the completed Pay rent is listed among the active tasks, and the 07 March
        // group comes before the 05 March one.
        assertEquals(List.of("#", "Write report", "Pay rent", "#", "Buy milk"), shown(tab.allTaskAdapter.items));
    }

    @Test
    public void aFirstRunSeedsTheFiveDefaultCategoriesOnce() {
        // Built on an empty store, the screen seeds the five categories in this order.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        TaskFragment tab = taskTab(main);
        List<String> titles = new ArrayList<>();
        for (RealmCategoryModel category : realm.where(RealmCategoryModel.class).findAll()) {
            titles.add(category.getTitle());
        }
        assertEquals(List.of("All", "Shopping", "Health", "Study", "Work"), titles);
        assertEquals(5, tab.taskAdapter.getItemCount());
        // No task yet: the empty state shows and there is no active list.
        assertEquals(View.VISIBLE, tab.emptyStateText.getVisibility());
        // With no tasks the active adapter is never created, so it stays null.
        assertNull(tab.allTaskAdapter);

        // A second start on the same store must not add the categories again, so the count stays
        // at 5.
        Robolectric.buildActivity(MainScreen.class).setup();
        idle();
        assertEquals(5, realm.where(RealmCategoryModel.class).findAll().size());
    }

    @Test
    public void theSortDialogsCancelKeepsTheOrderAndApplyWithoutAChoiceListsPendingTasks() {
        store(1, "B task", "Work", "05 March 2024", false);
        store(2, "A task", "Work", "05 March 2024", true);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("pref_sort_task", 1).commit();
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        TaskFragment tab = taskTab(main);
        // 1 lists every task, completed ones included, by title.
        assertEquals(List.of("#", "A task", "B task"), shown(tab.allTaskAdapter.items));

        tab.menuAnchor.performClick();
        latestPopup().findViewById(R.id.delete).performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.sort_option_2).performClick();
        // Cancel discards the picked option, so pref_sort_task stays 1.
        sort.findViewById(R.id.sort_cancel).performClick();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("pref_sort_task", 0));

        tab.menuAnchor.performClick();
        latestPopup().findViewById(R.id.delete).performClick();
        // Apply with nothing picked stores -1, which lists only pending tasks, so the completed A
        // task drops out on the next start.
        ShadowDialog.getLatestDialog().findViewById(R.id.sort_apply).performClick();
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(main).getInt("pref_sort_task", 0));
        TaskFragment next = taskTab(Robolectric.buildActivity(MainScreen.class).setup().get());
        assertEquals(List.of("#", "B task"), shown(next.allTaskAdapter.items));
    }

    @Test
    public void theDrawerAndTheOverflowMenuOpenTheirScreens() {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        TaskFragment tab = taskTab(main);
        View root = tab.requireView();
        assertNextScreen(main, root, R.id.drawer_completed, CheckCompleteTaskScreen.class);
        assertNextScreen(main, root, R.id.drawer_starred, StarTaskScreen.class);
        assertNextScreen(main, root, R.id.drawer_widget, WidgetScreen.class);
        assertNextScreen(main, root, R.id.drawer_settings, SettingScreen.class);
        tab.menuAnchor.performClick();
        latestPopup().findViewById(R.id.edit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManageCategoriesScreen.class.getName(), next.getComponent().getClassName());

        // The drawer's category list opens and closes with its row.
        assertEquals(View.GONE, tab.expandableSection.getVisibility());
        root.findViewById(R.id.categoriesFilter).performClick();
        assertEquals(View.VISIBLE, tab.expandableSection.getVisibility());
        root.findViewById(R.id.categoriesFilter).performClick();
        assertEquals(View.GONE, tab.expandableSection.getVisibility());
    }

    /**
     * Clicks a drawer row and checks the next recorded start; each call consumes one intent.
     */
    private static void assertNextScreen(Activity main, View root, int rowId, Class<?> screen) {
        root.findViewById(rowId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
