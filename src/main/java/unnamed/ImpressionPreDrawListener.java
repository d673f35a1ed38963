/*
 * Before each draw pass, returns ImpressionTracker.a for kind 0 or hl.a for any other kind, each
 * given the stored target. Under the platform's pre-draw contract, a false result cancels the
 * current draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.applovin.impl.hl;
import com.vungle.ads.internal.ImpressionTracker;

public final class ImpressionPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public ImpressionPreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ImpressionTracker.a((ImpressionTracker) obj);
            default:
                return hl.a((hl) obj);
        }
    }
}
