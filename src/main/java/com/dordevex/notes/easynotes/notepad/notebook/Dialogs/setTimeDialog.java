/*
 * Shows a time selection dialog with ten option labels and a TimePicker from the
 * time_selection_dialog layout, styled with R.style.AppTheme. The TimeSelectionCallback is fixed
 * at construction. The views are bound in onCreate, and each label receives a
 * TimeOptionClickListener that holds this dialog and that label's index, from 0 to 9. selectOption
 * is the public helper that highlights one label.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Common.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.TimeSelectionCallback;

import unnamed.TimeOptionClickListener;

public class setTimeDialog extends Dialog {
    public TextView option0Text, option1Text, option2Text, option3Text, option4Text,option5Text,option6Text,option7Text,option8Text,option9Text;
    public TimePicker timePicker;
    /**
     * Final and set only in the constructor, so every instance carries the callback it was built
     * with.
     */
    public final TimeSelectionCallback callback;

    public int selectedIndex;
    public static final int DEFAULT_OPTION = 0;

    public setTimeDialog(@NonNull Context context,TimeSelectionCallback callback) {
        // The theme is fixed here rather than passed in by the caller.
        super(context, R.style.AppTheme);
        this.callback=callback;
    }
    /**
     * Passes option0Text through option7Text to Utils.styleViews, then paints the chosen view with
     * the red circle and dark red text. option8Text and option9Text are not part of that call.
     */
    public final void selectOption(TextView option) {
        Utils.styleViews(option0Text, option1Text, option2Text, option3Text, option4Text,option5Text,option6Text,option7Text);
        option.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_red_circle));
        option.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_red));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_selection_dialog);
        setCanceledOnTouchOutside(true);
        new SharedPreferenceHelper(getContext());


        // All ten labels are bound before any listener is attached below, so the binding order
        // among them has no effect.
        option8Text = findViewById(R.id.option_8_text);
        option0Text = findViewById(R.id.time_option_0_text);
        option1Text = findViewById(R.id.time_option_1_text);
        option2Text = findViewById(R.id.time_option_2_text);
        option3Text = findViewById(R.id.time_option_3_text);
        option4Text = findViewById(R.id.time_option_4_text);
        option5Text = findViewById(R.id.time_option_5_text);
        option6Text = findViewById(R.id.time_option_6_text);
        option7Text = findViewById(R.id.option_7_text);
        option9Text = findViewById(R.id.option_9_text);

        timePicker = findViewById(R.id.timePicker);


        option0Text.setOnClickListener(new TimeOptionClickListener(this,0));
        option1Text.setOnClickListener(new TimeOptionClickListener(this,1));
        option2Text.setOnClickListener(new TimeOptionClickListener(this,2));
        option3Text.setOnClickListener(new TimeOptionClickListener(this,3));
        option4Text.setOnClickListener(new TimeOptionClickListener(this,4));
        option5Text.setOnClickListener(new TimeOptionClickListener(this,5));
        option6Text.setOnClickListener(new TimeOptionClickListener(this,6));
        option7Text.setOnClickListener(new TimeOptionClickListener(this,7));
        option8Text.setOnClickListener(new TimeOptionClickListener(this,8));
        option9Text.setOnClickListener(new TimeOptionClickListener(this,9));



    }



}
