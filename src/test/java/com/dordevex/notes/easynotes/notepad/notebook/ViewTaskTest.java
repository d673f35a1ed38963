/*
 * Robolectric test that drives the task view screen against a real Realm store: it opens a seeded
 * task from the main screen's task tab and exercises its sub-tasks, note, share, print, focus,
 * duplicate, delete and star actions. Two shadows stand in for the print service and PdfDocument's
 * native code, so the printed adapter can be captured and its output checked as plain bytes. Each
 * test starts from the state the @Before method builds: one task "Shop" with id 1 and sub-tasks
 * milk then bread, and empty "MyPrefs" preferences. In the long test the steps run in order and
 * each relies on what the earlier ones left, such as the sub-task order and the first duplicate's
 * title.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.pdf.PdfDocument;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.FocusingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.NoteScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.ViewTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SubTaskDragCallback;
import com.dordevex.notes.easynotes.notepad.notebook.Common.MyPrintDocumentAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Job 5: view a task (sub-tasks, note, menu: delete, duplicate, print, focus, share). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ViewTaskTest.CapturingPrintManager.class, ViewTaskTest.JvmPdfDocument.class})
public class ViewTaskTest {

    /** The print service is not there on the JVM: keep the adapter that the app hands to print. */
    @Implements(PrintManager.class)
    public static class CapturingPrintManager {
        static PrintDocumentAdapter lastAdapter;

        @Implementation
        protected PrintJob print(String jobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Only records the adapter; the caller gets a null PrintJob back and nothing is
            // printed.
            lastAdapter = documentAdapter;
            return null;
        }
    }

    /** PdfDocument's native part does not load on the JVM: count the finished pages, write a PDF header. */
    @Implements(PdfDocument.class)
    public static class JvmPdfDocument {
        /**
         * Reset whenever a document is created, so it counts the pages of the latest document
         * only; nativeWriteTo reads it.
         */
        static int finishedPages;

        @Implementation
        protected long nativeCreateDocument() {
            finishedPages = 0;
            // Any nonzero handle serves, since no call here looks at it; every page gets the same
            // handle.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
            // One call per finished page, so a one-page print writes "pages:1", as checked near
            // the end of the long test.
            finishedPages++;
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // Writes a short text header, not a real PDF, so the test can compare the file's bytes
            // exactly; chunk is unused.
            out.write(("%PDF-1.4 pages:" + finishedPages).getBytes());
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }

    private Realm realm;

    @Before
    public void storeATaskWithSubTasks() {
        // Without this reset, a test that prints nothing could still see the adapter of an earlier
        // test.
        CapturingPrintManager.lastAdapter = null;
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Clears any stored task so that task 1 is the only one; the duplicate test depends on
            // knowing which ids exist.
            r.where(RealmTaskModel.class).findAll().deleteAllFromRealm();
            RealmTaskModel task = new RealmTaskModel();
            task.taskId = 1;
            task.title = "Shop";
            task.category = "Shopping";
            task.date = "05 March 2025";
            task.time = "10:00";
            // Order matters: the drag step expects bread before milk afterwards, and the duplicate
            // test expects milk, bread.
            task.getSubTasks().addAll(Arrays.asList("milk", "bread"));
            r.insert(task);
        });
        // Removes check marks saved by earlier tests, such as "subtask_0"; commit writes
        // synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static RealmTaskModel stored(Realm realm, String title) {
        // Null when no task has the title, which the assertNotNull checks rely on.
        return realm.where(RealmTaskModel.class).equalTo("title", title).findFirst();
    }

    private static void idle() {
        // Runs work posted to the main looper, so lists and popups are ready before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the task's view screen from its row in the task tab, as the program does. */
    private static Intent openFromTaskTab(String title) {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        View row = AddTaskTest.rowOf(main.getWindow().getDecorView(), title);
        assertNotNull("row of " + title + " in the task tab", row);
        row.performClick();
        // Pops the intent the row click started; the long test reuses it to reopen the screen
        // after the first duplicate.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewTaskScreen.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ViewTaskScreen open(Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // list rows exist.
        ViewTaskScreen screen = Robolectric.buildActivity(ViewTaskScreen.class, intent).setup().get();
        idle();
        return screen;
    }

    /** Opens the more menu and clicks the item with this id. */
    private static void menu(ViewTaskScreen screen, int itemId) {
        // On this screen the deleteButton field is the view that opens the more menu.
        screen.deleteButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(itemId).performClick();
        idle();
    }

    @Test
    public void viewsATaskAndRunsEachOfItsActions() throws Exception {
        Intent viewIntent = openFromTaskTab("Shop");
        ViewTaskScreen screen = open(viewIntent);
        RecyclerView rows = screen.subTaskRecycler;
        // The two rows are the two seeded sub-tasks.
        assertEquals(2, rows.getAdapter().getItemCount());

        // check the first sub-task
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_icon).performClick();
        // The check state is kept in preferences under a key built from the row position.
        assertTrue(screen.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("subtask_0", false));
        // add one, then drag the first below the second
        screen.findViewById(R.id.addSubTaskButton).performClick();
        idle();
        // Calls the drag callback directly instead of simulating a touch drag. After the add, the
        // list is milk, bread, "". Moving position 0 onto 1 swaps the first two, giving bread,
        // milk, "".
        new SubTaskDragCallback(screen).onMove(rows, rows.findViewHolderForAdapterPosition(0),
                rows.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList("bread", "milk", ""), stored(realm, "Shop").getSubTasks());

        // note: write, save, reopen
        screen.findViewById(R.id.noteButton).performClick();
        // The same intent opens the note screen again later, so the reopened screen must read what
        // the save stored.
        Intent noteIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoteScreen.class.getName(), noteIntent.getComponent().getClassName());
        NoteScreen note = Robolectric.buildActivity(NoteScreen.class, noteIntent).setup().get();
        note.contentEditText.setText("before six");
        note.findViewById(R.id.saveButton).performClick();
        assertTrue(note.isFinishing());
        NoteScreen reopened = Robolectric.buildActivity(NoteScreen.class, noteIntent).setup().get();
        assertEquals("before six", ((EditText) reopened.findViewById(R.id.contentEditText)).getText().toString());

        // share as text, with an app that takes plain text
        ComponentName sharer = new ComponentName("org.example.sharer", "org.example.sharer.Share");
        // Registers an activity with an ACTION_SEND text/plain filter so that sharing finds a
        // receiver; the last test leaves this out.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter plainText = new IntentFilter(Intent.ACTION_SEND);
        plainText.addCategory(Intent.CATEGORY_DEFAULT);
        plainText.addDataType("text/plain");
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(sharer, plainText);
        menu(screen, R.id.menuShare);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The started intent is a chooser; the actual send intent travels in its EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // The sub-tasks appear in their dragged order, bread then milk; the text is also the
        // failure message.
        assertTrue(text, text.contains("Shop") && text.contains("bread, milk") && text.contains("Shopping"));

        // print: the details are written as one PDF page
        menu(screen, R.id.menuPrint);
        MyPrintDocumentAdapter printed = (MyPrintDocumentAdapter) CapturingPrintManager.lastAdapter;
        // The adapter is expected to print the details container view.
        assertEquals(screen.detailsContainer, printed.view);
        File pdf = File.createTempFile("task", ".pdf");
        // One-slot array that holds the callback's result, because the anonymous class can only
        // capture effectively final locals.
        final PageRange[][] written = new PageRange[1][];
        // Layout runs first, as the print framework does before writing; its result is ignored.
        printed.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                    }
                }, null);
        // (the adapter closes its stream on the descriptor; closing the descriptor again fails on the JVM)
        ParcelFileDescriptor out = ParcelFileDescriptor.open(pdf,
                ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
        // The write goes through JvmPdfDocument, which fills the file with its header.
        printed.onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        assertEquals(PageRange.ALL_PAGES, written[0][0]);
        // One finished page gives exactly this header.
        assertEquals("%PDF-1.4 pages:1", new String(Files.readAllBytes(pdf.toPath())));

        // focus mode: open it, then end it through its dialog
        menu(screen, R.id.menuFocus);
        Intent focusIntent = shadowOf(screen).getNextStartedActivity();
        // The focus screen gets the task title through the "taskName" extra.
        assertEquals("Shop", focusIntent.getStringExtra("taskName"));
        FocusingScreen focus = Robolectric.buildActivity(FocusingScreen.class, focusIntent).setup().get();
        // Ending focus opens a confirm dialog first; the activity finishes only after that
        // dialog's button is clicked.
        focus.findViewById(R.id.endFocusButton).performClick();
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirmEndFocus).performClick();
        assertTrue(focus.isFinishing());

        // duplicate twice: two new tasks with distinct titles and ids
        menu(screen, R.id.menuDuplicate);
        // Duplicating closes the view screen, so the next duplicate needs a freshly opened screen.
        assertTrue(screen.isFinishing());
        // "Shop (1)" now exists, so the second copy of "Shop" is expected to get "(2)".
        menu(open(viewIntent), R.id.menuDuplicate);
        RealmTaskModel first = stored(realm, "Shop (1)");
        RealmTaskModel second = stored(realm, "Shop (2)");
        assertNotNull(first);
        assertNotNull(second);
        // Both copies need ids of their own, unlike each other and unlike the source task's id 1.
        assertTrue(first.taskId != second.taskId && first.taskId != 1 && second.taskId != 1);

        // delete one of them: it is marked deleted, the others are not
        ViewTaskScreen copy = open(new Intent(RuntimeEnvironment.getApplication(), ViewTaskScreen.class)
                .putExtra("task_id", second.taskId));
        // The task id extra comes from the second copy, so only that copy should change.
        menu(copy, R.id.menuDelete);
        assertTrue(copy.isFinishing());
        // Deleting only sets a flag; the record stays, so it can still be looked up by title.
        assertTrue(stored(realm, "Shop (2)").deleted);
        assertFalse(stored(realm, "Shop (1)").deleted);
        assertFalse(stored(realm, "Shop").deleted);
    }

    @Test
    public void duplicateSkipsTitlesAlreadyTaken() {
        realm.executeTransaction(r -> {
            RealmTaskModel taken = new RealmTaskModel();
            taken.taskId = 7;
            // Takes the first duplicate title so the copy has to skip to "(2)".
            taken.title = "Shop (1)";
            r.insert(taken);
        });
        ViewTaskScreen screen = open(new Intent(RuntimeEnvironment.getApplication(), ViewTaskScreen.class)
                .putExtra("task_id", 1L));
        menu(screen, R.id.menuDuplicate);
        RealmTaskModel copy = stored(realm, "Shop (2)");
        assertNotNull(copy);
        // With ids 1 and 7 stored, the copy is expected to get 8, one above the highest.
        assertEquals(8, copy.taskId);
        // The copy keeps the source's sub-tasks in their order.
        assertEquals(Arrays.asList("milk", "bread"), copy.getItems());
    }

    @Test
    public void starringFromTheMenuMarksTheTask() {
        ViewTaskScreen screen = open(new Intent(RuntimeEnvironment.getApplication(), ViewTaskScreen.class)
                .putExtra("task_id", 1L));
        menu(screen, R.id.menuStar);
        assertTrue(stored(realm, "Shop").starred);
    }

    @Test
    public void withNoAppToTakeTextShareStartsNothing() {
        ViewTaskScreen screen = open(new Intent(RuntimeEnvironment.getApplication(), ViewTaskScreen.class)
                .putExtra("task_id", 1L));
        menu(screen, R.id.menuShare);
        // No text/plain receiver is registered here, so no chooser is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // The more menu is still expected to close after the click.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
