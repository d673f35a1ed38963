/*
 * Long-press handler on the settings screen. It copies the stored client ID to the system
 * clipboard as plain text labelled "ClientID" and shows a short confirmation toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.calldorado.ui.settings.SettingsActivity;

public final class ClientIdLongClickListener implements View.OnLongClickListener {
    public final SettingsActivity self;

    public final String clientId;

    public ClientIdLongClickListener(SettingsActivity settingsActivity, String clientId) {
        this.self = settingsActivity;
        this.clientId = clientId;
    }

    @Override
    public final boolean onLongClick(View view) {
        SettingsActivity settingsActivity = this.self;
        ((ClipboardManager) settingsActivity.B.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("ClientID", this.clientId));
        Toast.makeText(settingsActivity.B, "Client ID is copied to clipboard", 0).show();
        // Returning true marks the long press as consumed, so no ordinary click is performed when
        // the finger lifts.
        return true;
    }
}
