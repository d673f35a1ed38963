/*
 * Walks a new user from the splash through the terms, intro, permission and language screens to
 * the home screen. It also checks the home screen's tabs, its From extra, the rate prompt on
 * resume, and the settings dialog after repeated notification denials. Each screen is built with
 * next() from the intent the previous one recorded, so the chain advances only when a click really
 * started the expected screen. Permission answers are fed back through the shadow as activity
 * results. The default locale is restored after each test, so later tests start from the same
 * locale.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.IntroScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.LanguageScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.PermissionScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.CALFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.UserFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Locale;

/** Jobs 1 and 2: the start flow from the launcher to the home screen, and the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /**
     * Captured when JUnit creates the instance, which happens once per test and before any screen
     * runs.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the given activity asked for, checking that it is the expected one. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // Consumes the next recorded start; a missing or wrong intent fails with the source
        // screen's name in the message.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent keeps its extras for the next screen to read.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shownFragment(MainScreen screen) {
        idle();
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Answers the screen's pending permission request as the system's dialog would. */
    private static void answerPermissionRequest(Activity activity, String permission, int result) {
        // The request is recorded as a start for result; passing its own intent back makes the
        // result match the pending request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // These extras carry the names and results as a permission result does, so the activity's
        // permission callback receives them as if they came from the system.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Granting in the shadow application as well keeps later permission checks consistent with
        // the answer given.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(permission);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void newUserWalksFromTheSplashThroughEachScreenToTheHomeScreen() throws Exception {
        Intent toTerms = SplashScreenTest.launchAndWaitForNextScreen();
        assertNotNull(toTerms);
        assertEquals(TermsConditionScreen.class.getName(), toTerms.getComponent().getClassName());

        TermsConditionScreen terms = Robolectric.buildActivity(TermsConditionScreen.class, toTerms).setup().get();
        terms.findViewById(R.id.acceptButton).performClick();

        IntroScreen intro = next(terms, IntroScreen.class);
        assertEquals(View.VISIBLE, intro.nextButton.getVisibility());
        intro.nextButton.performClick();
        intro.nextButton.performClick();
        idle();
        assertEquals(2, intro.viewPager.getCurrentItem());
        assertEquals(View.GONE, intro.nextButton.getVisibility());
        assertEquals(View.VISIBLE, intro.finishButton.getVisibility());
        intro.finishButton.performClick();

        // Continue asks for notifications, then phone state, then the overlay settings page.
        PermissionScreen permissions = next(intro, PermissionScreen.class);
        permissions.continueButton.performClick();
        // Continue first asks for notifications with request code 1001; granting it leads straight
        // to the phone state request with code 1.
        assertEquals(1001, shadowOf(permissions).getLastRequestedPermission().requestCode);
        answerPermissionRequest(permissions, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, shadowOf(permissions).getLastRequestedPermission().requestCode);
        answerPermissionRequest(permissions, Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
        // Two grants leave denied_count at 0.
        assertEquals(0, prefs("app_prefs").getInt("denied_count", 0));
        Intent overlay = shadowOf(permissions).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The overlay permission is set to true in the shadow settings before the result arrives,
        // so the screen finds it granted when the settings page returns.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(permissions).receiveResult(overlay, Activity.RESULT_OK, null);

        // Pick French, then continue: the choice is saved and the home screen opens.
        LanguageScreen language = next(permissions, LanguageScreen.class);
        // Position 2 of the language list is French; its view holder exists because next() already
        // drained the looper after setup.
        RecyclerView.ViewHolder french = language.languageList.findViewHolderForAdapterPosition(2);
        french.itemView.findViewById(R.id.item_container).performClick();
        assertEquals("fr", language.singleLang);
        // Continue saves singleLang under langs in MyPrefs and starts the home screen.
        language.continue_icon.performClick();
        assertEquals("fr", prefs("MyPrefs").getString("langs", null));

        MainScreen main = next(language, MainScreen.class);
        assertTrue(shownFragment(main) instanceof TaskFragment);
    }

    @Test
    public void aSecondStartWithTheLanguageChosenGoesStraightToTheHomeScreen() throws Exception {
        // With langs already stored, the splash starts MainScreen directly instead of the terms
        // screen.
        prefs("MyPrefs").edit().putString("langs", "en").commit();
        Intent next = SplashScreenTest.launchAndWaitForNextScreen();
        assertNotNull(next);
        assertEquals(MainScreen.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theThreeTabsSwitchTheShownFragment() {
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        assertTrue(shownFragment(main) instanceof TaskFragment);
        // tab1 shows the calendar, tab2 the user fragment and tab0 returns to tasks; shownFragment
        // idles first because fragment changes are committed through the looper.
        main.tab1Layout.performClick();
        assertTrue(shownFragment(main) instanceof CALFragment);
        main.tab2Layout.performClick();
        assertTrue(shownFragment(main) instanceof UserFragment);
        main.tab0Layout.performClick();
        assertTrue(shownFragment(main) instanceof TaskFragment);
    }

    @Test
    public void theFromExtraOpensTheStarredListOrTheAddScreenOverTheHomeScreen() {
        // The From extra names a screen to open over the home screen; the same intent is reused
        // with a new value for the second build.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainScreen.class).putExtra("From", "StarTaskScreen");
        MainScreen main = Robolectric.buildActivity(MainScreen.class, intent).setup().get();
        assertEquals(StarTaskScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        intent.putExtra("From", "AddTaskScreen");
        main = Robolectric.buildActivity(MainScreen.class, intent).setup().get();
        assertEquals(AddTaskScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRatePromptShowsOnTheThirdResumeAndRateNowOpensTheStore() {
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class).setup();
        // setup() counts as the first resume, so two pause and resume cycles make three, and no
        // prompt may appear after the second.
        controller.pause().resume();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        controller.pause().resume();
        idle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // Showing the prompt resets ResumeCounter to 0, so counting starts again.
        assertEquals(0, prefs("RateUsPrefs").getInt("ResumeCounter", -1));
        // Rate now opens the store for this package, records RateClicked and dismisses the prompt.
        prompt.findViewById(R.id.rateNowBtn).performClick();

        Intent store = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("market://details?id=" + controller.get().getPackageName(), store.getDataString());
        assertTrue(prefs("RateUsPrefs").getBoolean("RateClicked", false));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void aNotificationPermissionDeniedTwiceShowsTheSettingsDialog() {
        PermissionScreen permissions = Robolectric.buildActivity(PermissionScreen.class).setup().get();
        permissions.continueButton.performClick();
        answerPermissionRequest(permissions, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
        // The first denial only counts: denied_count becomes 1 and no dialog appears.
        assertEquals(1, prefs("app_prefs").getInt("denied_count", 0));
        assertNull(ShadowDialog.getLatestDialog());

        permissions.continueButton.performClick();
        answerPermissionRequest(permissions, Manifest.permission.POST_NOTIFICATIONS, PackageManager.PERMISSION_DENIED);
        assertEquals(2, prefs("app_prefs").getInt("denied_count", 0));
        // At denied_count 2 the settings dialog is shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Clears earlier starts so that the next recorded intent is the one from the dialog
        // button.
        shadowOf(permissions).clearNextStartedActivities();
        // cancelBtn is the button that opens the app details settings page for this package.
        dialog.findViewById(R.id.cancelBtn).performClick();
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());
    }
}
