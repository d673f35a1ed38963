/*
 * Handles taps in the task fragment's popup menu: mode 0 opens the category management screen, and
 * any other mode opens the sort dialog. The popup is dismissed after either action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.ManageCategoriesScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.SortDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class FragmentMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskFragment fragment;
    public final PopupWindow popup;

    public FragmentMenuClickListener(TaskFragment taskFragment, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.fragment = taskFragment;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskFragment taskFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The fragment must be attached, because its context is needed to build the
                // intent.
                taskFragment.startActivity(new Intent(taskFragment.getContext(), ManageCategoriesScreen.class));
                this.popup.dismiss();
                return;
            default:
                // Both fields are set before show(), so the dialog already has its initial
                // selection and listener when it first displays.
                SortDialog sortDialog = new SortDialog(taskFragment.getContext(), R.style.SettingsDialogTheme);
                sortDialog.selectedSort = -1;
                sortDialog.sortListener = taskFragment;
                sortDialog.show();
                this.popup.dismiss();
                return;
        }
    }
}
