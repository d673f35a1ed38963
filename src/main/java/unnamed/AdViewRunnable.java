/*
 * Runnable that later invokes one of two static MaxAdViewImpl methods with the stored view
 * implementation and listener, letting one class carry two deferred tasks chosen by selectorMode.
 */
package unnamed;

import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewRunnable implements Runnable {
    public final MaxAdViewImpl adViewImpl;

    public final he listener;
    public final int selectorMode;

    public AdViewRunnable(MaxAdViewImpl maxAdViewImpl, he listener, int selectorMode) {
        this.selectorMode = selectorMode;
        this.adViewImpl = maxAdViewImpl;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.selectorMode) {
            case 0:
                MaxAdViewImpl.j(this.adViewImpl, this.listener);
                return;
            // Every selectorMode except 0 falls here and calls b.
            default:
                MaxAdViewImpl.b(this.adViewImpl, this.listener);
                return;
        }
    }
}
