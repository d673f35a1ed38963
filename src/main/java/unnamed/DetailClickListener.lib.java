// Library-internal role of DetailClickListener (AppLovin), kept as it stood, out of the build: no
// job of this app runs through it. The app's actions 0-5 are in DetailClickListener.java.
package unnamed;

import android.app.Activity;
import android.view.View;

import com.applovin.impl.t9;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The int is the third argument, not the first; obj, obj2 and obj3 fill source, firstArg and
     * secondArg in that order.
     */
    public DetailClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.action = i;
        this.source = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Any action outside 0–5 lands here, and the clicked view is passed on.
            default:
                // A null payload passes these casts, but one of another type throws
                // ClassCastException before t9.a0 runs.
                t9.a0((t9) this.source, (Activity) this.firstArg, (com.applovin.impl.sdk.j) this.secondArg, view);
                return;
        }
    }
}
