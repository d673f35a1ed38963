/*
 * Shows one stored note for viewing and editing. onCreate reads a long id from the "task_id_"
 * intent extra, looks up the first RealmTaskModel whose taskId matches, and copies its title and
 * content into the views. The Realm instance opened in onCreate is closed in onDestroy, so task, a
 * managed Realm object, is only usable between those two calls. The back and save buttons each get
 * a NoteScreenClickListener built from this activity and a different code.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;
import io.realm.RealmQuery;

import unnamed.NoteScreenClickListener;

public class NoteScreen extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public RealmTaskModel task;
    public EditText contentEditText;
    public Realm realm;
    public ImageView backButton, saveButton;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_note);

        // Initialize Realm instance
        realm = Realm.getDefaultInstance();

        backButton = findViewById(R.id.backBtn);
        saveButton = findViewById(R.id.saveButton);
        titleText = findViewById(R.id.titleText);
        contentEditText = findViewById(R.id.contentEditText);

        // Get the passed task id and look the task up
        long taskId = getIntent().getLongExtra("task_id_", -1);
        // When the extra is absent the id is -1. findFirst returns null when no row matches, and
        // the check below then leaves the views with their layout text.
        RealmQuery<RealmTaskModel> query = realm.where(RealmTaskModel.class);
        query.equalTo("taskId", taskId);
        task = query.findFirst();

        if (task != null) {
            // Display the retrieved task data
            titleText.setText(task.getTitle());
            contentEditText.setText(task.getContent());
        }

        // Both buttons share one listener class and differ only by the code passed in: 0 for back,
        // 1 for save.
        backButton.setOnClickListener(new NoteScreenClickListener(this, DEFAULT_FLAG));
        saveButton.setOnClickListener(new NoteScreenClickListener(this, DEFAULT_FLAG + 1));

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        realm.close(); // Close Realm when the activity is destroyed
    }
}
