package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.FocusScreenClickListener;

/**
 * Focus mode for one task (extras "taskName", "taskDate", "taskTime" from the task menu): shows the
 * task. "End focus" asks first (EndFocusDialog); back
 * leaves at once.
 */
public class FocusingScreen extends AppCompatActivity {

    public TextView taskNameText, taskDateText, taskTimeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focusing_screen);

        taskNameText = findViewById(R.id.taskNameText);
        taskDateText = findViewById(R.id.taskDateText);
        taskTimeText = findViewById(R.id.taskTimeText);

        // A missing extra gives null, which the TextView shows as empty text.
        taskNameText.setText(getIntent().getStringExtra("taskName"));
        taskDateText.setText(getIntent().getStringExtra("taskDate"));
        taskTimeText.setText(getIntent().getStringExtra("taskTime"));

        findViewById(R.id.endFocusButton).setOnClickListener(new FocusScreenClickListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new FocusScreenClickListener(this, 1));
    }

    /** Asks whether to end the focus session; ending it closes the screen. */
    public class EndFocusDialog extends Dialog {

        public EndFocusDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_end_focus);
            findViewById(R.id.cancelEndFocus).setOnClickListener(v -> dismiss());
            findViewById(R.id.confirmEndFocus).setOnClickListener(v -> {
                // The dialog is dismissed before the activity finishes, so its window isn't left
                // attached to a finishing activity. finish() is FocusingScreen's own, since Dialog
                // has no such method.
                dismiss();
                finish();
            });
        }
    }
}
