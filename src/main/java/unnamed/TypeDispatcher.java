/*
 * One object that stands in for several callback interfaces, with type deciding which library call
 * each method makes. For type 0, apply maps a WorkManager list. For other types, apply passes a tl
 * to a static call in com.applovin.impl.sdk.ad.b or ge. a(Bundle) rebuilds an o2 from a Bundle,
 * a(Object) acts on the given object, and the no-argument a() calls b7.b.d() for every type. Each
 * method sends every type it does not list to its default branch, so an instance must be built
 * with a type meant for the interface it is used through.
 */
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.a8;
import com.applovin.impl.b5;
import com.applovin.impl.b7;
import com.applovin.impl.cl;
import com.applovin.impl.co;
import com.applovin.impl.f9;
import com.applovin.impl.fo;
import com.applovin.impl.ge;
import com.applovin.impl.gh;
import com.applovin.impl.hc;
import com.applovin.impl.ki;
import com.applovin.impl.o2;
import com.applovin.impl.qh;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypeDispatcher implements Function, vb.b, o2.a_2, b7.b, hc.a_2 {
    /**
     * Set once in the constructor; selects the branch in each method.
     */
    public final int type;

    public TypeDispatcher(int i) {
        this.type = i;
    }

    @Override
    public Object apply(Object input) {
        switch (type) {
            case 0: {
                // A null list gives null rather than an empty list.
                List list = (List) input;
                String str = WorkSpec.u;
                ArrayList arrayList = null;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    arrayList = new ArrayList(CollectionsKt.n(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each WorkInfoPojo is replaced by the result of its a(), keeping the list
                        // order.
                        arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).a());
                    }
                }
                return arrayList;
            }
            case 3:
                // Types 3 to 12 go to com.applovin.impl.sdk.ad.b and 22 to 26 go to ge; any other
                // value falls through to ge.z below.
                return com.applovin.impl.sdk.ad.b.G((tl) input);
            case 4:
                return com.applovin.impl.sdk.ad.b.B((tl) input);
            case 5:
                return com.applovin.impl.sdk.ad.b.S((tl) input);
            case 6:
                return com.applovin.impl.sdk.ad.b.C((tl) input);
            case 7:
                return com.applovin.impl.sdk.ad.b.Q((tl) input);
            case 8:
                return com.applovin.impl.sdk.ad.b.I((tl) input);
            case 9:
                return com.applovin.impl.sdk.ad.b.P((tl) input);
            case 10:
                return com.applovin.impl.sdk.ad.b.y((tl) input);
            case 11:
                return com.applovin.impl.sdk.ad.b.N((tl) input);
            case 12:
                return com.applovin.impl.sdk.ad.b.x((tl) input);
            case 22:
                return ge.u((tl) input);
            case 23:
                return ge.w((tl) input);
            case 24:
                return ge.y((tl) input);
            case 25:
                return ge.v((tl) input);
            case 26:
                return ge.A((tl) input);
            default:
                return ge.z((tl) input);
        }
    }

    @Override
    public o2 a(Bundle bundle) {
        // Unlisted types, such as 14 or 15, end in ki.c.
        switch (type) {
            case 2:
                return a8.c(bundle);
            case 13:
                return b5.b(bundle);
            case 16:
                return cl.d(bundle);
            case 17:
                return co.d(bundle);
            case 18:
                return f9.b(bundle);
            case 19:
                return fo.b(bundle);
            case 20:
                return fo.b.b(bundle);
            case 21:
                return fo.d.b(bundle);
            case 28:
                return gh.d(bundle);
            default:
                return ki.c(bundle);
        }
    }

    @Override
    public void a() {
        // Ignores type; every instance does the same thing here.
        b7.b.d();
    }

    @Override
    public void a(Object o) {
        // Type 1 passes the object to tr.b; every other type treats it as qh.c and calls its b().
        switch (type) {
            case 1:
                tr.b((com.applovin.impl.adview.b) o);
                return;
            default:
                ((qh.c) o).b();
                return;
        }
    }
}
