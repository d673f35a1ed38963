/*
 * Sets up the add-task form and gives each button a small listener object built with this activity
 * and an index. The public fields let those listener classes reach the form; CategoryPickListener,
 * for one, writes the chosen name into categoryView. The Realm instance is opened once in onCreate
 * and closed in onDestroy, so every use of realm must happen while the screen is alive. A native
 * ad is loaded into its own container as the last setup step.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.SubTaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_AddTaskScreens;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

import unnamed.AddTaskClickListener;

/**
 * Add-a-task screen: title, sub-task rows, category pop-up and date/time/reminder/repeat picker
 * (SetDateTimeScreen, which leaves its choices in "MyPrefs"). Save is ScreenActionListener(1); the
 * pop-up is ScreenActionListener(0); the other buttons are AddTaskClickListener 0 to 3.
 * SaveDoneCallback, CategoryPickListener and InsertTaskTransaction are the save callback, the category
 * pick and the save write.
 */
public class AddTaskScreen extends AppCompatActivity {
    public EditText titleView;
    public TextView categoryView;
    public RecyclerView subTaskRecycler;
    public SubTaskAdapter subTaskAdapter;
    public RealmList<String> subTaskList;
    public String subTaskText;
    public SharedPreferenceHelper preferences;
    public SharedPreferenceHelper prefManager;
    public Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_task_screen);

        preferences = new SharedPreferenceHelper(this);
        prefManager = new SharedPreferenceHelper(this);
        // Each getDefaultInstance must be matched by a close; this one is closed at 312.
        realm = Realm.getDefaultInstance();

        titleView = findViewById(R.id.titleView);
        categoryView = findViewById(R.id.categoryView);
        subTaskRecycler = findViewById(R.id.subTaskRecycler);

        // SubTaskAdapter has no constructor: its context and its two parallel lists are set here.
        subTaskAdapter = new SubTaskAdapter();
        subTaskAdapter.context = this;
        subTaskAdapter.subTasks = new ArrayList<String>();
        subTaskAdapter.checked = new ArrayList<Boolean>();
        subTaskRecycler.setLayoutManager(new LinearLayoutManager(this));
        subTaskRecycler.setAdapter(subTaskAdapter);

        // The index passed with this activity selects the action, so these numbers must match the
        // ones each listener class handles.
        findViewById(R.id.backButton).setOnClickListener(new AddTaskClickListener(this, 0));
        findViewById(R.id.dateTimeLayout).setOnClickListener(new AddTaskClickListener(this, 1));
        findViewById(R.id.addSubTaskButton).setOnClickListener(new AddTaskClickListener(this, 2));
        findViewById(R.id.templateButton).setOnClickListener(new AddTaskClickListener(this, 3));
        categoryView.setOnClickListener(new ScreenActionListener(this, 0));
        findViewById(R.id.saveButton).setOnClickListener(new ScreenActionListener(this, 1));

        NATIVE_ID_AddTaskScreens nativeAds = new NATIVE_ID_AddTaskScreens();
        nativeAds.container = findViewById(R.id.nativeAdContainer);
        nativeAds.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After close, Realm throws on any further use of this instance, so nothing may go through
        // realm once the screen is destroyed.
        realm.close();
    }
}
