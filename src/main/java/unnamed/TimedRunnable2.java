/*
 * Passes the stored container and delay to one of two static w9 methods when run: resumeAnim 0
 * calls w9.c, and any other value calls w9.e.
 */
package unnamed;

import com.applovin.impl.w9;

public final class TimedRunnable2 implements Runnable {
    public final int resumeAnim;
    public final com.applovin.impl.adview.l container;
    public final long delayMs;

    public TimedRunnable2(com.applovin.impl.adview.l container, long delayMs, int resumeAnim) {
        this.resumeAnim = resumeAnim;
        this.container = container;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        switch (this.resumeAnim) {
            case 0:
                w9.c(this.container, this.delayMs);
                return;
            default:
                w9.e(this.container, this.delayMs);
                return;
        }
    }
}
