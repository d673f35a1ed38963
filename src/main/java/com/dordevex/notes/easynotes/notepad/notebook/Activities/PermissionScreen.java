/*
 * Walks the user through runtime grants before opening LanguageScreen. The grants are
 * POST_NOTIFICATIONS on Android 13 and later, then READ_PHONE_STATE, then the draw-over-other-apps
 * setting. Each step's result handler starts the next step. Notification results arrive with
 * request code 1001 and phone-state results with code 1, both in onRequestPermissionsResult. The
 * overlay settings page returns through onActivityResult with code 123. Denials of either runtime
 * permission increase one shared "denied_count" in the "app_prefs" store, and from the second
 * denial on a dialog is shown. The chain ends in LanguageScreen only when all three checks pass
 * together.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

import unnamed.ClickDispatcher2;
import unnamed.MultiClickListener;

public class PermissionScreen extends AppCompatActivity {

    /**
     * Only one runtime permission is listed here, and every check below reads it as index 0.
     */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    public TextView continueButton;
    /**
     * Cached grant states that onResume rewrites from the live permission checks.
     */
    public boolean phoneStateGranted = false;
    public boolean overlayGranted = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_permission);

        // Constant.launchFlag is static shared state. It is cleared each time this screen is
        // created.
        Constant.launchFlag = false;

        continueButton = findViewById(R.id.continueButton);

        LinearLayout notificationLayout = findViewById(R.id.notificationLayout);
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
        // notification row is shown only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLayout.setVisibility(View.VISIBLE);
        } else {
            notificationLayout.setVisibility(View.GONE);
        }

        // Continue gets a ClickDispatcher2 built from this activity and code 14.
        continueButton.setOnClickListener(new ClickDispatcher2(this, 14));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finishAffinity closes this activity together with the activities below it in the task,
        // so back leaves the flow instead of returning to an earlier screen.
        finishAffinity();

    }

    @Override
    public final void onResume() {
        super.onResume();

        if (overlayGranted) {
            phoneStateGranted = ActivityCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED;
            overlayGranted = Settings.canDrawOverlays(this);

            // Below Android 13 notifications need no runtime grant, so this stays true there.
            boolean notificationGranted = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationGranted = ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED;
            }

            // Highlight the "Continue" button only when all permissions are granted
            if (phoneStateGranted && overlayGranted && notificationGranted) {
                continueButton.setBackground(getResources().getDrawable(R.drawable.bg_primary_rounded));
            } else {
                continueButton.setBackground(getResources().getDrawable(R.drawable.bg_gradient_primary_rounded));
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Granting notifications moves straight on to the phone-state request. Denying it counts a
        // denial and shows a toast.
        if (requestCode == 1001) { // Notification permission request
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Notification permission granted, now handle the other permissions
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
            } else {
                // Increment the denial count
                SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
                // The phone-state branch uses this same counter, and nothing here resets it. For
                // example, one notification denial followed by one phone-state denial gives 2, so
                // the dialog appears.
                int deniedCount = sharedPreferences.getInt("denied_count", 0);
                deniedCount++;

                // Save the updated count
                sharedPreferences.edit().putInt("denied_count", deniedCount).apply();

                // If denied more than once, show dialog
                if (deniedCount >= 2) {
                    showPermissionDialog();
                }

                // Handle the case when the user denies the notification permission
                Toast.makeText(this, "Notification permission is required for the app to function properly.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 1) { // Phone State permission request
            // This reads the live permission state instead of grantResults, so a cancelled request
            // with an empty results array is also counted as a denial.
            if (ContextCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                // Increment the denial count
                SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
                int deniedCount = sharedPreferences.getInt("denied_count", 0);
                deniedCount++;

                // Save the updated count
                sharedPreferences.edit().putInt("denied_count", deniedCount).apply();

                // If denied more than once, show dialog
                if (deniedCount >= 2) {
                    showPermissionDialog();
                }

                Toast.makeText(this, "Phone state permissions are required for the app to function properly.", Toast.LENGTH_SHORT).show();
            } else {
                // Phone state is granted at this point, so the next step is the overlay settings
                // page for this package. Its answer comes back in onActivityResult with code 123.
                if (!Settings.canDrawOverlays(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 123);
                } else {
                    // This passes only when phone state, overlay and, on Android 13 and later,
                    // notifications are all granted. finish then removes this screen so back does
                    // not return to it.
                    if (ActivityCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && Settings.canDrawOverlays(this) &&
                            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                        startActivity(new Intent(this, LanguageScreen.class));
                        finish();
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
                        } else {
                            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
                        }
                    }
                }
            }
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings page's resultCode is not consulted. Instead the overlay state is read again
        // with canDrawOverlays.
        if (requestCode == 123) { // Overlay permission result
            if (Settings.canDrawOverlays(this)) {
                // This is the same all-granted test as in onRequestPermissionsResult. If it fails,
                // the chain restarts with the notification request on Android 13 and later, or
                // with the phone-state request below it.
                if (ActivityCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED && Settings.canDrawOverlays(this) &&
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)) {
                    Intent intent = new Intent(this, LanguageScreen.class);
                    startActivity(intent);
                    finish();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1001);
                    } else {
                        ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 1);
                    }
                }
            } else {
                // Handle overlay permission denial
                Toast.makeText(this, "Overlay permission is required for the app to function properly.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a cancelable dialog from dialog_more, stretched to full width with wrapped height.
     * Its cancel button gets a MultiClickListener built from code 9, this activity and the dialog
     * itself.
     */
    public final void showPermissionDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);

        dialog.setContentView(R.layout.dialog_more);

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, // Width
                ViewGroup.LayoutParams.WRAP_CONTENT  // Height
        );

        dialog.setCancelable(true);

        dialog.show();


        View cancelBtn = dialog.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new MultiClickListener(9, this, dialog));
        dialog.show();
    }
}
