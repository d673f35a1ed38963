/*
 * Lets the user pick a time format from three icon-marked rows and two text entries. On creation
 * it binds the views, reads the stored "pref_time_format" index from the default shared
 * preferences and marks that row with updateSelection; DEFAULT_FORMAT is used when no value is
 * stored. Every option view gets a TimeFormatOptionClickListener that holds this dialog and that
 * view's index, from 0 to 4, so clicks are handled there rather than in this class.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.TimeFormatOptionClickListener;

public class TimeFormatDialog extends Dialog {

    public ImageView option0Icon, option1Icon, option2Icon;
    public LinearLayout option0Layout, option1Layout, option2Layout;
    public TextView option3Text, option4Text;
    public OnTimeFormatListener listener;
    /**
     * Holds the index read from preferences in onCreate, and stays 0 until then.
     */
    public int selectedFormat;
    public static final int DEFAULT_FORMAT = 0;

    public interface OnTimeFormatListener {
        void onTimeFormatSelected(int formatIndex);
    }

    /**
     * Clears all three icons before checking one, so at most one row shows as checked. An index
     * outside 0 to 2, such as 3 or 4 from the text options, leaves all three empty. Example: index
     * 1 checks only option1Icon.
     */
    public final void updateSelection(int index) {
        option0Icon.setImageResource(R.drawable.empty_circle);
        option1Icon.setImageResource(R.drawable.empty_circle);
        option2Icon.setImageResource(R.drawable.empty_circle);
        switch (index) {
            case 0:
                option0Icon.setImageResource(R.drawable.checked);
                break;
            case 1:
                option1Icon.setImageResource(R.drawable.checked);
                break;
            case 2:
                option2Icon.setImageResource(R.drawable.checked);
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_format_dialog);

        option0Icon = findViewById(R.id.option_0_icon);
        option1Icon = findViewById(R.id.option_1_icon);
        option2Icon = findViewById(R.id.option_2_icon);

        option0Layout = findViewById(R.id.option_0_layout);
        option1Layout = findViewById(R.id.option_1_layout);
        option2Layout = findViewById(R.id.option_2_layout);

        option3Text = findViewById(R.id.time_format_option_3_text);
        option4Text = findViewById(R.id.time_format_option_4_text);

        // The icon views must already be bound at this point because updateSelection dereferences
        // them.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());
        selectedFormat = sharedPref.getInt("pref_time_format",DEFAULT_FORMAT);
        updateSelection(selectedFormat);

        option0Layout.setOnClickListener(new TimeFormatOptionClickListener(this, 0));
        option1Layout.setOnClickListener(new TimeFormatOptionClickListener(this, 1));
        option2Layout.setOnClickListener(new TimeFormatOptionClickListener(this, 2));
        option3Text.setOnClickListener(new TimeFormatOptionClickListener(this, 3));
        option4Text.setOnClickListener(new TimeFormatOptionClickListener(this, 4));

        // Set existing selection
        if (selectedFormat != -1) {
            updateSelection(selectedFormat);
        }
    }
    public TimeFormatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
}
