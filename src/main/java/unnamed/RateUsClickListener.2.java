package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;

import java.util.Calendar;

/**
 * Rate prompt buttons: mode 0 opens the store listing, and any other mode means "later".
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final int mode;
    public final MainScreen screen;
    public final Dialog dialog;

    public RateUsClickListener(MainScreen mainScreen, Dialog dialog, int i) {
        this.mode = i;
        this.screen = mainScreen;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        Context screen = this.screen;
        switch (mode) {
            case 0: {
                int tabIndex = MainScreen.DEFAULT_TAB_INDEX;
                Uri parse = Uri.parse("market://details?id=" + screen.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                try {
                    // If no app can handle the market link this throws, so nothing is saved and
                    // the prompt can come back; the dialog is dismissed anyway.
                    screen.startActivity(intent);
                    SharedPreferences.Editor edit = screen.getSharedPreferences("RateUsPrefs", 0).edit();
                    edit.putLong("LastRatePromptTime", Calendar.getInstance().getTimeInMillis());
                    edit.putBoolean("RateClicked", true);
                    edit.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            }
            default: {
                int tabIndex = MainScreen.DEFAULT_TAB_INDEX;
                // Saves only the prompt time; without RateClicked the prompt can be shown again
                // later.
                SharedPreferences.Editor edit2 = screen.getSharedPreferences("RateUsPrefs", 0).edit();
                edit2.putLong("LastRatePromptTime", Calendar.getInstance().getTimeInMillis());
                edit2.apply();
                dialog.dismiss();
                return;
            }
        }
    }
}
