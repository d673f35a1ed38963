/*
 * Shows the starred tasks in a vertical list and keeps the default Realm instance open for as long
 * as the activity lives. The adapter reads its rows straight from the query result, so that Realm
 * must stay open while the list is on screen. onDestroy is the one place that closes it.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.StarTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import io.realm.Realm;

import unnamed.ClickDispatcher2;

/**
 * Lists the tasks whose starred flag is set; back is ClickDispatcher2(16).
 */
public class StarTaskScreen extends AppCompatActivity {
    public ImageView backButton;
    public RecyclerView starTaskList;
    public StarTaskAdapter starTaskAdapter;
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_task_screen);
        backButton = findViewById(R.id.backButton);
        starTaskList = findViewById(R.id.starTaskList);

        realm = Realm.getDefaultInstance();
        starTaskAdapter = new StarTaskAdapter();
        // The query result from findAll() is live, so a task starred or unstarred elsewhere
        // changes this list without a new query.
        starTaskAdapter.tasks = realm.where(RealmTaskModel.class).equalTo("starred", true).findAll();
        starTaskList.setLayoutManager(new LinearLayoutManager(this));
        starTaskList.setAdapter(starTaskAdapter);

        backButton.setOnClickListener(new ClickDispatcher2(this, 16));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed only after super.onDestroy, once the screen is torn down; the adapter's rows can
        // no longer be read after this.
        realm.close();
    }
}
