/*
 * Click handler that switches the debug ad fragment between two load types. Mode 0 sets load type
 * 4, shows the layout, enables the show button and disables the hide button. Any other mode sets
 * load type 1, hides the layout and swaps which button is enabled, so exactly one of the two
 * buttons is active after each click.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.calldorado.configs.AdConfig;
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;

public final class AdLoadToggleListener implements View.OnClickListener {
    public final int mode;
    public final AdFragment fragment;
    public final LinearLayout layout;
    public final Button showButton;
    public final Button hideButton;

    public AdLoadToggleListener(AdFragment adFragment, LinearLayout linearLayout, Button showButton, Button hideButton, int mode) {
        this.mode = mode;
        this.fragment = adFragment;
        this.layout = linearLayout;
        this.showButton = showButton;
        this.hideButton = hideButton;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                AdFragment adFragment = fragment;
                LinearLayout linearLayout = layout;
                Button button = showButton;
                Button otherButton = hideButton;
                AdConfig config = adFragment.j.g();
                // The config's g field and the keyed call get the same value, so keep them in step
                // if either changes.
                config.g = 4;
                config.j("loadType", 4, true, false);
                // 0 is View.VISIBLE.
                linearLayout.setVisibility(0);
                button.setEnabled(true);
                otherButton.setEnabled(false);
            }
            default -> {
                AdFragment adFragment = fragment;
                LinearLayout linearLayout = layout;
                Button button = showButton;
                Button otherButton = hideButton;
                AdConfig config = adFragment.j.g();
                config.g = 1;
                config.j("loadType", 1, true, false);
                // 8 is View.GONE, so the layout is hidden and takes no space.
                linearLayout.setVisibility(8);
                button.setEnabled(false);
                otherButton.setEnabled(true);
            }
        }
    }
}
