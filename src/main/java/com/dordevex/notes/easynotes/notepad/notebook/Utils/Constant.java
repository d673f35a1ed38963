/*
 * Holds app-wide static values: a shared date formatter, the preferences key for the saved task
 * list, process-wide flags that other screens set and clear, a year range, and builders for
 * localized label arrays. Each label method reads string resources through the given Context and
 * returns a new array on every call, so callers get the current locale's text. The array order
 * matters wherever a stored index points into it, as for the week-start and reminder arrays.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.content.Context;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;

import unnamed.DateTimeHelper;

public class Constant {

    /**
     * Built once when the class loads, by DateTimeHelper, and shared by every caller.
     */
    public static final DateTimeFormatter  formatter = DateTimeHelper.createDateFormatter();

    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * PreferencesUtility.getSavedEvents reads the saved task list JSON under this key.
     */
    public static final String eventListKey = "event_list";

    /**
     * Mutable static flag that starts true; it lives only as long as the process and is not saved
     * in preferences.
     */
    public static boolean appOpenAdsEnabled =  true;

    /** Set by MainApplication.onCreate. */
    public static boolean isAppCreated;
    /** Cleared by PermissionScreen.onCreate. */
    public static boolean launchFlag;


    public static final int minYear = 2000;
    public static final int maxYear =  2099;

    public static String[] getFilterLabels(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.all), mContext.getResources().getString(R.string.todo), mContext.getResources().getString(R.string.one_time),
                mContext.getResources().getString(R.string.daily), mContext.getResources().getString(R.string.group), mContext.getResources().getString(R.string.weekly)};
    }

    /**
     * The four first-day-of-week choices, in the order the first-day dialog lists them (the stored
     * "pref_week_of_day" indexes this array).
     */
    public static String[] getWeekStartOptions(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.week_start_default), mContext.getResources().getString(R.string.week_start_monday),
                mContext.getResources().getString(R.string.week_start_sunday), mContext.getResources().getString(R.string.week_start_saturday)};
    }

    /**
     * The six reminder choices (the stored "pref_reminder" and the reminder dialogs index this
     * array).
     */
    public static String[] getReminderOptions(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.reminder_on_time), mContext.getResources().getString(R.string.reminder_5_min),
                mContext.getResources().getString(R.string.reminder_10_min), mContext.getResources().getString(R.string.reminder_30_min),
                mContext.getResources().getString(R.string.reminder_1_hour), mContext.getResources().getString(R.string.reminder_1_day)};
    }

    /**
     * Four sort labels in the order date created, alphabetical, time of day, repeated, built fresh
     * from the current resources on every call.
     */
    public static String[] getSortLabels(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.date_created), mContext.getResources().getString(R.string.alphabetical),
                mContext.getResources().getString(R.string.time_of_day), mContext.getResources().getString(R.string.repeated)};
    }
}
