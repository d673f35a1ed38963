/*
 * Activity that inflates the widget screen layout and routes clicks on its close image to
 * ClickDispatcher2 with code 19.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.ClickDispatcher2;

public class WidgetScreen extends AppCompatActivity {

    public static final int UNSET = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before findViewById, which returns null until a layout with that id is set.
        setContentView(R.layout.activity_widget_screen);


        ImageView closeButton = findViewById(R.id.widgetCloseBtn);

        closeButton.setOnClickListener(new ClickDispatcher2(this, 19));
    }

}
