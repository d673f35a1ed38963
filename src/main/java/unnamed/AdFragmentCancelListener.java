/*
 * When the dialog is cancelled and the fragment's m.a() list has entries, the fragment takes the
 * adProfileList of the first entry as l. It then passes that list to p.e, calls
 * notifyDataSetChanged on p and sets q's selection to 0.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.ad.data_models.AdProfileList;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdFragmentCancelListener implements DialogInterface.OnCancelListener {
    public final AdFragment fragment;

    public AdFragmentCancelListener(AdFragment adFragment) {
        this.fragment = adFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AdFragment adFragment = this.fragment;
        // This guard means an empty list leaves everything unchanged, and it keeps get(0) from
        // throwing.
        if (adFragment.m.a().size() > 0) {
            AdProfileList adProfileList = ((AdProfileEntry) adFragment.m.a().get(0)).adProfileList;
            adFragment.l = adProfileList;
            adFragment.p.e(adProfileList);
            adFragment.p.notifyDataSetChanged();
            adFragment.q.setSelection(0);
        }
    }
}
