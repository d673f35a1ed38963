/*
 * Returns the SDK extension version the platform reports for API level 31.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public abstract class SdkExtensionUtil {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
