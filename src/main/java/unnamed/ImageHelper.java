/*
 * Helpers that parse a colon-separated timestamp, turn an epoch time into relative text, check a
 * configured minute interval and load an image with Picasso. loadImage passes the view, the
 * shimmer and a key string to ImageLoadCallback, which chooses the fallback drawable on failure;
 * setDefaultImage is the shared last resort.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Calendar;

public abstract class ImageHelper {
    public static long parseTimestamp(String str) {
        Calendar calendar = Calendar.getInstance();
        // Expects at least six colon-separated integer fields, year first; fewer fields throw
        // ArrayIndexOutOfBoundsException and non-numeric ones throw NumberFormatException.
        String[] split = str.split(":", -1);
        calendar.set(1, Integer.parseInt(split[0]));
        // Calendar months are zero-based, so an input month of 3 is stored as 2.
        calendar.set(2, Integer.parseInt(split[1]) - 1);
        calendar.set(5, Integer.parseInt(split[2]));
        calendar.set(11, Integer.parseInt(split[3]) - 1);
        calendar.set(12, Integer.parseInt(split[4]) - 1);
        calendar.set(13, Integer.parseInt(split[5]) - 1);
        // Fields not set above, such as milliseconds, keep their values from the current time.
        return calendar.getTimeInMillis();
    }

    public static String formatTimeAgo(long j, Context context) {
        // Values below 10^12 are taken as seconds and scaled to milliseconds; for example,
        // 1,500,000,000 becomes 1,500,000,000,000.
        if (j < 1000000000000L) {
            j *= 1000;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A future or non-positive time yields null instead of text.
        if (j > currentTimeMillis || j <= 0) {
            return null;
        }
        WeatherIcons.TimeTexts texts = WeatherIcons.getTimeTexts(context);
        long j2 = currentTimeMillis - j;
        if (j2 < 60000) {
            return texts.justNow;
        }
        if (j2 < 120000) {
            return texts.oneMinuteAgo;
        }
        // Under 50 minutes the whole minute count replaces XXX, so 5.5 minutes gives 5; from 50 to
        // 90 minutes the text reads as one hour.
        if (j2 < 3000000) {
            return texts.minutesAgo.replace("XXX", StringConcat.concat(j2 / 60000, "", new StringBuilder()));
        }
        if (j2 < 5400000) {
            return texts.oneHourAgo;
        }
        if (j2 < 86400000) {
            // Hours are floored, so 100 minutes gives 1; from 24 to 48 hours the text reads as
            // yesterday, and beyond that whole days fill XXX.
            return texts.hoursAgo.replace("XXX", StringConcat.concat(j2 / 3600000, "", new StringBuilder()));
        } else if (j2 < 172800000) {
            return texts.yesterday;
        } else {
            return texts.daysAgo.replace("XXX", StringConcat.concat(j2 / 86400000, "", new StringBuilder()));
        }
    }

    public static boolean isIntervalElapsed(Context context) {
        Configs configs = CalldoradoApplication.q(context).a;
        long lastTime = configs.j().D0;
        int intervalMinutes = configs.j().E0;
        // True only when strictly more than the configured number of minutes has passed since the
        // stored time.
        return System.currentTimeMillis() - lastTime > intervalMinutes * 60000;
    }

    public static void setDefaultImage(Context context, ImageView imageView) {
        try {
            int padding = CustomizationUtil.a(20, context);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(2131231281);
        } catch (Exception unused) {
        }
    }

    public static void loadImage(Context context, String str, AppCompatImageView appCompatImageView, ShimmerFrameLayout shimmerFrameLayout, String str2) {
        // The shimmer stops before the request starts, so no loading animation shows while Picasso
        // fetches.
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(8);
        ColorCustomization colorCustomization = CalldoradoApplication.q(context).p();
        // The themed background is used only when the config flag C() is true; otherwise a fixed
        // light grey shows behind the image.
        if (CalldoradoApplication.q(context).a.j().C()) {
            appCompatImageView.setBackgroundColor(colorCustomization.v(false));
        } else {
            appCompatImageView.setBackgroundColor(Color.parseColor("#e8e8e8"));
        }
        if (TextUtils.isEmpty(str)) {
            // Picasso rejects an empty path, so a fixed non-empty string is passed instead.
            str = "randomUrl";
        }
        try {
            RequestCreator creator = Picasso.d().e(str);
            // The image is resized to 1080 by 720 before display.
            creator.b.a(1080, 720);
            creator.b();
            creator.a(appCompatImageView, new ImageLoadCallback(appCompatImageView, shimmerFrameLayout, context, str2));
        } catch (Exception unused) {
            setDefaultImage(context, appCompatImageView);
        }
    }
}
