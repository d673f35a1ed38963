/*
 * Three static helpers, each of which broadcasts one log or exception message to every receiver
 * that PackageManager reports for a fixed action. Each helper queries the matching receivers, then
 * sends the same Intent once per receiver with its component set, carrying classTag, methodTag and
 * a message or exception extra. sendDfpException and sendFacebookLog fix classTag to DFPLoader or
 * FacebookLoader, while sendWaterfallLog takes it from the caller.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public abstract class WaterfallBroadcaster {

    public static void sendDfpException(Context context, String methodTag, String exception) {
        try {
            // communicate with RAPPORTING library
            Intent intent = new Intent("com.cdo.rapporting.waterfall_exceptions");
            PackageManager pm = context.getPackageManager();
            // With no matching receiver the list is empty and nothing is sent.
            List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 0);
            for (ResolveInfo info : infos) {
                // Setting the component makes each send explicit to one receiver. The same Intent
                // object is reused, so each iteration overwrites the component and puts the same
                // extras again.
                intent.setComponent(new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name));
                intent.putExtra("classTag", "DFPLoader");
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("exception", exception);
                Logger2.a("C4T", "broadCastWaterfallChainStatus classTag=DFPLoader" + ", methodTag=" + methodTag + ", exception=" + exception);
                context.sendBroadcast(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void sendFacebookLog(Context context, String methodTag, String message) {
        try {
            // communicate with RAPPORTING library
            Intent intent = new Intent("com.cdo.rapporting.waterfall_facebook_logs");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 0);
            // Same per-receiver send as sendDfpException, with a message extra in place of
            // exception.
            for (ResolveInfo info : infos) {
                intent.setComponent(new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name));
                intent.putExtra("classTag", "FacebookLoader");
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("message", message);
                Logger2.a("C4T", "broadCastWaterfallChainStatus classTag=FacebookLoader" + ", methodTag=" + methodTag + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void sendWaterfallLog(Context context, String classTag, String methodTag, String message) {
        try {
            // communicate with RAPPORTING library
            Intent intent = new Intent("com.cdo.rapporting.waterfall_dfp_logs");
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> infos = pm.queryBroadcastReceivers(intent, 0);
            // Same loop again; here classTag comes from the caller and goes into both the extra
            // and the log text.
            for (ResolveInfo info : infos) {
                intent.setComponent(new ComponentName(
                        info.activityInfo.applicationInfo.packageName,
                        info.activityInfo.name));
                intent.putExtra("classTag", classTag);
                intent.putExtra("methodTag", methodTag);
                intent.putExtra("message", message);
                Logger2.a("C4T", "broadCastWaterfallChainStatus classTag=" + classTag + ", methodTag=" + methodTag + ", message=" + message);
                context.sendBroadcast(intent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
