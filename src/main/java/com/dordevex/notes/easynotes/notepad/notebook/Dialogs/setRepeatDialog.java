/*
 * Shows a repeat-interval dialog with a repeat switch and seven option labels from the
 * time_repeat_dialog layout. onCreate builds a SharedPreferenceHelper, keeps it in
 * preferenceHelper and reads the stored date and time through it. It then gives each label a
 * RepeatOptionClickListener that holds this dialog and that label's index, from 0 to 6.
 * selectOption is a public helper that marks one label as chosen.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Common.Utils;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.RepeatSelectionCallback;

import unnamed.RepeatOptionClickListener;

public class setRepeatDialog extends Dialog {

    public  TextView option0Text, option1Text, option2Text, option3Text, option5Text, option6Text,option4Text;
    public SwitchCompat repeatSwitch;
    public String repeatValue;
    /**
     * Created in onCreate, so it is null if read before the dialog is first created.
     */
    public SharedPreferenceHelper preferenceHelper;

    public RepeatSelectionCallback callback;


    public setRepeatDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }
    /**
     * Hands option0Text through option4Text to Utils.styleViews first, and only then gives the
     * chosen view the red circle and white text. If the order were reversed, styleViews would act
     * on an already highlighted view whenever that view is one of those five.
     */
    public final void selectOption(TextView option) {
        Utils.styleViews(option0Text, option1Text, option2Text, option3Text, option4Text);
        option.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_red_circle));
        option.setTextColor(ContextCompat.getColor(getContext(), R.color.appWhiteColor));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_repeat_dialog);
        // A tap outside the window cancels and dismisses the dialog.
        setCanceledOnTouchOutside(true);
        preferenceHelper = new SharedPreferenceHelper(getContext());

        repeatSwitch = findViewById(R.id.switchRepeat);
        option0Text = findViewById(R.id.option_0_text);
        option1Text = findViewById(R.id.option_1_text);
        option2Text = findViewById(R.id.option_2_text);
        option3Text = findViewById(R.id.option_3_text);
        option4Text = findViewById(R.id.option_4_text);
        option5Text = findViewById(R.id.option_5_text);
        option6Text = findViewById(R.id.option_6_text);


        // The stored date and time are read but not used here
        String date =  preferenceHelper.date;
        preferenceHelper.preferences.getString("selectedDate",date);

        preferenceHelper.getSelectedTime();


        option0Text.setOnClickListener(new RepeatOptionClickListener(this,0));
        option1Text.setOnClickListener(new RepeatOptionClickListener(this,1));
        option2Text.setOnClickListener(new RepeatOptionClickListener(this,2));
        option3Text.setOnClickListener(new RepeatOptionClickListener(this,3));
        option4Text.setOnClickListener(new RepeatOptionClickListener(this,4));
        option5Text.setOnClickListener(new RepeatOptionClickListener(this,5));
        option6Text.setOnClickListener(new RepeatOptionClickListener(this,6));



    }



}
