/*
 * Click listener that closes a BlockedNumberActivity. Both type branches finish the activity, so
 * the type value does not change the result.
 */
package unnamed;

import android.view.View;

import com.calldorado.blocking.BlockedNumberActivity;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BlockedNumberActivity activity;

    public FinishActivityClickListener(BlockedNumberActivity blockedNumberActivity, int i) {
        this.type = i;
        this.activity = blockedNumberActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockedNumberActivity blockedNumberActivity = this.activity;
        // Any type value, 0 or otherwise, ends in finish().
        switch (this.type) {
            case 0:
                BlockedNumberActivity blockedNumberActivity2 = blockedNumberActivity;
                int i = BlockedNumberActivity.q;
                blockedNumberActivity2.finish();
                return;
            default:
                BlockedNumberActivity blockedNumberActivity3 = blockedNumberActivity;
                int i2 = BlockedNumberActivity.q;
                blockedNumberActivity3.finish();
                return;
        }
    }
}
