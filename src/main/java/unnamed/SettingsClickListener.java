/*
 * One click listener for the settings screen's rows, with type picking the action. The actions are
 * going back, opening a dialog, starting another screen, opening the SDK settings, sharing the app
 * or calling AppUtils.launch. Dialogs that have a listener field get the screen as their listener,
 * so the user's choices come back to SettingScreen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoHelper;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SyncEventScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DateFormatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DueDateDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.FirstDayWeekDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.RateUsDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.ReminderDefaultDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.TimeFormatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.AppUtils;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingScreen screen;
    public final int type;

    /**
     * Types 0 to 10 pick the actions below; any other value opens the due date dialog.
     */
    public SettingsClickListener(SettingScreen settingScreen, int type) {
        this.type = type;
        this.screen = settingScreen;
    }

    @Override
    public final void onClick(View view) {
        SettingScreen screen = this.screen;
        switch (this.type) {
            case 0:
                screen.onBackPressed();
                return;
            case 1:
                ReminderDefaultDialog reminderDefaultDialog = new ReminderDefaultDialog(screen, R.style.SettingsDialogTheme);
                // The screen receives the chosen reminder default through this listener.
                reminderDefaultDialog.listener = screen;
                reminderDefaultDialog.show();
                return;
            case 2:
                screen.startActivity(new Intent(screen, LanguageScreen.class));
                return;
            case 3:
                // A RuntimeException from opening the SDK settings is only logged, so the click
                // does nothing rather than crashing the screen.
                try {
                    CalldoradoHelper.openSettings(screen);
                } catch (RuntimeException e) {
                    DebugLog.d(Calldorado.a, e.getMessage());
                    e.printStackTrace();
                }
                return;
            case 4:
                RateUsDialog rateUsDialog = new RateUsDialog(screen, R.style.SettingsDialogTheme);
                // The rating starts at 0 each time the dialog opens.
                rateUsDialog.rating = 0;
                rateUsDialog.show();
                return;
            case 5:
                // Sends plain text with the app name and a store link built from the package name.
                // It goes through a chooser, so the user picks the sharing app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application. Click to blue link and download \n\n" + screen.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + screen.getPackageName());
                screen.startActivity(Intent.createChooser(intent, "Share app using"));
                return;
            case 6:
                AppUtils.launch(screen);
                return;
            case 7:
                screen.startActivity(new Intent(screen, SyncEventScreen.class));
                return;
            case 8:
                new DateFormatDialog(screen, R.style.SettingsDialogTheme).show();
                return;
            case 9:
                FirstDayWeekDialog firstDayWeekDialog = new FirstDayWeekDialog(screen, R.style.SettingsDialogTheme);
                // This dialog and the next two get -1 as their starting selection before show.
                firstDayWeekDialog.selectedDay = -1;
                firstDayWeekDialog.listener = screen;
                firstDayWeekDialog.show();
                return;
            case 10:
                TimeFormatDialog timeFormatDialog = new TimeFormatDialog(screen, R.style.SettingsDialogTheme);
                timeFormatDialog.selectedFormat = -1;
                timeFormatDialog.listener = screen;
                timeFormatDialog.show();
                return;
            default:
                // Reached by every type above 10 or below 0.
                DueDateDialog dueDateDialog = new DueDateDialog(screen, R.style.SettingsDialogTheme);
                dueDateDialog.selectedOption = -1;
                dueDateDialog.listener = screen;
                dueDateDialog.show();
                return;
        }
    }
}
