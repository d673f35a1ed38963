/*
 * Static one-line wrappers around Android audio, display-cutout and window-layout calls, giving
 * each platform call its own method.
 */
package unnamed;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayHelper {
    /**
     * Stream type 3 is AudioManager.STREAM_MUSIC. The result is that stream's lowest allowed
     * volume.
     */
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(3);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
