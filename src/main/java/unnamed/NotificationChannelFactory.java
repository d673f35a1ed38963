package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the task reminder channel. Its id is "channel_id", the channel NotificationReceiver posts
 * to.
 */
public abstract class NotificationChannelFactory {
    public static NotificationChannel create(String name) {
        // Default importance plays the sound but does not show a heads-up pop-up.
        return new NotificationChannel("channel_id", name, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
