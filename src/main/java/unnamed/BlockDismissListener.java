/*
 * Dialog dismiss callback that keeps a BlockActivity and a kind, and on every dismissal reads the
 * static BlockActivity.x and then calls u() on that activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.blocking.BlockActivity;

public final class BlockDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final BlockActivity activity;

    public BlockDismissListener(BlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BlockActivity activity = this.activity;
        // Case 0 and the default branch run the same two steps, so every kind value leads to the
        // same call.
        switch(this.kind) {
            case 0: {
                int x = BlockActivity.x;
                activity.u();
                return;
            }
            default: {
                int x = BlockActivity.x;
                activity.u();
            }
        }

    }
}
