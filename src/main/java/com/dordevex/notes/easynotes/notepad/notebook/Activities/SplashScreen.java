package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.GetAppData;

import unnamed.DelegatingCallback;

/**
 * Launcher screen. It asks the ad-settings server (the address is the string resource
 * app_data_url) for the ad ids and flags; DelegatingCallback stores the answer and calls
 * scheduleProceed, which opens the consent screen on a first run (no language saved under "langs")
 * and the home screen otherwise.
 */
public class SplashScreen extends AppCompatActivity {

    public static final long PROCEED_DELAY_MS = 1500;

    public boolean languageUnset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // A missing "langs" entry reads as the empty string, so a first run counts as unset and
        // the later step opens the consent screen.
        languageUnset = prefs.getString("langs", "").isEmpty();

        GetAppData getAppData = new GetAppData();
        getAppData.url = getString(R.string.app_data_url);
        getAppData.requestType = GetAppData.DEFAULT_TYPE;
        getAppData.listener = new DelegatingCallback(this, 0);
        getAppData.execute();
    }

    public void scheduleProceed() {
        // The move waits PROCEED_DELAY_MS on the main thread, so the splash stays up at least 1.5
        // s after the server answer arrives.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // If the user left during the delay, no screen is started.
            if (isFinishing()) {
                return;
            }
            startActivity(new Intent(this, languageUnset ? TermsConditionScreen.class : MainScreen.class));
            finish();
        }, PROCEED_DELAY_MS);
    }
}
