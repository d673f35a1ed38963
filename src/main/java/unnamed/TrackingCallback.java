/*
 * Implements hc.a_2 by passing a stored listener, index, duration and creation timestamp, plus the
 * argument cast to s0, to r0.c for kind 0 or r0.F for any other kind.
 */
package unnamed;

import com.applovin.impl.hc;

public final class TrackingCallback implements hc.a_2 {
    public final int kind;
    public final long creationTimestampMillis;
    public final long durationMillis;
    public final int index;
    public final com.applovin.impl.s0.a_2 listener;

    /**
     * The kind is the last constructor argument, after index, duration and timestamp.
     */
    public TrackingCallback(com.applovin.impl.s0.a_2 listener, int i, long j, long j2, int i2) {
        this.kind = i2;
        this.listener = listener;
        this.index = i;
        this.durationMillis = j;
        this.creationTimestampMillis = j2;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.c(this.listener, this.index, this.durationMillis, this.creationTimestampMillis, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.F(this.listener, this.index, this.durationMillis, this.creationTimestampMillis, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
