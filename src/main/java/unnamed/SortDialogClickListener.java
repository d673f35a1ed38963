/*
 * One click listener class serves every control of the sort dialog, picked by the action code.
 * Codes 0–4 pick that sort option, 5 closes without saving, and any other code passes the picked
 * option to the sort listener and closes.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.SortDialog;

public final class SortDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SortDialog dialog;

    public SortDialogClickListener(SortDialog sortDialog, int action) {
        this.action = action;
        this.dialog = sortDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SortDialog sortDialog = this.dialog;
        switch (this.action) {
            case 0:
                // The code is stored in selectedSort, which the save branch reads later, before
                // the same value goes to selectSort; only 0–4 can be stored here.
                sortDialog.selectedSort = 0;
                sortDialog.selectSort(0);
                return;
            case 1:
                sortDialog.selectedSort = 1;
                sortDialog.selectSort(1);
                return;
            case 2:
                sortDialog.selectedSort = 2;
                sortDialog.selectSort(2);
                return;
            case 3:
                sortDialog.selectedSort = 3;
                sortDialog.selectSort(3);
                return;
            case 4:
                sortDialog.selectedSort = 4;
                sortDialog.selectSort(4);
                return;
            case 5:
                sortDialog.dismiss();
                return;
            default:
                // With no listener set, the choice is discarded, but the dialog still closes.
                SortDialog.OnSortListener onSortListener = sortDialog.sortListener;
                if (onSortListener != null) {
                    onSortListener.saveSortOrder(sortDialog.selectedSort);
                }
                sortDialog.dismiss();
                return;
        }
    }
}
