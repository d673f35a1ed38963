/*
 * Click handler for the call-log blocking screen that closes the activity it was built with.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.calldorado.blocking.BlockFromCallLogActivity;

public final class BlockCallLogClickListener implements View.OnClickListener {
    public final int mode;
    public final BlockFromCallLogActivity activity;

    public BlockCallLogClickListener(BlockFromCallLogActivity blockFromCallLogActivity, int i) {
        this.mode = i;
        this.activity = blockFromCallLogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity blockFromCallLogActivity = this.activity;
        // Both branches finish the activity, so the mode passed to the constructor does not change
        // what a click does.
        switch (mode) {
            case 0: {
                int p = BlockFromCallLogActivity.p;
                blockFromCallLogActivity.finish();
                return;
            }
            default: {
                int p = BlockFromCallLogActivity.p;
                blockFromCallLogActivity.finish();
                return;
            }
        }
    }
}
