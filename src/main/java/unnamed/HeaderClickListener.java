package unnamed;

import android.view.View;

/**
 * The settings screen's header row: it has no action of its own, so a tap on it is taken and
 * does nothing.
 */
public final class HeaderClickListener implements View.OnClickListener {

    /**
     * Any code added here would run on every header tap.
     */
    @Override
    public final void onClick(View view) {
    }
}
