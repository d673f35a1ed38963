/*
 * A plain settings screen whose two tappable views each get a PositionClickListener built from
 * this activity and a position number.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.PositionClickListener;

/**
 * Holiday sync settings (from SettingScreen): back, and the row that opens the country choice.
 */
public class SyncEventScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_event_screen);
        findViewById(R.id.syncBackIv).setOnClickListener(new PositionClickListener(this, 0));
        findViewById(R.id.llChooseCountry).setOnClickListener(new PositionClickListener(this, 1));
    }
}
