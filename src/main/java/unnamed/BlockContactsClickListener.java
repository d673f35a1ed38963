/*
 * Click handler for the contacts blocking screen. When the static check u() holds, it keeps the
 * activity open and shows a short toast whose text comes from the WeatherIcons instance for this
 * activity; otherwise it finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.calldorado.blocking.BlockFromContactsActivity;

import java.util.HashMap;

public final class BlockContactsClickListener implements View.OnClickListener {
    public final int mode;
    public final BlockFromContactsActivity activity;

    public BlockContactsClickListener(BlockFromContactsActivity blockFromContactsActivity, int i) {
        this.mode = i;
        this.activity = blockFromContactsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity blockFromContactsActivity = this.activity;
        // Mode 0 and every other mode run the same steps, so mode does not change the outcome.
        switch (mode) {
            case 0: {
                HashMap hashMap = BlockFromContactsActivity.q;
                blockFromContactsActivity.getClass();
                // u() is checked again on every click, so a button that showed the toast once will
                // close the screen on a later click if u() then returns false.
                if (BlockFromContactsActivity.u()) {
                    Toast.makeText(blockFromContactsActivity, WeatherIcons.getInstance(blockFromContactsActivity).toastText, 0).show();
                    return;
                } else {
                    blockFromContactsActivity.finish();
                    return;
                }
            }
            default: {
                HashMap hashMap = BlockFromContactsActivity.q;
                blockFromContactsActivity.getClass();
                if (BlockFromContactsActivity.u()) {
                    Toast.makeText(blockFromContactsActivity, WeatherIcons.getInstance(blockFromContactsActivity).toastText, 0).show();
                    return;
                } else {
                    blockFromContactsActivity.finish();
                    return;
                }
            }
        }
    }
}
