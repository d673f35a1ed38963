/*
 * Key listener for the permission activity's dialog that consumes every key and treats back as
 * leaving the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

public final class PermissionKeyListener implements DialogInterface.OnKeyListener {
    public final PermissionCheckActivity activity;
    public final Dialog dialog;

    public PermissionKeyListener(PermissionCheckActivity permissionCheckActivity, Dialog dialog) {
        this.activity = permissionCheckActivity;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = PermissionCheckActivity.L;
        PermissionCheckActivity permissionCheckActivity = this.activity;
        permissionCheckActivity.getClass();
        // Key code 4 is back, which dismisses the dialog, clears F and calls B(). Every key
        // returns true, so the dialog's own handling, such as cancelling on back, never runs.
        if (i == 4) {
            this.dialog.dismiss();
            permissionCheckActivity.F = false;
            permissionCheckActivity.B();
            return true;
        }
        return true;
    }
}
