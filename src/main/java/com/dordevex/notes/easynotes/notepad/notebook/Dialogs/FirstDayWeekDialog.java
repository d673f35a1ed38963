/*
 * Shows four week-start choices, with labels taken from Constant.getWeekStartOptions. One
 * FirstDayWeekClickListener class handles every tap, using the index it was built with. Choosing
 * only highlights a row, and reporting through the listener happens on OK. The icons array has to
 * be built before updateSelection is first called, which onCreate does.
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

import unnamed.FirstDayWeekClickListener;

/**
 * Four first-day-of-week choices; a pick is only highlighted, and OK reports it to the listener.
 */
public class FirstDayWeekDialog extends Dialog {

    /**
     * Index from 0 to 3 of the highlighted choice, which OK reports.
     */
    public int selectedDay;
    public OnDaySelectedListener listener;
    /**
     * Null until onCreate runs, so updateSelection must not be called before the dialog is shown.
     */
    public ImageView[] icons;

    public interface OnDaySelectedListener {
        void onDaySelected(int weekDay);
    }

    public FirstDayWeekDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Exactly one of the four circles is checked; any other index leaves all empty. */
    public final void updateSelection(int index) {
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(i == index ? R.drawable.checked : R.drawable.empty_circle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_day_week);

        // labels is read at indices 0 to 3, so it must have at least four entries.
        String[] labels = Constant.getWeekStartOptions(getContext());
        int[] layoutIds = {R.id.week_option_0_layout, R.id.week_option_1_layout, R.id.week_option_2_layout, R.id.week_option_3_layout};
        int[] textIds = {R.id.week_option_0_text, R.id.week_option_1_text, R.id.week_option_2_text, R.id.week_option_3_text};
        icons = new ImageView[]{findViewById(R.id.week_option_0_icon), findViewById(R.id.week_option_1_icon),
                findViewById(R.id.week_option_2_icon), findViewById(R.id.week_option_3_icon)};
        // Index i links layoutIds[i], textIds[i] and icons[i] to one choice, so the three arrays
        // must stay in the same order.
        for (int i = 0; i < layoutIds.length; i++) {
            ((TextView) findViewById(textIds[i])).setText(labels[i]);
            findViewById(layoutIds[i]).setOnClickListener(new FirstDayWeekClickListener(this, i));
        }
        // Index 4 handles cancel and index 5 handles OK, after the four choice indices 0 to 3.
        findViewById(R.id.week_cancel_text).setOnClickListener(new FirstDayWeekClickListener(this, 4));
        findViewById(R.id.week_ok_text).setOnClickListener(new FirstDayWeekClickListener(this, 5));

        // The stored choice is shown checked and is what OK reports when nothing else is picked.
        selectedDay = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("pref_week_of_day", 0);
        // A stored value outside 0 to 3 leaves every circle empty.
        updateSelection(selectedDay);
    }
}
