/*
 * Groups static one-call wrappers around framework methods added in API level 28: precomputed-text
 * parameters, two job-scheduling options, fallback-font line spacing for static layouts, and
 * marking a view as an accessibility heading. Each call exists only from API 28 on, so callers
 * must check the SDK version before using any of them.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

public abstract class AndroidCompat {
    public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void applyLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean applyFallbacks) {
        builder.setUseLineSpacingFromFallbacks(applyFallbacks);
    }

    public static void markAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
