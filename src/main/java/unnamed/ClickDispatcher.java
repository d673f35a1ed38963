/*
 * Click listener that forwards the stored owner and the clicked view to one of two static d0
 * handlers.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int index;
    public final com.applovin.impl.d0 owner;

    public ClickDispatcher(com.applovin.impl.d0 d0Var, int i) {
        this.index = i;
        this.owner = d0Var;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                com.applovin.impl.d0.a(this.owner, view);
                return;
            // index 0 calls d0.a; every other value, negatives included, calls d0.b.
            default:
                com.applovin.impl.d0.b(this.owner, view);
                return;
        }
    }
}
