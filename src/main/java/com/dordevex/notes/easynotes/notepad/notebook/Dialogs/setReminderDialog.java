/*
 * Shows a reminder choice dialog built from the favorite_dialog layout. onCreate binds the divider
 * and three text views. It gives selectedText, option1Text and option2Text each a
 * ReminderDialogClickListener that holds this dialog and the index 0, 1 or 2. updateIcons and
 * updateLabel are public helpers that redraw the star icons and the selected label from an index.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.Common.SharedPreferenceHelper;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;
import com.dordevex.notes.easynotes.notepad.notebook.interfaces.ReminderSelectionCallback;

import unnamed.ReminderDialogClickListener;

public class setReminderDialog extends Dialog {

    public ReminderSelectionCallback callback;

    public ImageView option0Icon, option1Icon, option2Icon, option3Icon, option4Icon, option5Icon;
    public LinearLayout option0Layout, option1Layout, option2Layout, option3Layout, option4Layout, option5Layout;
    public View divider;
    public TextView selectedText, option1Text, option2Text;

    public int selectedIndex;
    public static final int DEFAULT_SELECTION = 0;

    /**
     * The theme resource is passed straight to Dialog, so the caller chooses the window style.
     */
    public setReminderDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Resets all six stars to empty and then fills only the one at index, so at most one option is
     * highlighted. Any index outside 0 to 5 leaves every star empty. Example: index 3 fills
     * option3Icon alone.
     */
    public final void updateIcons(int index) {
        option0Icon.setImageResource(R.drawable.empty_star);
        option1Icon.setImageResource(R.drawable.empty_star);
        option2Icon.setImageResource(R.drawable.empty_star);
        option3Icon.setImageResource(R.drawable.empty_star);
        option4Icon.setImageResource(R.drawable.empty_star);
        option5Icon.setImageResource(R.drawable.empty_star);

        switch (index) {
            case 0:
                option0Icon.setImageResource(R.drawable.fill_star);
                break;
            case 1:
                option1Icon.setImageResource(R.drawable.fill_star);
                break;
            case 2:
                option2Icon.setImageResource(R.drawable.fill_star);
                break;
            case 3:
                option3Icon.setImageResource(R.drawable.fill_star);
                break;
            case 4:
                option4Icon.setImageResource(R.drawable.fill_star);
                break;
            case 5:
                option5Icon.setImageResource(R.drawable.fill_star);
                break;
        }
    }

    /**
     * Looks up the label in the array returned by Constant.getReminderOptions, so index must lie
     * between 0 and that array's length minus one, or the lookup throws
     * ArrayIndexOutOfBoundsException. Example: index 2 shows the array's third entry.
     */
    public final void updateLabel(int index) {
        selectedText.setText(Constant.getReminderOptions(getContext())[index]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_dialog);

        new SharedPreferenceHelper(getContext());

        divider = findViewById(R.id.divider6);
        option1Text = findViewById(R.id.reminder_option_1_text);
        selectedText = findViewById(R.id.selectedText);
        option2Text = findViewById(R.id.reminder_option_2_text);


        // Index 0 goes to the label view itself, so a tap on the current selection is handled by
        // the same listener type as the two options.
        selectedText.setOnClickListener(new ReminderDialogClickListener(this,0));
        option1Text.setOnClickListener(new ReminderDialogClickListener(this,1));
        option2Text.setOnClickListener(new ReminderDialogClickListener(this,2));
    }
}
