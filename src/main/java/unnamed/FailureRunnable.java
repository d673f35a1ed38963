/*
 * Runnable that passes a stored exception to one of two static methods of the target: action 0
 * calls e, and any other value calls g. The failure is reported whenever, and on whatever thread,
 * the runnable is executed.
 */
package unnamed;

public final class FailureRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.q1.a_2 target;
    public final Exception exception;

    public FailureRunnable(com.applovin.impl.q1.a_2 target, Exception exc, int i) {
        this.action = i;
        this.target = target;
        this.exception = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.q1.a_2.e(this.target, this.exception);
                return;
            default:
                com.applovin.impl.q1.a_2.g(this.target, this.exception);
                return;
        }
    }
}
