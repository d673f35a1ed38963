/*
 * One-method callback that is handed a Dialog and a response string.
 */
package unnamed;

import android.app.Dialog;

public interface DialogCallback {
    void onResult(Dialog dialog, String urlResponse);
}
