/*
 * Adapts a com.applovin.impl.r.b callback: when a is called with an activity, it forwards the
 * stored ad unit and sdk objects, together with that activity, to one of two static
 * com.applovin.impl.c0 methods.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class DebuggerActivityListener implements com.applovin.impl.r.b {
    public final int action;
    public final com.applovin.impl.z adUnit;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityListener(com.applovin.impl.z zVar, com.applovin.impl.sdk.j jVar, int i) {
        this.action = i;
        this.adUnit = zVar;
        this.sdk = jVar;
    }

    @Override // com.applovin.impl.r.b
    public final void a(Activity activity) {
        switch (this.action) {
            case 0:
                // The activity is cast to the class its branch expects, so any other activity
                // throws ClassCastException. Action 0 takes this branch and any other value takes
                // the default.
                com.applovin.impl.c0.b(this.adUnit, this.sdk, (MaxDebuggerAdUnitDetailActivity) activity);
                return;
            default:
                com.applovin.impl.c0.c(this.adUnit, this.sdk, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
                return;
        }
    }
}
