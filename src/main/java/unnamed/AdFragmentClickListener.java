/*
 * Handles two clicks in the debug ad fragment, chosen by mode. Mode 0 clears a cache through the
 * application object for the fragment's context b, then confirms with a long toast. Any other mode
 * opens the mediation debugger of the fragment's AdManager w, or shows a toast asking for a call
 * first while w is still null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final AdFragment fragment;

    public AdFragmentClickListener(AdFragment adFragment, int i) {
        this.mode = i;
        this.fragment = adFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdFragment adFragment = this.fragment;
                AdCacheHelper adCacheHelper = adFragment.i.e();
                Context context = adFragment.b;
                // getClass() throws NullPointerException when e() returned null, so the clear and
                // the toast only run once that value exists.
                adCacheHelper.getClass();
                CalldoradoApplication.q(context).a.c().e();
                Toast.makeText(adFragment.b, "Ad Cache Cleared", 1).show();
                return;
            default:
                AdFragment adFragment2 = this.fragment;
                AdManager adManager = adFragment2.i.w;
                if (adManager == null) {
                    Toast.makeText(adFragment2.b, "Please make a call first in order to start the ads sdk", 1).show();
                    return;
                } else {
                    adManager.showApplovinMediationDebugger();
                    return;
                }
        }
    }
}
