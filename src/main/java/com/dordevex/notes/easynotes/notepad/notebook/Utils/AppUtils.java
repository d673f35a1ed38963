package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dordevex.notes.easynotes.notepad.notebook.adss.PrefFile;

/**
 * Small app-wide checks and the privacy link.
 */
public class AppUtils {

    /**
     * Opens the privacy policy, whose address the ad-settings request saved as "ppolicy" in
     * "MyPrefs", in the browser.
     */
    public static void launch(Activity activity) {
        // An unset "ppolicy" falls back to the empty default.
        String url = PrefFile.getPref(activity, "ppolicy", "");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // If no app can open the address, this is logged and nothing opens.
            e.printStackTrace();
        }
    }

    /** The store can be opened only with a network connection. */
    public static boolean canOpenStore(Context context) {
        return isOnline(context);
    }

    /** Holidays are fetched only with a network connection. */
    public static boolean canLoadData(Context context) {
        return isOnline(context);
    }

    /** False for no context, or for an activity that is finishing or gone. */
    public static boolean isActive(Context context) {
        if (context == null) {
            return false;
        }
        // Any context that is not an activity counts as active.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static boolean isOnline(Context context) {
        // No connectivity service counts as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline.
        return info != null && info.isConnected();
    }
}
