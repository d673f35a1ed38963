/*
 * Checks that the launcher screen moves on to the terms screen on a first run in three cases: the
 * stub server answers fully, answers without its data, or is not running. After a full answer, the
 * privacy link is stored under ppolicy in MyPrefs. launchAndWaitForNextScreen is also used by
 * StartFlowTest. It alternates advancing looper time with real sleeps, so work finishing outside
 * the main looper is also waited for.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.SplashScreen;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.TermsConditionScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** Starts the launcher screen and waits (main looper and real time) until it opens the next screen. */
    static Intent launchAndWaitForNextScreen() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // There are up to 300 rounds of 100 ms looper time plus 50 ms real sleep, which is about
        // 30 s of looper time and 15 s of wall time before returning null.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives work on other threads, such as a network answer, time to finish
            // before the next round.
            Thread.sleep(50);
        }
        return null;
    }

    private static String storedPrivacyLink(Context context) {
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("ppolicy", null);
    }

    @Test
    public void answeredAdSettingsAreStoredAndAFirstRunGoesToTheTerms() throws Exception {
        // The server is stopped in finally so that a failed assertion still leaves the port free
        // for the next test.
        StubServer server = StubServer.start(8765);
        try {
            Intent next = launchAndWaitForNextScreen();
            assertNotNull(next);
            assertEquals(TermsConditionScreen.class.getName(), next.getComponent().getClassName());
            assertEquals("https://notes-app.example/privacy", storedPrivacyLink(RuntimeEnvironment.getApplication()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void withNothingListeningTheSplashStillGoesOn() throws Exception {
        Intent next = launchAndWaitForNextScreen();
        assertNotNull(next);
        assertEquals(TermsConditionScreen.class.getName(), next.getComponent().getClassName());
        // With nothing answering, nothing is written under ppolicy, so the stored link is null.
        assertNull(storedPrivacyLink(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void anAnswerWithoutItsDataStillGoesOn() throws Exception {
        // The second argument selects the answer the server gives; this test only needs the splash
        // to move on anyway.
        StubServer server = StubServer.start(8765, "data-no-ids");
        try {
            Intent next = launchAndWaitForNextScreen();
            assertNotNull(next);
            assertEquals(TermsConditionScreen.class.getName(), next.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
