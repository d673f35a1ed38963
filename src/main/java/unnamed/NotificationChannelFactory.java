package unnamed;

import android.app.NotificationChannel;

/**
 * Builds the task reminder channel. Its id is "channel_id", the channel NotificationReceiver posts
 * to; importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
 */
public abstract class NotificationChannelFactory {
    public static NotificationChannel create(String name) {
        return new NotificationChannel("channel_id", name, 3);
    }
}
