package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.content.Context;

import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;

import unnamed.DateFormats;

public class Constant {

    public static final DateTimeFormatter  formatter = DateFormats.dateTimeFormatter();

    private final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static final String eventListKey = "event_list";

    /**
     * Mutable global flag that starts as true, shared by all callers.
     */
    public static boolean enabled =  true;


    /**
     * Year bounds 2000 to 2099 give a range of 100 years.
     */
    public static final int minYear = 2000;
    public static final int maxYear =  2099;

    /**
     * A new array is built on each call from the context's resources, so the six labels follow its
     * current locale.
     */
    public static String[] getFilterLabels(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.all), mContext.getResources().getString(R.string.todo), mContext.getResources().getString(R.string.one_time),
                mContext.getResources().getString(R.string.daily), mContext.getResources().getString(R.string.group), mContext.getResources().getString(R.string.weekly)};
    }

    /**
     * Four sort labels in a fixed order, rebuilt on every call.
     */
    public static String[] getSortLabels(Context mContext) {
        return new String[]{mContext.getResources().getString(R.string.date_created), mContext.getResources().getString(R.string.alphabetical),
                mContext.getResources().getString(R.string.time_of_day), mContext.getResources().getString(R.string.repeated)};
    }
}
