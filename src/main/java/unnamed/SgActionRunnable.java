/*
 * Runnable that calls one of eleven static methods on sg with the stored target, picked by the
 * index fixed at construction.
 */
package unnamed;

import com.applovin.impl.sg;

public final class SgActionRunnable implements Runnable {
    public final int caseIndex;
    public final sg target;

    public SgActionRunnable(sg sgVar, int i) {
        this.caseIndex = i;
        target = sgVar;
    }

    @Override
    public final void run() {
        // Indexes 0 to 9 each map to one method, and any other value, negative included, runs
        // sg.j, so adding a case takes over a value that used to reach the default.
        switch (this.caseIndex) {
            case 0:
                sg.m(target);
                return;
            case 1:
                sg.k(target);
                return;
            case 2:
                sg.l(target);
                return;
            case 3:
                sg.p(target);
                return;
            case 4:
                sg.o(target);
                return;
            case 5:
                sg.q(target);
                return;
            case 6:
                sg.t(target);
                return;
            case 7:
                sg.s(target);
                return;
            case 8:
                sg.u(target);
                return;
            case 9:
                sg.r(target);
                return;
            default:
                sg.j(target);
                return;
        }
    }
}
