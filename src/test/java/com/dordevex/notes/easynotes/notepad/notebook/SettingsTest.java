/*
 * Drives the settings screen through Robolectric, opening it the way a user does from the home
 * screen drawer. It then clicks the rows to check that each dialog stores its choice in the
 * default shared preferences and updates the row text. It also checks that the week start reaches
 * the calendar delegate and a widget update broadcast. The helpers share one pattern: perform a
 * click, drain the main looper with idle(), then read the latest dialog or the next started intent
 * from the shadows. Every assertion after a click relies on that drain having happened first.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SettingScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.SyncEventScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Dialogs.RateUsDialog;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Views.CalendarViewDelegate;
import com.calldorado.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the settings screen, its rows and dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every task queued on the main looper; clicks whose effects are posted would otherwise
     * leave dialogs and row text unchanged when the assertions read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Default preferences of the test application, where the settings dialogs write their pref_
     * keys; the tests read values back from here rather than trusting the row text alone.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Home screen, task tab, drawer "settings": the settings screen as the program opens it. */
    private static SettingScreen openSettingsFromTheDrawer() {
        // setup() takes the activity through create, start and resume, so the drawer row exists
        // before it is clicked.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        idle();
        main.findViewById(R.id.drawer_settings).performClick();
        // The click only records the intent in the shadow, so the settings screen has to be built
        // from that recorded intent by hand.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingScreen.class.getName(), intent.getComponent().getClassName());
        SettingScreen settings = Robolectric.buildActivity(SettingScreen.class, intent).setup().get();
        idle();
        // The version row is filled during setup, so this confirms the screen finished starting
        // before it is returned.
        assertEquals("Version 1.0", settings.versionText.getText().toString());
        return settings;
    }

    /** Clicks a row and returns the dialog it shows. */
    private static Dialog openDialog(View row) {
        row.performClick();
        idle();
        // getLatestDialog returns the most recently shown dialog, so this relies on the click
        // showing a new one; a stale dialog from an earlier step would fail only on isShowing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Each call consumes one recorded start, so the calls must follow the clicks in the same
     * order.
     */
    private static Intent started(SettingScreen settings) {
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void eachDialogStoresItsValueAndTheWeekStartReachesTheCalendarAndTheWidget() {
        SettingScreen settings = openSettingsFromTheDrawer();

        // The row fields are used as they stand: themeLayout opens the reminder dialog,
        // timeFormatLayout the week dialog, dueDateLayout the time format dialog, languageLayout
        // the due date dialog and weekStartLayout the date format dialog.
        Dialog reminder = openDialog(settings.themeLayout);
        // Picking option 3 stores 3 under pref_reminder, shows it as 30 minutes before and closes
        // the dialog with no OK step.
        click(reminder, R.id.reminder_default_option_3_layout);
        assertEquals(3, prefs().getInt("pref_reminder", -1));
        assertEquals("30 minutes before", settings.reminderText.getText().toString());
        assertFalse(reminder.isShowing());

        Dialog week = openDialog(settings.timeFormatLayout);
        // The week choice is committed by the OK text; cancelKeepsTheStoredWeekStart shows that
        // picking and then cancelling leaves the stored value alone.
        click(week, R.id.week_option_1_layout);
        click(week, R.id.week_ok_text);
        assertEquals(1, prefs().getInt("pref_week_of_day", -1));
        assertEquals("Monday", settings.weekStartText.getText().toString());
        // The stored index 1 (Monday) shows up as 2 in the static CalendarViewDelegate.weekStart,
        // so the two values differ by one here.
        assertEquals(2, CalendarViewDelegate.weekStart);
        boolean widgetUpdated = false;
        // Scans every broadcast the application sent; any single widget update action among them
        // is enough to pass.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            widgetUpdated |= AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(broadcast.getAction());
        }
        assertTrue(widgetUpdated);

        Dialog time = openDialog(settings.dueDateLayout);
        // The stored index follows option_2_layout: after both clicks pref_time_format is 2, not
        // 4, and the row reads Relative.
        click(time, R.id.option_2_layout);
        click(time, R.id.time_format_option_4_text);
        assertEquals(2, prefs().getInt("pref_time_format", -1));
        assertEquals("Relative", settings.timeFormatText.getText().toString());

        Dialog due = openDialog(settings.languageLayout);
        click(due, R.id.due_option_1_layout);
        click(due, R.id.due_ok_text);
        assertEquals(1, prefs().getInt("pref_due_date", -1));
        assertEquals("My Day", settings.dueDateText.getText().toString());

        Dialog dateFormat = openDialog(settings.weekStartLayout);
        click(dateFormat, R.id.date_format_option_1);
        // The date format is stored as the pattern string itself, unlike the other rows, which
        // store an index.
        assertEquals("dd/MM/yyyy", prefs().getString("pref_date_format", null));

        // The calendar tab reads the stored week start when it comes to the front.
        CalendarViewDelegate.weekStart = 1;
        // weekStart is static and was already 2 after the dialog; it is reset to 1 just before
        // this, so the later 2 can only come from the calendar tab reading pref_week_of_day.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        main.tab1Layout.performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CALFragment);
        assertEquals(2, CalendarViewDelegate.weekStart);

        // A reopened screen shows the stored values.
        SettingScreen again = Robolectric.buildActivity(SettingScreen.class).setup().get();
        // Built without an intent, the fresh screen fills its rows from preferences during setup.
        assertEquals("Monday", again.weekStartText.getText().toString());
        assertEquals("Relative", again.timeFormatText.getText().toString());
    }

    @Test
    public void cancelKeepsTheStoredWeekStart() {
        // commit() writes synchronously, so the screen sees the stored 3 (shown as Saturday) when
        // it starts.
        prefs().edit().putInt("pref_week_of_day", 3).commit();
        SettingScreen settings = openSettingsFromTheDrawer();
        assertEquals("Saturday", settings.weekStartText.getText().toString());
        Dialog week = openDialog(settings.timeFormatLayout);
        click(week, R.id.week_option_1_layout);
        // Cancel closes the dialog and leaves pref_week_of_day at 3 even though option 1 was
        // picked.
        click(week, R.id.week_cancel_text);
        assertFalse(week.isShowing());
        assertEquals(3, prefs().getInt("pref_week_of_day", -1));
    }

    @Test
    public void theRowsOpenLanguageHolidaysPrivacyShareAndTheCallScreenSettings() {
        // The privacy row reads its link from the ppolicy key in MyPrefs, so the key is seeded
        // before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .edit().putString("ppolicy", "https://notes-app.example/privacy").commit();
        SettingScreen settings = openSettingsFromTheDrawer();

        // Rows start screens that differ from their field names: shareLayout starts
        // LanguageScreen, reminderLayout SyncEventScreen, feedbackLayout the share chooser and
        // backupLayout the call screen settings.
        settings.shareLayout.performClick();
        assertEquals(LanguageScreen.class.getName(), started(settings).getComponent().getClassName());

        settings.reminderLayout.performClick();
        assertEquals(SyncEventScreen.class.getName(), started(settings).getComponent().getClassName());

        settings.privacyLayout.performClick();
        Intent privacy = started(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://notes-app.example/privacy", privacy.getDataString());

        settings.feedbackLayout.performClick();
        // The share intent is wrapped in a chooser, so the SEND intent is taken from EXTRA_INTENT;
        // its text carries this package's id.
        Intent chooser = started(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + settings.getPackageName()));

        settings.backupLayout.performClick();
        assertEquals(SettingsActivity.class.getName(), started(settings).getComponent().getClassName());

        // The consent stand-in says no privacy options are required, so that row is hidden.
        idle();
        // The visibility is read only after idle(), because the row is hidden by work posted to
        // the main looper.
        assertEquals(View.GONE, settings.privacyOptionsLayout.getVisibility());
    }

    @Test
    public void ratingNeedsAStarThenOpensTheStoreAndFeedbackOpensMail() {
        SettingScreen settings = openSettingsFromTheDrawer();
        // The rate row shows a RateUsDialog; the cast fails if any other dialog is the latest.
        RateUsDialog rate = (RateUsDialog) openDialog(settings.rateLayout);

        // With no star chosen, rate now only shows a toast, so the dialog stays open and
        // pref_rate_us stays false.
        click(rate, R.id.rate_now_text);
        assertEquals("Please click on 5 Star to give us rating on play store", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());
        assertFalse(prefs().getBoolean("pref_rate_us", false));

        // Feedback starts a mail intent without closing the dialog, so a star can still be picked
        // afterwards.
        click(rate, R.id.rate_feedback_text);
        Intent mail = started(settings);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(rate, R.id.rate_star_5);
        assertEquals(5, rate.rating);
        // With rating 5, rate now opens the store link for this package, sets pref_rate_us and
        // dismisses the dialog.
        click(rate, R.id.rate_now_text);
        Intent store = started(settings);
        assertEquals("market://details?id=" + settings.getPackageName(), store.getDataString());
        assertTrue(prefs().getBoolean("pref_rate_us", false));
        assertFalse(rate.isShowing());
    }
}
