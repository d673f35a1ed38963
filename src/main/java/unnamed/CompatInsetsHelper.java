/*
 * Static forwarders to framework methods on WindowInsets.Builder, AudioAttributes.Builder, View
 * and Parcel. Each method passes its arguments straight to one framework call and adds no checks,
 * so null arguments and unsupported calls fail exactly as that call would.
 */
package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.os.Parcel;
import android.view.View;
import android.view.WindowInsets;

public abstract class CompatInsetsHelper {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * This overload starts from empty insets, while the one taking WindowInsets starts from the
     * insets of the given instance.
     */
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Takes the visibility value first and the view second, while the framework call is made on
     * the view.
     */
    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    /**
     * Reads one boolean, which moves the parcel's read position past it; the value is not
     * returned.
     */
    public static void readBoolean(Parcel parcel) {
        parcel.readBoolean();
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
