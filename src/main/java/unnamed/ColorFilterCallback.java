package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.airbnb.lottie.value.SimpleLottieValueCallback;

/**
 * Lottie value callback returning a color filter that paints the stored color over animation
 * layers with SRC_ATOP.
 */
public final class ColorFilterCallback implements SimpleLottieValueCallback {
    public final int mode;
    public final int color;

    /**
     * The first argument is the color and the second is the mode, the reverse of the field order.
     */
    public ColorFilterCallback(int i, int i2) {
        this.mode = i2;
        this.color = i;
    }

    @Override // com.airbnb.lottie.value.SimpleLottieValueCallback
    public final PorterDuffColorFilter getValue() {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        // All three branches build the same filter, and a fresh filter object is created on every
        // call.
        switch (this.mode) {
            case 0:
                return new PorterDuffColorFilter(this.color, mode);
            case 1:
                return new PorterDuffColorFilter(this.color, mode);
            default:
                return new PorterDuffColorFilter(this.color, mode);
        }
    }
}
