/*
 * Implements hc.a_2 by passing a stored listener, string tag, duration and creation timestamp,
 * plus the argument cast to s0, to r0.Q for kind 0 or r0.S for any other kind.
 */
package unnamed;

import com.applovin.impl.hc;

public final class TrackingStringCallback implements hc.a_2 {
    public final int kind;
    public final long creationTimestampMillis;
    public final long durationMillis;
    public final com.applovin.impl.s0.a_2 listener;
    public final String tag;

    /**
     * The arguments run listener, tag, duration, timestamp, and then the kind selector last.
     */
    public TrackingStringCallback(com.applovin.impl.s0.a_2 listener, String str, long j, long j2, int i) {
        this.kind = i;
        this.listener = listener;
        this.tag = str;
        this.durationMillis = j;
        this.creationTimestampMillis = j2;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.r0.Q(this.listener, this.tag, this.durationMillis, this.creationTimestampMillis, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.S(this.listener, this.tag, this.durationMillis, this.creationTimestampMillis, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
