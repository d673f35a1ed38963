package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.VTSubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

import java.util.ArrayList;

import unnamed.ViewTaskClickListener;

/**
 * Shows one stored task, looked up by the long extra "task_id": its title, category, date and time,
 * and its sub-tasks (check, add, drag to reorder). The more button opens the task menu (delete,
 * duplicate, print, focus, share, star); the note button opens NoteScreen.
 * No anonymous classes here: SubTaskDragCallback and StarTaskTransaction are classes of their own.
 */
public class ViewTaskScreen extends AppCompatActivity {

    public Realm realm;
    /** The stored task shown here; the menu and the sub-task actions change it. */
    public RealmTaskModel task;
    /** The same task, read by the duplicate action. */
    public RealmTaskModel currentTask;
    public VTSubTaskAdapter subTaskAdapter;
    /** Anchor of the more menu. */
    public View deleteButton;
    /** The part of the screen that is printed. */
    public View detailsContainer;
    public RecyclerView subTaskRecycler;
    public TextView titleText, categoryText, dateTimeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_task_screen);

        realm = Realm.getDefaultInstance();
        // A missing extra looks up -1; if no task matches, the screen finishes below.
        long taskId = getIntent().getLongExtra("task_id", -1);
        task = realm.where(RealmTaskModel.class).equalTo("taskId", taskId).findFirst();
        // Both fields point to the same object, so a change through task is seen through
        // currentTask.
        currentTask = task;

        deleteButton = findViewById(R.id.deleteButton);
        detailsContainer = findViewById(R.id.detailsContainer);
        titleText = findViewById(R.id.titleText);
        categoryText = findViewById(R.id.categoryText);
        dateTimeText = findViewById(R.id.dateTimeText);
        subTaskRecycler = findViewById(R.id.subTaskRecycler);

        // Codes: 0 opens the more menu anchored here, 1 adds a sub-task, 2 is back, 3 opens the
        // note. They are set before the null check, so they exist even on the finishing path.
        deleteButton.setOnClickListener(new ViewTaskClickListener(this, 0));
        findViewById(R.id.addSubTaskButton).setOnClickListener(new ViewTaskClickListener(this, 1));
        findViewById(R.id.backButton).setOnClickListener(new ViewTaskClickListener(this, 2));
        findViewById(R.id.noteButton).setOnClickListener(new ViewTaskClickListener(this, 3));

        // A missing task finishes the screen before any task field is read; subTaskAdapter then
        // stays null.
        if (task == null) {
            finish();
            return;
        }
        titleText.setText(task.getTitle());
        categoryText.setText(task.getCategory());
        // Date and time are joined by one space.
        dateTimeText.setText(task.getDate() + " " + task.getTime());

        // The checked state of each row is kept in "MyPrefs" under "subtask_" plus its position.
        subTaskAdapter = new VTSubTaskAdapter();
        subTaskAdapter.context = this;
        subTaskAdapter.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        subTaskAdapter.items = task.getSubTasks();
        subTaskAdapter.checkedStates = new ArrayList();
        // One key per position, e.g. three sub-tasks read "subtask_0" to "subtask_2"; a missing
        // key reads as unchecked.
        for (int i = 0; i < subTaskAdapter.items.size(); i++) {
            subTaskAdapter.checkedStates.add(subTaskAdapter.prefs.getBoolean("subtask_" + i, false));
        }
        subTaskRecycler.setLayoutManager(new LinearLayoutManager(this));
        subTaskRecycler.setAdapter(subTaskAdapter);
        // Drag reordering writes through this screen's realm and subTaskAdapter, so both must be
        // set before attaching.
        new ItemTouchHelper(new SubTaskDragCallback(this)).attachToRecyclerView(subTaskRecycler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs also when the screen finished for a missing task, so the Realm opened in onCreate
        // is always closed.
        realm.close();
    }
}
