/*
 * A Compose SelectionAdjustment that builds a Selection from the layout. The start is
 * k().a(k().c), the end is j().a(j().d), and handlesCrossed is true only when e() reports
 * CrossStatus.CROSSED. Mode 0 returns that selection as built; any other mode passes it, with the
 * layout, through SelectionAdjustmentKt.e.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
    public final int mode;

    public SelectionAdjuster(int i) {
        this.mode = i;
    }

    @Override
    public final Selection a(SelectionLayout selectionLayout) {
        switch (this.mode) {
            case 0:
                return new Selection(
                        selectionLayout.k().a(selectionLayout.k().c),
                        selectionLayout.j().a(selectionLayout.j().d),
                        selectionLayout.e() == CrossStatus.CROSSED
                );
            // Every mode other than 0 post-processes the same start, end and crossed flag, so the
            // two branches share their input.
            default:
                return SelectionAdjustmentKt.e(new Selection(
                        selectionLayout.k().a(selectionLayout.k().c),
                        selectionLayout.j().a(selectionLayout.j().d),
                        selectionLayout.e() == CrossStatus.CROSSED
                ), selectionLayout);
        }
    }
}
