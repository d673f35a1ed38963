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

/**
 * Settings screen click handler; type selects the row action, and any value above 10 opens the
 * due-date dialog.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingScreen inner;
    public final int type;

    public SettingsClickListener(SettingScreen settingScreen, int i) {
        this.type = i;
        inner = settingScreen;
    }

    @Override
    public final void onClick(View view) {
        SettingScreen inner = this.inner;
        switch (this.type) {
            case 0:
                SettingScreen inner2 = inner;
                inner2.onBackPressed();
                return;
            case 1:
                SettingScreen inner3 = inner;
                // Dialogs report their choice back to the settings screen through its listener
                // field.
                ReminderDefaultDialog reminderDefaultDialog = new ReminderDefaultDialog(inner3, R.style.SettingsDialogTheme);
                reminderDefaultDialog.listener = inner3;
                reminderDefaultDialog.show();
                return;
            case 2:
                SettingScreen inner4 = inner;
                inner4.startActivity(new Intent(inner4, LanguageScreen.class));
                return;
            case 3:
                SettingScreen inner5 = inner;
                try {
                    // RuntimeExceptions from this call are logged and swallowed, so the settings
                    // screen stays open.
                    CalldoradoHelper.openSettings(inner5);
                } catch (RuntimeException e) {
                    DebugLog.d(Calldorado.a, e.getMessage());
                    e.printStackTrace();
                }
                return;
            case 4:
                SettingScreen inner6 = inner;
                RateUsDialog rateUsDialog = new RateUsDialog(inner6, R.style.SettingsDialogTheme);
                // Starts the rating dialog with no stars selected.
                rateUsDialog.rating = 0;
                rateUsDialog.show();
                return;
            case 5:
                SettingScreen inner7 = inner;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The share text ends with a store link built from this app's package name.
                intent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application. Click to blue link and download \n\n" + inner7.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + inner7.getPackageName());
                inner7.startActivity(Intent.createChooser(intent, "Share app using"));
                return;
            case 6:
                SettingScreen inner8 = inner;
                AppUtils.launch(inner8);
                return;
            case 7:
                SettingScreen inner9 = inner;
                inner9.startActivity(new Intent(inner9, SyncEventScreen.class));
                return;
            case 8:
                SettingScreen inner10 = inner;
                new DateFormatDialog(inner10, R.style.SettingsDialogTheme).show();
                return;
            case 9:
                SettingScreen inner11 = inner;
                FirstDayWeekDialog firstDayWeekDialog = new FirstDayWeekDialog(inner11, R.style.SettingsDialogTheme);
                // -1 means nothing is selected yet; the time-format and due-date dialogs use the
                // same value.
                firstDayWeekDialog.selectedDay = -1;
                firstDayWeekDialog.listener = inner11;
                firstDayWeekDialog.show();
                return;
            case 10:
                SettingScreen inner12 = inner;
                TimeFormatDialog timeFormatDialog = new TimeFormatDialog(inner12, R.style.SettingsDialogTheme);
                timeFormatDialog.selectedFormat = -1;
                timeFormatDialog.listener = inner12;
                timeFormatDialog.show();
                return;
            default:
                SettingScreen inner13 = inner;
                DueDateDialog dueDateDialog = new DueDateDialog(inner13, R.style.SettingsDialogTheme);
                dueDateDialog.selectedOption = -1;
                dueDateDialog.listener = inner13;
                dueDateDialog.show();
                return;
        }
    }
}
