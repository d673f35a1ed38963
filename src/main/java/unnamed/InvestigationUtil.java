/*
 * Static helpers that record and show debug timestamps and an error string in the private
 * "investigation_prefs" SharedPreferences file, plus one builder for a scroll container. Writers
 * store raw values: saveTimestamp stores the current wall-clock time under any key the caller
 * names, and saveWaterfallError stores one string. Readers turn the stored values into display
 * text: getInvestigationValue formats one known key, and describeDiff subtracts two stored times.
 * A reader only shows a real value after the matching save has run, because a key that was never
 * written reads as 0 or "". formatTimestamp works on a millisecond string given by the caller and
 * does not touch the preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InvestigationUtil {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new AtomicInteger(1);
    }

    /**
     * Each call overwrites the single stored error. apply() commits to memory at once and writes
     * to disk in the background, so a read right after the call already sees the new value.
     */
    public static void saveWaterfallError(Context context, String error) {
        // Mode 0 is Context.MODE_PRIVATE, the same file and mode that every other method here
        // opens.
        SharedPreferences.Editor editor = context.getSharedPreferences("investigation_prefs", 0).edit();
        editor.putString("INVESTIGATION_KEY_WATERFALL_ERROR", error);
        editor.apply();
    }

    /**
     * A later call with the same key replaces the earlier time. The stored millis are what
     * getInvestigationValue formats and what describeDiff subtracts.
     */
    public static void saveTimestamp(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("investigation_prefs", 0).edit();
        editor.putLong(key, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * The scroll view is built for a LinearLayout parent. The width -1 is MATCH_PARENT, and the
     * height of 0 with weight 2.0 makes the view take its weighted share of the parent's height
     * instead of sizing to its content.
     */
    public static ScrollView createScrollContainer(Context context) {
        ScrollView scrollView = new ScrollView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0, 2.0f);
        layoutParams.topMargin = CustomizationUtil.b(context, 20);
        layoutParams.bottomMargin = CustomizationUtil.b(context, 20);
        // With fill-viewport on, a child shorter than the visible area is stretched to fill it.
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(layoutParams);
        scrollView.setPadding(CustomizationUtil.b(context, 20), 0, CustomizationUtil.b(context, 20), 0);
        return scrollView;
    }

    /**
     * Only the listed keys produce text, and any other key returns "". The string keys return
     * their stored text, or "" if it was never saved. The time keys return "-" when the stored
     * value is 0, and otherwise the time of day in the device's time zone, for example
     * "14:03:07:042".
     */
    public static String getInvestigationValue(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", 0);
        StringBuilder stringBuilder = new StringBuilder();
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(key)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(key)) {
            stringBuilder.append(sharedPreferences.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_STARTED", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_CREATED", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_DESTROYED", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(key)) {
            // This key has three states: 0 shows "-", -1 shows the literal "-1", and any other
            // value is formatted as a time.
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0L);
            if (l == 0L) {
                stringBuilder.append("-");
            } else if (l == -1L) {
                stringBuilder.append("-1");
            } else {
                stringBuilder.append(simpleDateFormat.format(Long.valueOf(l)));
            }
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(key)) {
            long l = sharedPreferences.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0L);
            stringBuilder.append(l != 0L ? simpleDateFormat.format(Long.valueOf(l)) : "-");
        }
        return stringBuilder.toString();
    }

    /**
     * The result is the stored end time minus the stored start time, with a missing key read as 0.
     * For example, start 1000 and end 1250 give " (diff = 250 ms)". If only the start was saved
     * the difference is negative and the method returns "diff = - ". If neither was saved the
     * result is " (diff = 0 ms)".
     */
    public static String describeDiff(Context context, String startKey, String endKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", 0);
        long l = sharedPreferences.getLong(endKey, 0L) - sharedPreferences.getLong(startKey, 0L);
        if (l < 0L) {
            return "diff = - ";
        }
        return " (diff = " + l + " ms)";
    }

    /**
     * The argument must not be null, since isEmpty() runs outside the try. Text that is not a
     * number throws NumberFormatException, which is caught, and the method returns "". Fields 11,
     * 12, 13 and 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Hours, minutes and
     * seconds are padded to two digits, but milliseconds are not, so 5 ms ends in ".5".
     */
    public static String formatTimestamp(String millis) {
        if (millis.isEmpty()) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(millis));
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(String.format("%02d", calendar.get(11)));
            stringBuilder.append(":");
            stringBuilder.append(String.format("%02d", calendar.get(12)));
            stringBuilder.append(":");
            stringBuilder.append(String.format("%02d", calendar.get(13)));
            stringBuilder.append(".");
            stringBuilder.append(calendar.get(14));
            return stringBuilder.toString();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static interface InvestigationCallback {
    }
}
