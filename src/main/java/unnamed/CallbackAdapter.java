/*
 * Implements fi.b by passing its three arguments to one of two static methods, chosen by kind.
 * Kind 0 casts the target to Runnable and calls fi.c. Any other kind casts it to fi.a_2 and calls
 * fi.b.
 */
package unnamed;

import com.applovin.impl.fi;

public final class CallbackAdapter implements fi.b {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.applovin.impl.fi.b
    public final void a(boolean z, Object obj, Object obj2) {
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                fi.c((Runnable) obj3, z, obj, obj2);
                return;
            default:
                fi.b((fi.a_2) obj3, z, obj, obj2);
                return;
        }
    }
}
