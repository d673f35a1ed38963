/*
 * Click handler for the date-format dialog: modes 0–2 apply one fixed pattern and then close the
 * dialog, while mode 3 and any other mode only close it.
 */
package unnamed;

import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DateFormatDialog;

public final class DateFormatClickListener implements View.OnClickListener {
    public final int mode;
    public final DateFormatDialog dialog;

    public DateFormatClickListener(DateFormatDialog dateFormatDialog, int mode) {
        this.mode = mode;
        this.dialog = dateFormatDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DateFormatDialog dateFormatDialog = this.dialog;
        switch (mode) {
            // The three patterns differ only in field order: mode 0 puts the year first, mode 1
            // the day, mode 2 the month, each with a four-digit year.
            case 0: {
                dateFormatDialog.applyFormat("yyyy/MM/dd");
                dateFormatDialog.dismiss();
                return;
            }
            case 1: {
                dateFormatDialog.applyFormat("dd/MM/yyyy");
                dateFormatDialog.dismiss();
                return;
            }
            case 2: {
                dateFormatDialog.applyFormat("MM/dd/yyyy");
                dateFormatDialog.dismiss();
                return;
            }
            case 3: {
                // Mode 3 and the default close the dialog without calling applyFormat.
                dateFormatDialog.dismiss();
                return;
            }
            default: {
                dateFormatDialog.dismiss();
                return;
            }
        }
    }
}
