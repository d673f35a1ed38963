/*
 * Offers three date-format rows and a cancel text. Every tap goes to a DateFormatClickListener
 * that knows its row by index. The chosen pattern is written by applyFormat.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.DateFormatClickListener;

/**
 * Three date patterns; a tap stores the pattern (DateFormatClickListener) and closes.
 */
public class DateFormatDialog extends Dialog {

    public DateFormatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Stores the chosen pattern under "pref_date_format" in the default preferences. */
    public final void applyFormat(String pattern) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this already sees the new pattern.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString("pref_date_format", pattern).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_format);

        // Indices 0 to 2 are the three pattern rows, and index 3, set two lines below, is the
        // cancel text.
        findViewById(R.id.date_format_option_0).setOnClickListener(new DateFormatClickListener(this, 0));
        findViewById(R.id.date_format_option_1).setOnClickListener(new DateFormatClickListener(this, 1));
        findViewById(R.id.date_format_option_2).setOnClickListener(new DateFormatClickListener(this, 2));
        findViewById(R.id.date_format_cancel_text).setOnClickListener(new DateFormatClickListener(this, 3));
    }
}
