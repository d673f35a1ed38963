/*
 * Static checks on the app's own permissions: whether it may draw overlays, whether a permission
 * is requested in its manifest, and whether a permission is currently granted. Each method turns a
 * failure into a boolean instead of throwing: an overlay exception gives false, an unknown package
 * gives not declared, and a missing checker class gives granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.PermissionChecker;

public abstract class PermissionHelper {
   public static boolean canDrawOverlays(Context context) {
      boolean canDraw;
      try {
         canDraw = Settings.canDrawOverlays(context);
      } catch (Exception e) {
         // Any Exception is read as not permitted; Errors are not caught and still propagate.
         canDraw = false;
      }

      return canDraw;
   }

   public static boolean isPermissionDeclared(Context context, String permission) {
      PackageInfo packageInfo;
      try {
         // Looks up this app's own package; on failure packageInfo stays null and the check below
         // returns false.
         packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
      } catch (PackageManager.NameNotFoundException e) {
         e.printStackTrace();
         packageInfo = null;
      }

      // requestedPermissions is null when the manifest requests none, so both null cases fall
      // through to false.
      if (packageInfo != null && packageInfo.requestedPermissions != null) {
         String[] requestedPermissions = packageInfo.requestedPermissions;
         int count = requestedPermissions.length;

         for(int index = 0; index < count; ++index) {
            // Matching is exact and case-sensitive; declared does not mean granted, which
            // isPermissionGranted checks.
            if (requestedPermissions[index].equals(permission)) {
               return true;
            }
         }
      }

      return false;
   }

   public static boolean isPermissionGranted(Context context, String permission) {
      int result = 0;
      try {
         result = PermissionChecker.checkSelfPermission(context, permission);
      } catch (NoClassDefFoundError e) {
         // without the checker class the permission counts as granted
      }

      // Only 0 counts as granted; any other return code is denied. The outcome is logged under the
      // tag f4G either way.
      if (result == 0) {
         DebugLog.info("f4G", "GRANTED ".concat(permission));
         return true;
      } else {
         DebugLog.warn("f4G", "DENIED ".concat(permission));
         return false;
      }
   }
}
