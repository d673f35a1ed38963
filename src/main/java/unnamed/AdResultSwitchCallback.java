/*
 * Adapter that delivers an ad SDK event to one of seven static r0 handlers selected by mode,
 * always passing the stored owner first and the event, cast to s0, second.
 */
package unnamed;

import com.applovin.impl.hc;

public final class AdResultSwitchCallback implements hc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 owner;

    public AdResultSwitchCallback(com.applovin.impl.s0.a_2 aVar, int i) {
        this.mode = i;
        this.owner = aVar;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        int i = this.mode;
        // The cast runs before the switch, so a non-s0 argument throws ClassCastException whatever
        // mode is set.
        com.applovin.impl.s0 s0Var = (com.applovin.impl.s0) obj;
        com.applovin.impl.s0.a_2 aVar = this.owner;
        switch (i) {
            case 0:
                com.applovin.impl.r0.h(aVar, s0Var);
                return;
            case 1:
                com.applovin.impl.r0.B(aVar, s0Var);
                return;
            case 2:
                com.applovin.impl.r0.U(aVar, s0Var);
                return;
            case 3:
                com.applovin.impl.r0.Y(aVar, s0Var);
                return;
            case 4:
                com.applovin.impl.r0.O(aVar, s0Var);
                return;
            case 5:
                com.applovin.impl.r0.R(aVar, s0Var);
                return;
            // Every mode outside 0 to 5 reaches r0.I.
            default:
                com.applovin.impl.r0.I(aVar, s0Var);
                return;
        }
    }
}
