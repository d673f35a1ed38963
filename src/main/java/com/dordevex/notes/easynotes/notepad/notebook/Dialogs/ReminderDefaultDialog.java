/*
 * Fills a six-row dialog with the labels from Constant.getReminderOptions and ticks the row whose
 * index is stored under "pref_reminder", 0 when nothing is stored. A row tap sends that row's
 * index to listener, if one is set, and then closes the dialog. The dialog never writes the
 * preference, so the listener must save the choice.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

/**
 * The six default-reminder choices; a tap reports the choice to the listener and closes.
 */
public class ReminderDefaultDialog extends Dialog {

    /**
     * Must be set before the user taps; while it is null, a tap only closes the dialog.
     */
    public OnReminderSelectedListener listener;

    public interface OnReminderSelectedListener {
        /**
         * reminderTiming is the row index, 0 to 5, the same scale that "pref_reminder" is read on.
         */
        void onReminderSelected(int reminderTiming);
    }

    public ReminderDefaultDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reminder_default);

        // Must hold at least six entries, because labels[i] is read for every row index.
        String[] labels = Constant.getReminderOptions(getContext());
        // The three id arrays run in parallel: entry i of each is the row, text and icon of option
        // i.
        int[] layoutIds = {R.id.reminder_default_option_0_layout, R.id.reminder_default_option_1_layout, R.id.reminder_default_option_2_layout,
                R.id.reminder_default_option_3_layout, R.id.reminder_default_option_4_layout, R.id.reminder_default_option_5_layout};
        int[] textIds = {R.id.reminder_default_option_0_text, R.id.reminder_default_option_1_text, R.id.reminder_default_option_2_text,
                R.id.reminder_default_option_3_text, R.id.reminder_default_option_4_text, R.id.reminder_default_option_5_text};
        int[] iconIds = {R.id.reminder_default_option_0_icon, R.id.reminder_default_option_1_icon, R.id.reminder_default_option_2_icon,
                R.id.reminder_default_option_3_icon, R.id.reminder_default_option_4_icon, R.id.reminder_default_option_5_icon};
        // A stored value outside 0..5 leaves every row showing the empty circle.
        int current = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("pref_reminder", 0);
        for (int i = 0; i < layoutIds.length; i++) {
            // The lambda needs an effectively final copy of i; a tap on the third row reports 2.
            final int option = i;
            ((TextView) findViewById(textIds[i])).setText(labels[i]);
            ((ImageView) findViewById(iconIds[i])).setImageResource(i == current ? R.drawable.checked : R.drawable.empty_circle);
            findViewById(layoutIds[i]).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onReminderSelected(option);
                }
                // Closes the dialog after notifying, whether or not a listener was set.
                dismiss();
            });
        }
        // Cancel closes the dialog and reports nothing, so the stored choice stays unchanged.
        findViewById(R.id.reminder_default_cancel_text).setOnClickListener(v -> dismiss());
    }
}
