/*
 * Adapter that routes one ad SDK event to one of five static r0 handlers, chosen by mode, passing
 * the fixed owner and index along with the event.
 */
package unnamed;

import com.applovin.impl.hc;

public final class AdResultDispatcher implements hc.a_2 {
    public final int mode;
    public final com.applovin.impl.s0.a_2 owner;
    public final int index;

    /**
     * Argument order differs from field order: the second argument becomes index and the third
     * becomes mode.
     */
    public AdResultDispatcher(com.applovin.impl.s0.a_2 aVar, int i, int i2) {
        this.mode = i2;
        this.owner = aVar;
        this.index = i;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        switch (this.mode) {
            case 0:
                com.applovin.impl.r0.E(this.owner, this.index, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.m(this.owner, this.index, (com.applovin.impl.s0) obj);
                return;
            case 2:
                com.applovin.impl.r0.y(this.owner, this.index, (com.applovin.impl.s0) obj);
                return;
            case 3:
                com.applovin.impl.r0.j(this.owner, this.index, (com.applovin.impl.s0) obj);
                return;
            // Any mode other than 0 to 3, negatives included, goes to r0.w.
            default:
                com.applovin.impl.r0.w(this.owner, this.index, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
