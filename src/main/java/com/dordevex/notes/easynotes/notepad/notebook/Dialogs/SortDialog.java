package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.SortDialogClickListener;

/**
 * Lets the user pick how the task tab orders its tasks. Options 0 to 4 only mark the choice;
 * apply hands the chosen index to the listener (which saves it as pref_sort_task), cancel drops
 * it.
 */
public class SortDialog extends Dialog {

    /** The chosen option; -1 when none is chosen yet. */
    public int selectedSort = -1;
    public OnSortListener sortListener;
    public RadioButton[] options;

    public interface OnSortListener {
        void saveSortOrder(int order);
    }

    public SortDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sort);
        options = new RadioButton[]{
                findViewById(R.id.sort_option_0),
                findViewById(R.id.sort_option_1),
                findViewById(R.id.sort_option_2),
                findViewById(R.id.sort_option_3),
                findViewById(R.id.sort_option_4)};
        // Options report their index 0 to 4. Cancel and apply use 5 and 6, so those two must stay
        // past the last option index.
        for (int i = 0; i < options.length; i++) {
            options[i].setOnClickListener(new SortDialogClickListener(this, i));
        }
        findViewById(R.id.sort_cancel).setOnClickListener(new SortDialogClickListener(this, 5));
        findViewById(R.id.sort_apply).setOnClickListener(new SortDialogClickListener(this, 6));
        // Shows the stored choice once the buttons exist. With -1 all five start unchecked.
        selectSort(selectedSort);
    }

    /** Marks the option with this index and clears the others. */
    public void selectSort(int index) {
        // Any index outside 0..4, such as -1, leaves every option unchecked.
        for (int i = 0; i < options.length; i++) {
            options[i].setChecked(i == index);
        }
    }
}
