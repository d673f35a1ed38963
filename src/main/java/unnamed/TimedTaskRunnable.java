/*
 * Runnable that carries an object and a long and passes both, by kind, to one of three static
 * methods: MRAIDPresenter.b for kind 0, c of the sdk class i for kind 1, and a_2.c for any other
 * kind.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class TimedTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long argument;

    public TimedTaskRunnable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // target must match the kind's class, since each branch casts it and a mismatch
                // throws ClassCastException.
                MRAIDPresenter.b((MRAIDPresenter) target, argument);
                return;
            case 1:
                com.applovin.impl.sdk.i.c((com.applovin.impl.sdk.i) target, argument);
                return;
            default:
                com.applovin.impl.q1.a_2.c((com.applovin.impl.q1.a_2) target, argument);
                return;
        }
    }
}
