// Library-internal roles of DateAndNotificationUtils (call-SDK notification channel, job and
// receiver wrappers), kept as they stood, out of the build: no job of this app runs through them.
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.StaticLayout;

/**
 * Stateless static helpers, each making one platform call with the arguments given or with fixed
 * values.
 */
public abstract class DateAndNotificationUtils {
   /**
    * The channel id and its visible name are the same string, and importance 3 is
    * NotificationManager.IMPORTANCE_DEFAULT.
    */
   public static NotificationChannel createReminderChannel() {
      return new NotificationChannel("ReoptinNotificationReceiver", "ReoptinNotificationReceiver", 3);
   }

   public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
      // A null permission lets any sender reach the receiver. The handler's thread runs onReceive,
      // and flag 2 is Context.RECEIVER_EXPORTED.
      context.registerReceiver(receiver, filter, null, handler, 2);
   }

   public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static void setJustificationModeCompat(StaticLayout.Builder builder, int mode) {
      builder.setJustificationMode(mode);
   }

   public static void setReminderChannelDescription(NotificationChannel channel) {
      // The channel id string is reused as the description text.
      channel.setDescription("ReoptinNotificationReceiver");
   }

   public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresStorageNotLow(required);
   }

   public static JobServiceEngine toJobServiceEngine(Object object) {
      // An object that is not a JobServiceEngine throws ClassCastException here.
      return (JobServiceEngine)object;
   }
}
