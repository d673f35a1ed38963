/*
 * Bundles several single-method callbacks into one class, where the type given to the constructor
 * picks the delegate for the methods that switch on it. The Bundle method maps each listed type to
 * a static builder or constructor that restores an object from the Bundle. The five-int check
 * splits type 5 from the rest, and accept chooses one of three methods on a7.a_2. The two-argument
 * a, apply and a(Object) ignore type and always forward to one fixed call.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.a7;
import com.applovin.impl.b9;
import com.applovin.impl.hc;
import com.applovin.impl.m6;
import com.applovin.impl.na;
import com.applovin.impl.nh;
import com.applovin.impl.of;
import com.applovin.impl.oo;
import com.applovin.impl.pe;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.td;
import com.applovin.impl.tl;
import com.applovin.impl.uo;
import com.applovin.impl.vd;
import com.applovin.impl.we;
import com.applovin.impl.xa;
import com.applovin.impl.xq;
import com.applovin.impl.ye;

public final class BundleCallbacks implements com.applovin.impl.o2.a_2, xa.a_2, Function, hc.b, com.applovin.impl.r4, we.a_2 {
    // Selects which target the shared callback methods delegate to.
    public final int type;

    public BundleCallbacks(int i) {
        this.type = i;
    }

    @Override
    public com.applovin.impl.o2 a(Bundle bundle) {
        // Types 5, 7, 12, negatives and anything above 21 have no case and fall to the default;
        // for example type 12 restores through xq.b(bundle).
        switch (this.type) {
            case 0:
                return com.applovin.impl.l1.b(bundle);
            case 1:
                return m6.d.d(bundle);
            case 2:
                return m6.f.b(bundle);
            case 3:
                return na.d(bundle);
            case 4:
                // Type 4 is the only branch that builds with new instead of a static method.
                return new nh(bundle);
            case 6:
                return oo.b(bundle);
            case 8:
                return ph.b(bundle);
            case 9:
                return po.b(bundle);
            case 10:
                return qh.b.b(bundle);
            case 11:
                return qh.f.b(bundle);
            case 13:
                return com.applovin.impl.r3.b(bundle);
            case 14:
                return com.applovin.impl.r6.b(bundle);
            case 15:
                return td.b(bundle);
            case 16:
                return td.d.b(bundle);
            case 17:
                return td.f.b(bundle);
            case 18:
                return com.applovin.impl.u.b(bundle);
            case 19:
                return com.applovin.impl.u.a_2.b(bundle);
            case 20:
                return uo.c(bundle);
            case 21:
                return vd.b(bundle);
            default:
                return xq.b(bundle);
        }
    }

    @Override
    public void a(Object obj, b9 b9Var) {
        com.applovin.impl.r0.X((com.applovin.impl.s0) obj, b9Var);
    }

    @Override
    public Object apply(Object obj) {
        return pe.i((tl) obj);
    }

    @Override
    public Object a(Object obj) {
        return ye.b((Long) obj);
    }

    @Override
    public void accept(Object obj) {
        // Only 22 and 23 are singled out; any other type, including the Bundle types, ends in c().
        switch (this.type) {
            case 22:
                ((a7.a_2) obj).b();
                return;
            case 23:
                ((a7.a_2) obj).a();
                return;
            default:
                ((a7.a_2) obj).c();
                return;
        }
    }

    @Override
    public boolean a(int i, int i2, int i3, int i4, int i5) {
        // Only type 5 reaches of.f; every other type uses xa.c with the same five ints.
        switch (this.type) {
            case 5:
                return of.f(i, i2, i3, i4, i5);
            default:
                return xa.c(i, i2, i3, i4, i5);
        }
    }
}
