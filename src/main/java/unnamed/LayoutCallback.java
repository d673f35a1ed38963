/*
 * Global-layout listener that acts on its target according to kind: kind 0 treats the target as an
 * AdFragment, and any other kind treats it as an AndroidComposeView whose N() it calls.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                AdFragment adFragment = (AdFragment) obj;
                // Works once per setting of u: u is cleared before k is scrolled with
                // fullScroll(130), so later layout passes skip the scroll until u is set true
                // again.
                if (adFragment.u) {
                    adFragment.u = false;
                    adFragment.k.fullScroll(130);
                    return;
                }
                return;
            default:
                Class cls = AndroidComposeView.z0;
                ((AndroidComposeView) obj).N();
                return;
        }
    }
}
