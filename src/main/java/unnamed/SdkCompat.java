/*
 * Static wrappers for newer platform APIs: SDK extension versions, CloseGuard creation and
 * opening, and the process exit history from ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class SdkCompat {

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and max 0 ask for every recorded exit of the caller's own package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalExitReasonsForProcess(ActivityManager activityManager, String str) {
        // For the named package, pid 0 matches any process and max 1 keeps only the latest record.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static void openResponseBodyGuard(CloseGuard closeGuard) {
        closeGuard.open("response.body().close()");
    }

    public static int getSdkExtensionVersionLatest() {
        return SdkExtensions.getExtensionVersion(1000000);
    }
}
