/*
 * Runnable that applies an int state to one target object and casts the target to a type chosen by
 * selectorMode. The caller must pair each mode with the matching target type, or the cast throws
 * ClassCastException. Targets include an ad placer, a font callback, a side sheet and other
 * library classes.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.tb;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ObjectActionRunnable implements Runnable {
    public final int selectorMode;

    public final Object target;
    public final int state;

    public ObjectActionRunnable(int state, int selectorMode, Object target) {
        this.selectorMode = selectorMode;
        this.target = target;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.selectorMode) {
            case 0:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.state);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).b(this.state);
                return;
            case 2:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The side sheet's held view may be null, and then no state change is made.
                View view = (View) sideSheetBehavior.r.get();
                if (view != null) {
                    sideSheetBehavior.B(view, this.state, false);
                    return;
                }
                return;
            case 3:
                com.applovin.impl.adview.a_2.s((com.applovin.impl.adview.a_2) this.target, this.state);
                return;
            case 4:
                com.applovin.impl.sdk.f.b((com.applovin.impl.sdk.f.a_2) this.target, this.state);
                return;
            // Any mode outside 0 to 4 reaches tb.c.
            default:
                tb.c((tb) this.target, this.state);
                return;
        }
    }
}
