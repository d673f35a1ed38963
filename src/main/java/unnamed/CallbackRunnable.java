/*
 * Captures a target, a label and two long values so that a later run can pass them to one of two
 * static methods, chosen by the action code.
 */
package unnamed;

import com.applovin.impl.wq;

public final class CallbackRunnable implements Runnable {
    public final int action;
    public final long first;
    public final long second;
    public final Object target;
    public final String label;

    public CallbackRunnable(Object obj, String str, long j, long j2, int i) {
        this.action = i;
        this.target = obj;
        this.label = str;
        this.first = j;
        this.second = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The target must be the type cast for its action, or run throws
                // ClassCastException. Action 0 takes this branch and every other value takes the
                // default.
                com.applovin.impl.q1.a_2.a((com.applovin.impl.q1.a_2) this.target, this.label, this.first, this.second);
                return;
            default:
                wq.a_2.j((wq.a_2) this.target, this.label, this.first, this.second);
                return;
        }
    }
}
