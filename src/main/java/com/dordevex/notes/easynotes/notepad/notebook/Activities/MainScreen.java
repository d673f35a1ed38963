/*
 * Hosts the main tabbed screen: a fragment container with three tab buttons, an optional native ad
 * at the top, a phone-permission request that can lead into Calldorado SDK setup, and a periodic
 * rate-us dialog. onCreate shows the ad or a placeholder, requests the phone permissions and may
 * forward to another screen named by the "From" extra. It then binds the tabs, shows a
 * TaskFragment and highlights tab 0. onRequestPermissionsResult either opens the system overlay
 * settings or calls setupCalldorado. onResume resets the content to a new TaskFragment with tab 0
 * highlighted and counts resumes in "RateUsPrefs" to decide when showRateUsDialog runs.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoHelper;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.dordevex.notes.easynotes.notepad.notebook.Application.MainApplication;
import com.dordevex.notes.easynotes.notepad.notebook.Fragments.TaskFragment;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.adss.IntAds;
import com.dordevex.notes.easynotes.notepad.notebook.adss.NATIVE_ID_MainScreens;
import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import unnamed.DebugLog;
import unnamed.MainTabClickListener;
import unnamed.RateUsClickListener;

public class MainScreen extends AppCompatActivity {

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Request code sent with the overlay settings intent; the permission callback also checks for
     * it.
     */
    private static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 785;

    public LinearLayout tab0Layout, tab1Layout, tab2Layout;
    public ImageView tab0Icon, tab1Icon, tab2Icon;
    public TextView tab0Label, tab1Label, tab2Label;


    /**
     * Request code for the phone permissions request; the result handler only acts when it comes
     * back with this value.
     */
    public final int PERMISSION_REQUEST_CODE = 356;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        // Load native ad
        String nativeStatus = PrefFile.getPref(MainScreen.this, "isNative_MainScreen", "no");
        // The ad block runs only when the "isNative_MainScreen" preference is exactly "yes"; its
        // default is "no", so a missing value skips the ad entirely.
        if (nativeStatus.equals("yes")) {
            Log.d("RRR ADS Native ", "NativeAds_HomeScreenRRR");
            LinearLayout banner_ad_lay = findViewById(R.id.container);
            NATIVE_ID_MainScreens nativeAds = new NATIVE_ID_MainScreens();
            nativeAds.container = banner_ad_lay;
            // A native ad already held in the static field is drawn at once; otherwise a
            // placeholder fills the container while a new ad loads.
            if (NATIVE_ID_MainScreens.nativeAd != null) {
                nativeAds.renderAd(banner_ad_lay);
            } else {
                // Inflate a full-width placeholder, then load the ad
                View placeholder = LayoutInflater.from(MainApplication.appContext).inflate(R.layout.native_ad_placeholder, null);
                ViewGroup.LayoutParams layoutParams = placeholder.findViewById(R.id.native_placeholder_layout).getLayoutParams();
                WindowManager windowManager = (WindowManager) MainApplication.appContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // Sizes the placeholder to the full display width in pixels, read from the
                // application context's default display.
                layoutParams.width = metrics.widthPixels;
                banner_ad_lay.removeAllViews();
                banner_ad_lay.addView(placeholder);
                // The container was set on nativeAds above, so the loader has a target for the ad
                // once it arrives.
                nativeAds.loadAd();
            }
        }


        // Check and request required permissions
        List<String> permissions = new ArrayList<>();
        // All three phone permissions go in one request, sent every time onCreate runs; the answer
        // arrives in onRequestPermissionsResult.
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        permissions.add(Manifest.permission.CALL_PHONE);
        permissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
        ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), PERMISSION_REQUEST_CODE);

        // When there is no "From" extra, getStringExtra returns null, the comparison throws, and
        // the catch prints it, so startup carries on without forwarding.
        try {
            Intent intent = getIntent();
            String from = intent.getStringExtra("From");
            // For "StarTaskScreen" or "AddTaskScreen" an interstitial is requested with an empty
            // callback and the target screen starts right away, without waiting for the ad; any
            // other value does nothing.
            if (from.equals("StarTaskScreen")) {
                IntAds.showAd(this, () -> {});
                startActivity(new Intent(MainScreen.this, StarTaskScreen.class));
            } else if (from.equals("AddTaskScreen")) {
                IntAds.showAd(this, () -> {});
                startActivity(new Intent(MainScreen.this, AddTaskScreen.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        tab0Icon = findViewById(R.id.tab0Icon);
        tab1Icon = findViewById(R.id.tab1Icon);
        tab2Icon = findViewById(R.id.tab2Icon);

        tab0Label = findViewById(R.id.tab0Label);
        tab1Label = findViewById(R.id.tab1Label);
        tab2Label = findViewById(R.id.tab2Label);

        tab0Layout = findViewById(R.id.tab0Layout);
        tab1Layout = findViewById(R.id.tab1Layout);
        tab2Layout = findViewById(R.id.tab2Layout);

        // Default setup
        showFragment(new TaskFragment());
        // onResume runs right after onCreate and repeats these two calls.
        updateTabSelection(DEFAULT_TAB_INDEX);

        // Tab clicks
        tab0Layout.setOnClickListener(new MainTabClickListener(this, 0));
        tab1Layout.setOnClickListener(new MainTabClickListener(this, 1));
        tab2Layout.setOnClickListener(new MainTabClickListener(this, 2));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result, for READ_PHONE_STATE as the first permission added in
            // onCreate, decides whether to go on. Without overlay permission the system settings
            // page for this package is opened; otherwise the SDK is set up now.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!Settings.canDrawOverlays(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                } else {
                    setupCalldorado();
                }
            }
        }

        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupCalldorado();
            }
        }
    }

    /**
     * Passes a map marking the EULA and privacy-policy conditions true to Calldorado.a, hands the
     * activity to CalldoradoPermissionHandler.a, and applies a white toolbar colour plus the app's
     * feature background colour. A RuntimeException from either of the last two steps is logged
     * and printed and does not stop the rest.
     */
    public void setupCalldorado() {
        // Accept conditions (Terms and Privacy Policy)
        HashMap<Calldorado.Condition, Boolean> conditionsMap = new HashMap<>();
        conditionsMap.put(Calldorado.Condition.EULA, true);
        conditionsMap.put(Calldorado.Condition.PRIVACY_POLICY, true);
        Calldorado.a(this, conditionsMap);
        // Handle permissions using Calldorado's helper
        try {
            CalldoradoPermissionHandler.a(this);
        } catch (RuntimeException e) {
            DebugLog.d(Calldorado.a, e.getMessage());
            e.printStackTrace();
        }
        // Customize colors using Calldorado's helper
        HashMap<Calldorado.ColorElement, Integer> colorizedMap = new HashMap<>();
        // "#FFFFFF" parses to opaque white.
        colorizedMap.put(Calldorado.ColorElement.ToolbarColor, Color.parseColor("#FFFFFF"));
        colorizedMap.put(Calldorado.ColorElement.FeatureBgColor, getColor(R.color.calldorado_feature_bg));
        try {
            CalldoradoHelper.applyColorCustomization(this, colorizedMap);
        } catch (RuntimeException e) {
            DebugLog.d(Calldorado.a, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Default setup
        showFragment(new TaskFragment());
        // Every resume swaps in a fresh TaskFragment and highlights tab 0, so returning to this
        // activity always lands on the first tab whatever tab was left open.
        updateTabSelection(DEFAULT_TAB_INDEX);

        SharedPreferences prefs = getSharedPreferences("RateUsPrefs", MODE_PRIVATE);
        // Counter kept in "RateUsPrefs"; it starts at 0 and is bumped and saved on every resume.
        int resumeCount = prefs.getInt("ResumeCounter", 0);
        resumeCount++; // Increase counter
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ResumeCounter", resumeCount);
        editor.apply();

        Log.d("ResumeCounter", "Resume Counter: " + resumeCount);

        // Show dialog after every 3 resumes
        if (resumeCount % 3 == 0) {
            SharedPreferences ratePrefs = getSharedPreferences("RateUsPrefs", MODE_PRIVATE);
            // Both values come from the same "RateUsPrefs" file; with the defaults 0 and false,
            // the elapsed time equals the current epoch time, so the one-day check passes and the
            // dialog shows.
            long lastPromptTime = ratePrefs.getLong("LastRatePromptTime", 0);
            boolean rateClicked = ratePrefs.getBoolean("RateClicked", false);
            long currentTime = Calendar.getInstance().getTimeInMillis();

            if (rateClicked) {
                // 3 * 24 * 60 * 60 * 1000L is 259,200,000 ms, three days, used when RateClicked is
                // true; the L keeps the product in long arithmetic.
                if ((currentTime - lastPromptTime) >= 3 * 24 * 60 * 60 * 1000L) {
                    showRateUsDialog();
                }
            } else {
                // 24 * 60 * 60 * 1000L is 86,400,000 ms, one day, the wait used when RateClicked
                // is false.
                if ((currentTime - lastPromptTime) >= 24 * 60 * 60 * 1000L) {
                    showRateUsDialog();
                }
            }
            // The counter resets on every third resume whether or not the dialog was shown; for
            // example resumes 1 and 2 store 1 and 2, and resume 3 computes 3, checks the time and
            // stores 0.
            editor.putInt("ResumeCounter", 0);
            editor.apply();
        }
    }


    /**
     * Full-width, cancelable dialog; the two buttons get listeners built from this activity, the
     * dialog and a code, 0 for rate now and 1 for later.
     */
    public void showRateUsDialog() {
        Dialog dialog = new Dialog(MainScreen.this, R.style.RatePromptDialogTheme);
        dialog.setContentView(R.layout.dialog_rate_prompt);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.show();

        dialog.findViewById(R.id.rateNowBtn).setOnClickListener(new RateUsClickListener(this, dialog, 0));
        dialog.findViewById(R.id.laterBtn).setOnClickListener(new RateUsClickListener(this, dialog, 1));
        dialog.show();
    }


    /**
     * All three tabs are first reset to the grey icon and text, then only the chosen one gets its
     * selected drawable and colour; an index outside 0 to 2 leaves every tab grey.
     */
    public void updateTabSelection(int selectedIndex) {
        tab0Icon.setImageResource(R.drawable.ic_tab_tasks);
        tab0Label.setTextColor(getColor(R.color.grey_text));
        tab1Icon.setImageResource(R.drawable.ic_tab_calendar);
        tab1Label.setTextColor(getColor(R.color.grey_text));
        tab2Icon.setImageResource(R.drawable.ic_tab_mine);
        tab2Label.setTextColor(getColor(R.color.grey_text));

        if (selectedIndex == 0) {
            tab0Icon.setImageResource(R.drawable.ic_tab_tasks_selected);
            tab0Label.setTextColor(getColor(R.color.tab_selected));
        } else if (selectedIndex == 1) {
            tab1Icon.setImageResource(R.drawable.ic_tab_calendar_selected);
            tab1Label.setTextColor(getColor(R.color.tab_selected));
        } else if (selectedIndex == 2) {
            tab2Icon.setImageResource(R.drawable.ic_tab_mine_selected);
            tab2Label.setTextColor(getColor(R.color.tab_selected));
        }
    }

    /**
     * replace removes whatever fragment is in the container, so one fragment is shown at a time;
     * commit schedules the change rather than running it immediately.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }


}
