/*
 * Broadcast receiver that posts a notification from each incoming intent: the "title" extra
 * becomes the title, and the "requestCode" extra is both the notification id and the request code
 * of the pending intent that opens MainScreen when tapped. Each call sets the default notification
 * sound and a fixed vibration pattern.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;

public class NotificationReceiver extends BroadcastReceiver {
    public Uri ringtoneUri;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String contentText = intent.getStringExtra("title");
        // Defaults to 0 when missing, so such broadcasts share id 0 and each replaces the last one
        // shown.
        final int requestCode = intent.getIntExtra("requestCode", 0);
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent notificationIntent = new Intent(context, MainScreen.class);
        // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK clears the
        // existing task so the tap opens MainScreen in a fresh one.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The "channel_id" channel must already exist on Android 8 and later, or this notification
        // is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "channel_id")
                .setSmallIcon(R.drawable.ic_menu_icon).setDefaults(Notification.DEFAULT_SOUND)
                .setContentTitle(contentText)
                .setVibrate(new long[]{100L, 200L, 400L, 600L, 800L, 1000L})
                .setSound(ringtoneUri)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.notify(requestCode, notificationBuilder.build());
        Log.e("234", "159582663");

    }
}
