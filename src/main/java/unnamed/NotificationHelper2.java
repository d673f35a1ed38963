/*
 * Static helpers that build notification channels with fixed ids, names and importance values, set
 * or clear channel descriptions, start a foreground service, and join path segments. The channel
 * factories only construct objects; a channel takes effect once the caller registers it with the
 * notification manager.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class NotificationHelper2 {
    public static void setReminderDescription(NotificationChannel channel) {
        channel.setDescription("Create reminders easily.");
    }

    public static NotificationChannel createStatChannel() {
        return new NotificationChannel("Stat_debug", "Stat", 3);
    }

    /**
     * Joins the parts after an empty first segment, so the result is relative: parts a and b give
     * a/b.
     */
    public static Path resolvePath(String[] parts) {
        return Paths.get("", parts);
    }

    public static void clearChannelDescription(NotificationChannel channel) {
        channel.setDescription("");
    }

    public static void startForegroundIntent(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static NotificationChannel createCallerIdChannel() {
        return new NotificationChannel("14423", "Caller ID Channel", 4);
    }

    /**
     * Same join with .. first, so parts a and b give ../a/b.
     */
    public static Path resolveParentPath(String[] parts) {
        return Paths.get("..", parts);
    }

    public static void setCallInfoDescription(NotificationChannel channel) {
        channel.setDescription("Get call information results in the end of every call");
    }

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("reminder_channel_id", "Reminders", 3);
    }
}
