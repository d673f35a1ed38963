/*
 * A Runnable that, when run, passes its stored target to one of two static j2 methods: k for mode
 * 0, and i for any other mode.
 */
package unnamed;

public final class JobRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.j2 target;

    public JobRunnable(com.applovin.impl.j2 owner, int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.j2.k(this.target);
                return;
            default:
                com.applovin.impl.j2.i(this.target);
                return;
        }
    }
}
