/*
 * A Runnable that stores a target, an argument and a long, and forwards all three to a static
 * method chosen by mode. Mode 0 casts the argument to Context and calls tb.f. Mode 1 passes it
 * uncast to wq.a_2.e. Any other mode casts it to Thread and calls yl.a. The target must be of the
 * class the mode expects, or the cast throws ClassCastException when run.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.tb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;

public final class TimedRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final long time;
    public final Object argument;

    public TimedRunnable(Object target, Object argument, long time, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.argument;
                long time = this.time;
                tb.f((tb) this.target, context, time);
                return;
            case 1:
                Object argument = this.argument;
                long time1 = this.time;
                wq.a_2.e((wq.a_2) this.target, argument, time1);
                return;
            // This covers every mode other than 0 and 1.
            default:
                Thread thread = (Thread) this.argument;
                long time2 = this.time;
                yl.a((yl) this.target, thread, time2);
                return;
        }
    }
}
