/*
 * Click listener that forwards its owner and the clicked view to one of four static handlers on
 * the owner's class, chosen by selectorMode. This lets one listener class serve four click
 * actions.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int selectorMode;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 target;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = owner;
    }

    @Override
    public final void onClick(View view) {
        com.applovin.impl.mediation.debugger.ui.testmode.a_2 owner = this.target;
        switch (selectorMode) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(owner, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(owner, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(owner, view);
                return;
            // Mode 3 and any value outside 0 to 2 reach a.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(owner, view);
                return;
        }
    }
}
