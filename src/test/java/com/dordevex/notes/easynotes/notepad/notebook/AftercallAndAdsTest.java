/*
 * Robolectric tests for the after-call view's two shortcuts, and for the ad code when a local
 * server turns every ad flag on. The shortcut test builds the view in a plain host activity and
 * clicks a shortcut. It then feeds the resulting intent into MainScreen to see which screen
 * MainScreen forwards to. The ad test serves the app-data JSON on port 8765 while the splash runs,
 * then walks the interstitial, app-open and splash app-open paths, and expects every load to fail.
 * Static fields such as Constant.appOpenAdsEnabled and PrefFile.appOpenLoadCount carry state from
 * one step to the next, so the steps must run in this order.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.AddTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.StarTaskScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;
import com.dordevex.notes.easynotes.notepad.notebook.adss.AppOpen;
import com.dordevex.notes.easynotes.notepad.notebook.adss.AppOpenBackground;
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_LanguageScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile;
import com.dordevex.notes.easynotes.notepad.notebook.calldo.AftercallCustomView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Jobs 16 and 17: the after-call view's shortcuts, and the ad paths with every ad flag on. */
@RunWith(RobolectricTestRunner.class)
public class AftercallAndAdsTest {

    /**
     * Response body for the app-data request: code 1 and an adsId object in which every flag field
     * reads "yes" and each unit field holds a short fixed id, so every ad branch the app checks is
     * taken.
     */
    private static final String ADS_ON = "{\"code\":1,\"data\":{\"adsId\":{"
            + "\"ppolicy\":\"https://notes-app.example/privacy\",\"g_int\":\"int-unit\",\"g_appopen\":\"appopen-unit\","
            + "\"NATIVE_ID_LanguageScreen\":\"native-unit\",\"NATIVE_ID_MainScreen\":\"native-unit\","
            + "\"NATIVE_ID_AddTaskScreen\":\"native-unit\",\"Banner_ID_SplashScreen\":\"banner-unit\","
            + "\"isShowProgresss\":\"yes\",\"appopen_count\":\"100\",\"isOpenAds\":\"yes\",\"Appopen_splash\":\"yes\","
            + "\"int_splash\":\"yes\",\"isNative_LanguageScreen\":\"yes\",\"isNative_MainScreen\":\"yes\","
            + "\"isNative_AddTaskScreen\":\"yes\",\"isBanner_SplashScreen\":\"yes\",\"int_LanguageActivity\":\"yes\","
            + "\"isInterestitial\":\"yes\"}}}";

    /**
     * Runs every task now queued on the main looper, so posted work such as ad-load failures and
     * activity starts has finished before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "MyPrefs" store that the splash fills with the downloaded flags; the ad test reads it
     * back after the splash has finished.
     */
    private static SharedPreferences myPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** The call SDK's stand-in hosts the view: it builds it in its screen and shows getRootView(). */
    private static Intent clickShortcut(int id) {
        // Host activity is set up through resume so that the view gets a live Context to inflate
        // its layout in.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Set to true first, so the assertion after construction proves that building the view
        // itself turned app-open ads off.
        Constant.appOpenAdsEnabled = true;
        AftercallCustomView view = new AftercallCustomView(host);
        assertFalse("the after-call view switches app-open ads off", Constant.appOpenAdsEnabled);
        // Robolectric records the activity started by the click instead of launching it, so the
        // intent can be read back from the host.
        view.getRootView().findViewById(id).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MainScreen.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Launches MainScreen with the shortcut's intent and idles so its startup forwarding runs,
     * then returns the class name of the screen it started; it fails if MainScreen starts nothing.
     */
    private static String openedFromMain(Intent intent) {
        MainScreen main = Robolectric.buildActivity(MainScreen.class, intent).setup().get();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }

    @Test
    public void theAfterCallShortcutsOpenTheStarredListAndTheAddScreen() {
        // The "From" extra names the target screen, and the second assertion shows that MainScreen
        // forwards to the screen with that simple name.
        Intent favourite = clickShortcut(R.id.favorite_d);
        assertEquals("StarTaskScreen", favourite.getStringExtra("From"));
        assertEquals(StarTaskScreen.class.getName(), openedFromMain(favourite));

        Intent addTask = clickShortcut(R.id.addtask_d);
        assertEquals("AddTaskScreen", addTask.getStringExtra("From"));
        assertEquals(AddTaskScreen.class.getName(), openedFromMain(addTask));
    }

    @Test
    public void withEveryAdFlagOnEachAdPathEndsWithNoAdAndTheScreensGoOn() throws Exception {
        // Binds to loopback port 8765, where the splash's app-data request is expected to arrive;
        // a backlog of 0 lets the system pick its default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/adss/GetAppData", exchange -> {
            byte[] body = ADS_ON.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The declared length must equal the number of bytes written, because the response is
            // sent with a fixed length rather than in chunks.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Intent next;
        try {
            // Splash: interstitial preload, app-open registration and language native preload run.
            next = SplashScreenTest.launchAndWaitForNextScreen();
        } finally {
            // Stopped in finally so that a failed launch does not leave the port bound for later
            // tests; the argument 0 means it does not wait for open exchanges.
            server.stop(0);
        }
        assertNotNull(next);
        assertEquals(TermsConditionScreen.class.getName(), next.getComponent().getClassName());
        assertEquals("yes", myPrefs().getString("isInterestitial", null));
        // The test expects "no" here even though the response says "yes" for this field.
        assertEquals("no", myPrefs().getString("isNative_AddTaskScreen", null));
        // The splash started ad loads; after idling they have failed, so the static ad holders
        // stay null.
        idle();
        assertNull(IntAds.interstitialAd);
        assertNull(NATIVE_ID_LanguageScreens.nativeAd);

        // Home screen from the after-call "favourite": its native slot collapses, the interstitial
        // step ends at once, and the starred list opens.
        Intent fromAftercall = new Intent(RuntimeEnvironment.getApplication(), MainScreen.class).putExtra("From", "StarTaskScreen");
        // The "From" extra set here is the same one the after-call favourite shortcut puts on its
        // intent.
        MainScreen main = Robolectric.buildActivity(MainScreen.class, fromAftercall).setup().get();
        idle();
        assertEquals(StarTaskScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.container).getVisibility());

        // The interstitial with its progress step: no ad, so the callback runs straight away.
        boolean[] done = {false};
        // No assertion sits between the call and the check, so with no loaded interstitial the
        // callback must run synchronously inside showAd.
        IntAds.showAd(main, () -> done[0] = true);
        assertTrue(done[0]);

        // App-open on coming to the front: a load is asked for (the counter moves) and fails.
        int before = PrefFile.appOpenLoadCount;
        AppOpenBackground background = new AppOpenBackground();
        // Fields are set directly instead of through the app's own registration, so this observer
        // sees exactly this activity.
        background.application = RuntimeEnvironment.getApplication();
        background.currentActivity = main;
        Constant.appOpenAdsEnabled = true;
        // A hand-driven registry replaces the process lifecycle; moving it to ON_START delivers
        // that event to the observer.
        LifecycleRegistry process = new LifecycleRegistry(main);
        process.addObserver(background);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        // Exactly one load request was made for the single ON_START event: before + 1.
        assertEquals(before + 1, PrefFile.appOpenLoadCount);
        assertNull(background.appOpenAd);

        // After a call the view switched app-open ads off: nothing is asked for.
        Constant.appOpenAdsEnabled = false;
        // A fresh registry is needed because a repeat ON_START on the first registry would not
        // change its state and would dispatch nothing; the new one starts from INITIALIZED, so the
        // observer gets ON_START again.
        LifecycleRegistry again = new LifecycleRegistry(main);
        again.addObserver(background);
        again.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle();
        assertEquals(before + 1, PrefFile.appOpenLoadCount);
        // Turned back on for the splash app-open steps that follow.
        Constant.appOpenAdsEnabled = true;

        // The splash-time app-open ad ("Appopen_splash"): the load fails and the listener is told.
        ActivityController<AppOpen> opened = Robolectric.buildActivity(AppOpen.class).setup();
        AppOpen appOpen = opened.get();
        boolean[] failed = {false};
        appOpen.loadAd(new AppOpen.OpenAppAdlistner() {
            @Override
            public void onAdDismissed() {
            }

            @Override
            public void onAdFailed() {
                failed[0] = true;
            }
        });
        idle();
        assertTrue(failed[0]);
        assertNull(appOpen.appOpenAd);

        // A loaded ad that fails to show tells the listener too; so does one loaded after the screen is gone.
        FullScreenContentCallback[] callback = {null};
        List<Activity> shownOn = new ArrayList<>();
        // Records the callback it is handed and every activity passed to show, so the test can
        // trigger a show failure by hand and see where show was called.
        AppOpenAd ad = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                callback[0] = fullScreenContentCallback;
            }

            @Override
            public void show(Activity activity) {
                shownOn.add(activity);
            }
        };
        failed[0] = false;
        // Calling the load callback directly simulates a successful load of the fake ad.
        appOpen.adLoadCallback.onAdLoaded(ad);
        // The error's code and texts are arbitrary; only the callback's effect on the listener is
        // checked.
        callback[0].onAdFailedToShowFullScreenContent(new AdError(0, "", ""));
        assertTrue(failed[0]);
        failed[0] = false;
        // Takes the activity through pause, stop and destroy so the next load arrives after the
        // screen is gone.
        opened.pause().stop().destroy();
        appOpen.adLoadCallback.onAdLoaded(ad);
        assertTrue(failed[0]);
        // Show ran once, on the live AppOpen, so the load delivered after destroy reached the
        // listener without showing the ad.
        assertEquals(List.of(appOpen), shownOn);
    }
}
