/*
 * A checked-change listener with three behaviours chosen by mode. Modes 0 and 1 handle the
 * BlockActivity switches keyed "willBlockHidden" and "willBlockInternationals": each sets the
 * activity's q and the matching field of the r.b() config, calls e on the config, and reports an
 * event through StatsReceiver.q. Other modes forward the change from a Chip to its two stored
 * listeners. target is typed as KeyEvent.Callback, which both Activity and View implement, so one
 * field holds either.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.stats.StatsReceiver;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public ToggleCheckListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0:
                BlockActivity blockActivity = (BlockActivity) this.target;
                // Modes 0 and 1 both write q, so q holds the state of whichever switch changed
                // last.
                blockActivity.q = isChecked;
                com.calldorado.configs.Ri3 config = blockActivity.r.b();
                config.i = isChecked;
                config.e("willBlockHidden", isChecked, true, false);
                // The event name follows the new state: isChecked true gives
                // "call_blocking_hiddennumbers_activated", and false gives the deactivated name.
                StatsReceiver.q(blockActivity.n, isChecked ? "call_blocking_hiddennumbers_activated" : "call_blocking_hiddennumbers_deactivated", null);
                return;
            case 1:
                BlockActivity blockActivity2 = (BlockActivity) this.target;
                blockActivity2.q = isChecked;
                com.calldorado.configs.Ri3 config2 = blockActivity2.r.b();
                config2.j = isChecked;
                config2.e("willBlockInternationals", isChecked, true, false);
                StatsReceiver.q(blockActivity2.n, isChecked ? "call_blocking_internationalnumbers_activated" : "call_blocking_internationalnumbers_deactivated", null);
                return;
            default:
                Chip chip = (Chip) this.target;
                // l is called before k; l receives the Chip itself, while k receives the
                // compoundButton passed to this method, and null listeners are skipped.
                MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.l;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.a(chip, isChecked);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.k;
                if (onCheckedChangeListener2 != null) {
                    onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
