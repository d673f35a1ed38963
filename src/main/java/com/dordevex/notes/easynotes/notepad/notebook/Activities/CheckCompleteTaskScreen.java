/*
 * Loads every task marked completed from Realm, groups the tasks by date and flattens the groups
 * into one list where each date String is followed by its RealmTaskModel entries, which
 * CheckCompleteAdapter shows. The Realm instance stays open for the activity's whole life because
 * the query results and the tasks in the list are live objects of that instance; it is closed in
 * onDestroy. The delete-all dialog is an inner class whose listeners reach this screen through its
 * screen field.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CheckCompleteAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CompleteTaskClickListener;
import unnamed.DeleteAllClickListener;

/**
 * Completed tasks, under one header per date. Back is CompleteTaskClickListener(0); "delete all"
 * (CompleteTaskClickListener(1)) opens DeleteAllDialog, whose confirm deletes every completed task
 * (DeleteAllClickListener) and then empties this list (CallbackRouter's Realm success branch).
 */
public class CheckCompleteTaskScreen extends AppCompatActivity {
    public ImageView backButton;
    public TextView deleteAllButton;
    public RecyclerView completedList;
    public Realm realm;
    public List<Object> completedTasks;
    public CheckCompleteAdapter completedTaskAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_complete_task_screen);
        backButton = findViewById(R.id.backButton);
        deleteAllButton = findViewById(R.id.deleteAllButton);
        completedList = findViewById(R.id.completedList);

        realm = Realm.getDefaultInstance();
        // findAll returns live results: the tasks stay tied to realm and cannot be read after it
        // closes at 416.
        RealmResults<RealmTaskModel> results = realm.where(RealmTaskModel.class).equalTo("completed", true).findAll();
        // Headers are the dates (String entries), each followed by its tasks.
        Map<String, List<RealmTaskModel>> tasksByDate = new LinkedHashMap<>();
        // The LinkedHashMap keeps dates in order of first appearance and each group keeps the
        // query order; tasks t1 (date d1), t2 (no date) and t3 (d1) become d1, t1, t3, the no-date
        // text, t2.
        for (RealmTaskModel task : results) {
            // All undated tasks share one header, the lists_no_date string.
            String date = task.getDate() != null ? task.getDate() : getString(R.string.lists_no_date);
            tasksByDate.computeIfAbsent(date, d -> new ArrayList<>()).add(task);
        }
        completedTasks = new ArrayList<>();
        for (Map.Entry<String, List<RealmTaskModel>> entry : tasksByDate.entrySet()) {
            completedTasks.add(entry.getKey());
            completedTasks.addAll(entry.getValue());
        }

        completedTaskAdapter = new CheckCompleteAdapter();
        // The adapter is given this very list object, so code that later empties completedTasks
        // changes what the adapter shows.
        completedTaskAdapter.items = completedTasks;
        completedList.setLayoutManager(new LinearLayoutManager(this));
        completedList.setAdapter(completedTaskAdapter);

        backButton.setOnClickListener(new CompleteTaskClickListener(this, 0));
        deleteAllButton.setOnClickListener(new CompleteTaskClickListener(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Asks before deleting every completed task: cancel is DeleteAllClickListener(0), delete is
     * DeleteAllClickListener(1).
     */
    public class DeleteAllDialog extends Dialog {
        public final CheckCompleteTaskScreen screen;

        public DeleteAllDialog(CheckCompleteTaskScreen screen) {
            // The screen is the dialog's context and is kept so the button listeners can reach the
            // activity.
            super(screen);
            this.screen = screen;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_delete_all);
            findViewById(R.id.cancelButton).setOnClickListener(new DeleteAllClickListener(this, 0));
            findViewById(R.id.deleteButton).setOnClickListener(new DeleteAllClickListener(this, 1));
        }
    }
}
