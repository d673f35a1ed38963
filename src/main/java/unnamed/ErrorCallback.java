/*
 * Implements hc.a_2 by passing a stored listener and exception, plus the callback argument cast to
 * s0, to one of four static r0 methods picked by kind: 0 goes to n, 1 to e0, 2 to z, and any other
 * value to b0.
 */
package unnamed;

import com.applovin.impl.hc;

public final class ErrorCallback implements hc.a_2 {
    public final int kind;
    public final Exception error;
    public final com.applovin.impl.s0.a_2 listener;

    public ErrorCallback(com.applovin.impl.s0.a_2 listener, Exception exc, int i) {
        this.kind = i;
        this.listener = listener;
        this.error = exc;
    }

    @Override // com.applovin.impl.hc.a_2
    public final void a(Object obj) {
        // An argument that is not an s0 throws ClassCastException before anything is forwarded.
        switch (this.kind) {
            case 0:
                Exception exc = this.error;
                com.applovin.impl.r0.n(this.listener, exc, (com.applovin.impl.s0) obj);
                return;
            case 1:
                Exception exc2 = this.error;
                com.applovin.impl.r0.e0(this.listener, exc2, (com.applovin.impl.s0) obj);
                return;
            case 2:
                Exception exc3 = this.error;
                com.applovin.impl.r0.z(this.listener, exc3, (com.applovin.impl.s0) obj);
                return;
            default:
                Exception exc4 = this.error;
                com.applovin.impl.r0.b0(this.listener, exc4, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
