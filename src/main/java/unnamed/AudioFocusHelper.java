/*
 * Static one-call wrappers over newer Android APIs: notification channels, audio focus requests,
 * receiver registration, a job constraint and a socket option. Only three of the methods deal with
 * audio focus.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class AudioFocusHelper {
    /**
     * The channel id is fixed, so every call builds a channel with the same id; i is the
     * importance level.
     */
    public static NotificationChannel createOfflineChannel(int i) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    /**
     * With a null receiver nothing is registered; the call returns the current sticky broadcast
     * matching the filter, or null if there is none.
     */
    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, also used by registerReceiver below, so
        // broadcasts from other apps are not delivered.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }

    public static void noOp() {
    }

    /**
     * Sets socket option 25 at level i to the integer 1; the platform throws ErrnoException if the
     * descriptor rejects it.
     */
    public static void enableSocketOption(FileDescriptor fileDescriptor, int i) throws ErrnoException {
        Os.setsockoptInt(fileDescriptor, i, 25, 1);
    }

    public static void noOpSecond() {
    }

    /**
     * The new builder starts with every setting of the given request, so a variant can be built
     * without setting them again.
     */
    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
