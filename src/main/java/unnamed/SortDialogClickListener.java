package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.SortDialog;

/**
 * Click handler for SortDialog. Actions 0 to 4 pick a sort, 5 cancels, and any other value applies
 * the current choice and closes.
 */
public final class SortDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SortDialog dialog;

    public SortDialogClickListener(SortDialog sortDialog, int i) {
        this.action = i;
        this.dialog = sortDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SortDialog sortDialog = this.dialog;
                // The choice is stored before selectSort, so anything selectSort reads sees the
                // new value.
                sortDialog.selectedSort = 0;
                sortDialog.selectSort(0);
                return;
            case 1:
                SortDialog sortDialog2 = this.dialog;
                sortDialog2.selectedSort = 1;
                sortDialog2.selectSort(1);
                return;
            case 2:
                SortDialog sortDialog3 = this.dialog;
                sortDialog3.selectedSort = 2;
                sortDialog3.selectSort(2);
                return;
            case 3:
                SortDialog sortDialog4 = this.dialog;
                sortDialog4.selectedSort = 3;
                sortDialog4.selectSort(3);
                return;
            case 4:
                SortDialog sortDialog5 = this.dialog;
                sortDialog5.selectedSort = 4;
                sortDialog5.selectSort(4);
                return;
            case 5:
                SortDialog sortDialog6 = this.dialog;
                // Cancel closes without calling the listener, so the pending selection is dropped.
                sortDialog6.dismiss();
                return;
            default:
                SortDialog sortDialog7 = this.dialog;
                SortDialog.OnSortListener onSortListener = sortDialog7.sortListener;
                // The listener is optional; with none set, the dialog still closes.
                if (onSortListener != null) {
                    // Passes the last stored selection, which is the dialog's initial value if no
                    // option was tapped.
                    onSortListener.saveSortOrder(sortDialog7.selectedSort);
                }
                sortDialog7.dismiss();
                return;
        }
    }
}
