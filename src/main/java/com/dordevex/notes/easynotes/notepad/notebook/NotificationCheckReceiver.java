/*
 * Broadcast receiver that, on each broadcast, prints one line with a fixed title and description
 * to standard output; it reads nothing from the intent and posts no notification.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class NotificationCheckReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Calendar c = Calendar.getInstance();
        String title = "Title";
        String description = "Description";
        System.out.println("Notification triggered: Title - " + title + ", Description - " + description);

    }
}
