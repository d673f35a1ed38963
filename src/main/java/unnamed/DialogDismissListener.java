/*
 * Click listener that closes the dialog it was built with.
 */
package unnamed;

import android.view.View;

// Dismisses the blocking dialog on click.
public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final int caseId;
    public final com.calldorado.blocking.AZo dialog;
    public DialogDismissListener(com.calldorado.blocking.AZo dialog, int caseId) {
        super();
        this.caseId = caseId;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View v) {
        // Case 0 and the path below run the same steps, so every caseId ends with the dialog
        // dismissed.
        switch (caseId) {
            case 0:
                com.calldorado.blocking.AZo aZoDialog0 = dialog;
                int i = com.calldorado.blocking.AZo.i;
                aZoDialog0.dismiss();
                return;
        }
        com.calldorado.blocking.AZo aZoDialog = dialog;
        int i2 = com.calldorado.blocking.AZo.i;
        aZoDialog.dismiss();
    }
}
