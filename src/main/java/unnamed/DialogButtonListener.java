/*
 * Dialog button handler that forwards the dialog and the clicked button index to one of two static
 * methods of kb: e for mode 0, b for any other mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.applovin.impl.kb;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final kb owner;

    public DialogButtonListener(kb owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0 -> kb.e(owner, dialogInterface, i);
            default -> kb.b(owner, dialogInterface, i);
        }
    }
}
