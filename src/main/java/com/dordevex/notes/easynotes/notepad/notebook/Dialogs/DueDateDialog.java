/*
 * Lets the user pick between two due-date display options. Nothing is stored here: tapping a row
 * only updates selectedOption and the two check icons. OK passes selectedOption to the listener,
 * and saving it is left to the listener. The starting choice is read from "pref_due_date".
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.R;

/**
 * Two due-date display choices; a pick is only highlighted, and OK reports it to the listener.
 */
public class DueDateDialog extends Dialog {

    public int selectedOption;
    public OnDueDateListener listener;
    public ImageView option0Icon, option1Icon;

    public interface OnDueDateListener {
        void onDueDateSelected(int option);
    }

    public DueDateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Any index other than 0 or 1 leaves both circles empty.
     */
    public final void updateSelection(int index) {
        option0Icon.setImageResource(index == 0 ? R.drawable.checked : R.drawable.empty_circle);
        option1Icon.setImageResource(index == 1 ? R.drawable.checked : R.drawable.empty_circle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_due_date);

        option0Icon = findViewById(R.id.due_option_0_icon);
        option1Icon = findViewById(R.id.due_option_1_icon);
        findViewById(R.id.due_option_0_layout).setOnClickListener(v -> {
            selectedOption = 0;
            updateSelection(0);
        });
        findViewById(R.id.due_option_1_layout).setOnClickListener(v -> {
            selectedOption = 1;
            updateSelection(1);
        });
        // Cancel dismisses without telling the listener, so the stored value is left unchanged.
        findViewById(R.id.due_cancel_text).setOnClickListener(v -> dismiss());
        findViewById(R.id.due_ok_text).setOnClickListener(v -> {
            // Without a listener, OK only dismisses and the pick is lost.
            if (listener != null) {
                listener.onDueDateSelected(selectedOption);
            }
            dismiss();
        });

        // Read after the click listeners are set, with 0 when nothing is stored. Its only effect
        // is on the first checkmark and on what OK reports if the user picks nothing.
        selectedOption = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("pref_due_date", 0);
        updateSelection(selectedOption);
    }
}
