/*
 * Shows and edits app settings. Week start, time format, due date and reminder are stored in the
 * default SharedPreferences as int indexes, defaulting to 0, and each index picks a label from a
 * string array. Rows open their dialogs through SettingsClickListener codes. The dialogs report
 * back through four listener callbacks, and each one saves the new index and refreshes its label.
 * A week-start change also sets the static CalendarViewDelegate.weekStart and broadcasts a widget
 * update. onCreate also requests a User Messaging Platform consent update, and the privacy row
 * opens the privacy options form.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.DueDateDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.FirstDayWeekDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.ReminderDefaultDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.TimeFormatDialog;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.PreferencesUtility;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarViewDelegate;
import com.dordevex.notes.easynotes.notepad.notebook.Widgets.NewAppWidget;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import unnamed.CallbackRouter;
import unnamed.HeaderClickListener;
import unnamed.SettingsClickListener;

public class SettingScreen extends AppCompatActivity implements FirstDayWeekDialog.OnDaySelectedListener, ReminderDefaultDialog.OnReminderSelectedListener, TimeFormatDialog.OnTimeFormatListener, DueDateDialog.OnDueDateListener {
    public LinearLayout themeLayout, shareLayout, feedbackLayout,privacyLayout,backupLayout,rateLayout,privacyOptionsLayout,dueDateLayout,reminderLayout,languageLayout;
    public LinearLayout headerLayout,weekStartLayout,timeFormatLayout;
    public TextView versionText, weekStartText,reminderText,timeFormatText,dueDateText;
    public ImageView backImage;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Consent state from Google's User Messaging Platform, obtained once in onCreate.
     */
    public ConsentInformation consentInformation;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Default request parameters. Success goes to a CallbackRouter built from this activity
        // and code 28, and the empty failure listener below ignores errors.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new CallbackRouter(this, 28),
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(@NonNull FormError formError) {

                    }
                });



        // Each stored index later selects an entry from a label array. A stored value outside that
        // array's range would throw ArrayIndexOutOfBoundsException in the setText calls below.
        int firstDay = PreferencesUtility.getWeekOfDay(this);
        int timeFormat = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_time_format", 0);
        int dueDate = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_due_date", 0);
        int reminderDate = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("pref_reminder", 0);

        headerLayout = findViewById(R.id.premiumLayout);
        reminderLayout = findViewById(R.id.reminderLayout);
        timeFormatLayout = findViewById(R.id.timeFormatLayout);
        dueDateLayout = findViewById(R.id.dueDateLayout);
        weekStartLayout = findViewById(R.id.weekDaysLayout);
        languageLayout = findViewById(R.id.languageLayout);
        themeLayout = findViewById(R.id.themeLayout);
        feedbackLayout = findViewById(R.id.feedbackLayout);
        backupLayout = findViewById(R.id.backupLayout);
        shareLayout = findViewById(R.id.shareLayout);
        rateLayout = findViewById(R.id.rateLayout);
        feedbackLayout = findViewById(R.id.feedbackLayout);
        privacyLayout = findViewById(R.id.privacyLayout);
        privacyOptionsLayout = findViewById(R.id.privacyOptionsLayout);
        weekStartText = findViewById(R.id.weekStartText);
        reminderText = findViewById(R.id.reminderText);
        timeFormatText = findViewById(R.id.timeFormatText);
        dueDateText = findViewById(R.id.dueDateText);
        versionText  = findViewById(R.id.versionText);
        backImage = findViewById(R.id.backImage);

        weekStartText.setText(Constant.getWeekStartOptions(this)[firstDay]);
        // The order of these entries matches the stored index: 0 none, 1 absolute, 2 relative. The
        // due-date array below has only two entries, so only 0 and 1 are valid there.
        timeFormatText.setText(new String[]{getResources().getString(R.string.none),getResources().getString(R.string.absolute),getResources().getString(R.string.relative)}[timeFormat]);
        dueDateText.setText(new String[]{getResources().getString(R.string.icon_selection_underline),getResources().getString(R.string.settings_due_date_myday)}[dueDate]);
        reminderText.setText(Constant.getReminderOptions(this)[reminderDate]);


        // The back image and the eleven rows use codes 0 to 11, each once. The premium header has
        // its own HeaderClickListener, and privacy options are handled inline.
        backImage.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG )));
        headerLayout.setOnClickListener(new HeaderClickListener());
        reminderLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 7)));
        weekStartLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 8)));
        timeFormatLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 9)));
        privacyOptionsLayout.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Dismissal only logs an error under the tag "RRR".
                                                        // Nothing on this screen is refreshed after the form
                                                        // closes.
                                                        ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener = new ConsentForm.OnConsentFormDismissedListener() {
                                                            @Override
                                                            public void onConsentFormDismissed(@Nullable FormError formError) {
                                                                if (formError != null) {
                                                                    Log.d("RRR", "CMP ERROR- "+ formError.getMessage());
                                                                }
                                                            }
                                                        };
                                                        UserMessagingPlatform.showPrivacyOptionsForm(
                                                                SettingScreen.this,
                                                                onConsentFormDismissedListener);
                                                    }
                                                }
        );
        dueDateLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 10)));
        languageLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 11)));
        themeLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 1)));
        shareLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 2)));
        backupLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 3)));
        rateLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 4)));
        feedbackLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 5)));
        privacyLayout.setOnClickListener(new SettingsClickListener(this,(DEFAULT_FLAG + 6)));

        // Appends this app's own versionName to the localized label. If the lookup fails, the
        // exception is only printed and versionText keeps its layout text.
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName; // Get the app version
            String versionLabel = this.getResources().getString(R.string.settings_app_version);
            versionText.setText(versionLabel + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDaySelected(int weekDay) {
        // Saved first, so the preference holds the choice even when the mapping below leaves
        // weekStart unchanged.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_week_of_day", weekDay).apply();
        // Choices 0 and 2 both give 1; 1 gives 2 and 3 gives 7. Any other value leaves weekStart as it
        // was.
        if(weekDay == 0){
            // weekStart is static, so the new value is shared by everything that reads it in this
            // process, but it is not persisted itself; only the preference above is.
            CalendarViewDelegate.weekStart = 1;
        }
        else if(weekDay == 1) {
            CalendarViewDelegate.weekStart = 2;
        }
        else if(weekDay == 2) {
            CalendarViewDelegate.weekStart = 1;
        }
        else if(weekDay == 3) {
            CalendarViewDelegate.weekStart = 7;
        }
        // weekDay also indexes the week-start label array, so it must fall within that array's
        // range.
        weekStartText.setText(Constant.getWeekStartOptions(SettingScreen.this)[weekDay]);
        // Sends ACTION_APPWIDGET_UPDATE to NewAppWidget carrying the ids of every placed instance.
        // With no widgets placed, the id array is empty and the broadcast is still sent.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(SettingScreen.this);
        ComponentName thisWidget = new ComponentName(SettingScreen.this, NewAppWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        Intent updateIntent = new Intent(SettingScreen.this, NewAppWidget.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        sendBroadcast(updateIntent);
    }

    @Override
    public final void onReminderSelected(int reminderTiming) {
        // Saved under pref_reminder, the key onCreate reads. The index must fit the array that
        // getReminderOptions returns.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_reminder", reminderTiming).apply();
        reminderText.setText(Constant.getReminderOptions(SettingScreen.this)[reminderTiming]);
    }

    @Override
    public final void onDueDateSelected(int dueDate) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_due_date", dueDate).apply();
        // The value is saved as pref_due_date and must index this two-entry array.
        dueDateText.setText(new String[]{getResources().getString(R.string.icon_selection_underline),getResources().getString(R.string.settings_due_date_myday)}[dueDate]);
    }

    @Override
    public final void onTimeFormatSelected(int timeFormat) {
        // Saved under pref_time_format. This label array must keep the same order as the one in
        // onCreate: 0 none, 1 absolute, 2 relative.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("pref_time_format", timeFormat).apply();
        timeFormatText.setText(new String[]{getResources().getString(R.string.none),getResources().getString(R.string.absolute),getResources().getString(R.string.relative)}[timeFormat]);
    }
}
