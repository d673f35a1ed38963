package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.StaticLayout;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Date arithmetic and platform API wrappers.
 */
public abstract class DateAndNotificationUtils {
   public static LocalDate addOneDay(LocalDate date) {
      return date.plusDays(1L);
   }

   public static LocalDate addOneMonth(LocalDate date) {
      // plusMonths clamps to the last valid day, so 31 January plus one month gives 28 or 29
      // February.
      return date.plusMonths(1L);
   }

   public static LocalDate addThreeDays(LocalDate date) {
      return date.plusDays(3L);
   }

   public static LocalDate firstDayOfMonth(LocalDate date) {
      return date.withDayOfMonth(1);
   }

   public static NotificationChannel createReminderChannel() {
      // Importance 3 is IMPORTANCE_DEFAULT; the channel id and the visible name are the same
      // string.
      return new NotificationChannel("ReoptinNotificationReceiver", "ReoptinNotificationReceiver", 3);
   }

   public static DateTimeFormatter dayMonthYearFormatter(Locale locale) {
      return DateTimeFormatter.ofPattern("dd MMMM yyyy", locale);
   }

   public static DateTimeFormatter monthYearFormatter() {
      return DateTimeFormatter.ofPattern("MMMM yyyy");
   }

   public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
      // Flag 2 is RECEIVER_EXPORTED, so other apps can send broadcasts to this receiver.
      context.registerReceiver(receiver, filter, null, handler, 2);
   }

   public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresBatteryNotLow(required);
   }

   public static void setJustificationModeCompat(StaticLayout.Builder builder, int mode) {
      builder.setJustificationMode(mode);
   }

   public static void setReminderChannelDescription(NotificationChannel channel) {
      channel.setDescription("ReoptinNotificationReceiver");
   }

   public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
      builder.setRequiresStorageNotLow(required);
   }

   /**
    * Also clamps: 31 March minus one month gives the last day of February.
    */
   public static LocalDate subtractOneMonth(LocalDate date) {
      return date.minusMonths(1L);
   }

   public static JobServiceEngine toJobServiceEngine(Object object) {
      return (JobServiceEngine)object;
   }
}
