/*
 * Drives the first-day-of-week dialog. Actions 0 to 3 record their own index as the choice and
 * refresh the selection, 4 cancels, and any other action confirms.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.FirstDayWeekDialog;

public final class FirstDayWeekClickListener implements View.OnClickListener {
    public final int action;
    public final FirstDayWeekDialog dialog;

    public FirstDayWeekClickListener(FirstDayWeekDialog firstDayWeekDialog, int action) {
        this.action = action;
        this.dialog = firstDayWeekDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FirstDayWeekDialog firstDayWeekDialog = this.dialog;
        switch (this.action) {
            case 0:
                // Each option stores the same number it passes to updateSelection, so selectedDay
                // matches the index last shown as selected. For example, action 2 sets selectedDay
                // to 2.
                firstDayWeekDialog.selectedDay = 0;
                firstDayWeekDialog.updateSelection(0);
                return;
            case 1:
                firstDayWeekDialog.selectedDay = 1;
                firstDayWeekDialog.updateSelection(1);
                return;
            case 2:
                firstDayWeekDialog.selectedDay = 2;
                firstDayWeekDialog.updateSelection(2);
                return;
            case 3:
                firstDayWeekDialog.selectedDay = 3;
                firstDayWeekDialog.updateSelection(3);
                return;
            case 4:
                firstDayWeekDialog.dismiss();
                return;
            default:
                // Confirming reports the stored selectedDay only when a listener is set, then
                // dismisses either way. Cancelling dismisses without reporting anything.
                FirstDayWeekDialog.OnDaySelectedListener onDaySelectedListener = firstDayWeekDialog.listener;
                if (onDaySelectedListener != null) {
                    onDaySelectedListener.onDaySelected(firstDayWeekDialog.selectedDay);
                }
                firstDayWeekDialog.dismiss();
                return;
        }
    }
}
