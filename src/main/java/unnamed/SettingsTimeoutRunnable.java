/*
 * Runnable that drives the settings screen's in-app timeout. The default mode checks r1 and, if it
 * is unset, posts mode 0 to the UI thread. Mode 0 sets s1, then calls R() or z() depending on t1,
 * and sets r1 along the way. Mode 1 posts mode 2 to the UI thread, which sets y1 to 0 and z1 to
 * false.
 */
package unnamed;

import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsTimeoutRunnable implements Runnable {
    public final int selectorMode;

    public final SettingsActivity target;

    public SettingsTimeoutRunnable(SettingsActivity settingsActivity, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = settingsActivity;
    }

    @Override
    public final void run() {
        SettingsActivity settingsActivity = this.target;
        switch (selectorMode) {
            case 0: {
                int classInit = SettingsActivity.A1;
                settingsActivity.getClass();
                DebugLog.i("SettingsActivity", "Inapp timeout! Moving on.");
                settingsActivity.s1 = true;
                // With t1 set, R() runs only if r1 was still false. Without t1, z() always runs.
                if (settingsActivity.t1) {
                    TextUtils2.appendBooleanAndLog(new StringBuilder("setTimeOutTask inApp3rdPartyDataCleared = "), settingsActivity.r1, "SettingsActivity");
                    if (!settingsActivity.r1) {
                        settingsActivity.r1 = true;
                        settingsActivity.R();
                        return;
                    }
                    return;
                }
                DebugLog.i("SettingsActivity", "cdo3rdPartyDataCleared not cleared..clearing them now");
                settingsActivity.r1 = true;
                settingsActivity.z();
                return;
            }
            case 1: {
                int classInit = SettingsActivity.A1;
                settingsActivity.getClass();
                settingsActivity.runOnUiThread(new SettingsTimeoutRunnable(settingsActivity, 2));
                return;
            }
            case 2:
                settingsActivity.y1 = 0;
                settingsActivity.z1 = false;
                return;
            default:
                // Once r1 is true this mode posts nothing, so repeated runs have no effect.
                if (settingsActivity.r1) {
                    return;
                }
                settingsActivity.runOnUiThread(new SettingsTimeoutRunnable(settingsActivity, 0));
                return;
        }
    }
}
