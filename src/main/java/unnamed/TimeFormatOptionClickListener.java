/*
 * Handles clicks on every button of the time-format dialog, one listener per button, with its
 * action fixed at construction. All of them share the dialog's selectedFormat field: picking
 * writes it and redraws the highlight, cancelling leaves it unreported, and confirming reads it,
 * hands it to the dialog's listener and closes the dialog.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.TimeFormatDialog;

/**
 * Actions 0–2 pick a format inside the dialog, 3 cancels, and any other value confirms.
 */
public final class TimeFormatOptionClickListener implements View.OnClickListener {
    public final TimeFormatDialog dialog;
    public final int action;

    public TimeFormatOptionClickListener(TimeFormatDialog timeFormatDialog, int action) {
        this.dialog = timeFormatDialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        TimeFormatDialog timeFormatDialog = this.dialog;
        switch (this.action) {
            case 0:
            case 1:
            case 2:
                // The pick is highlighted; it is reported only on confirm.
                timeFormatDialog.selectedFormat = this.action;
                timeFormatDialog.updateSelection(this.action);
                return;
            case 3:
                timeFormatDialog.dismiss();
                return;
            default:
                // With no listener set, a confirm still closes the dialog; the pick is simply not
                // reported.
                if (timeFormatDialog.listener != null) {
                    timeFormatDialog.listener.onTimeFormatSelected(timeFormatDialog.selectedFormat);
                }
                timeFormatDialog.dismiss();
                return;
        }
    }
}
