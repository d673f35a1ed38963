/*
 * Static pass-through helpers that call Android media, display and package APIs on objects the
 * caller supplies. The PlaybackMetrics setters change the given builder and return nothing, so the
 * caller still builds it afterwards.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.media.ApplicationMediaCapabilities;
import android.media.metrics.PlaybackMetrics;
import android.view.Display;
import android.view.RoundedCorner;

import com.google.android.gms.internal.ads.zzazu;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class MediaApiHelper {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int frames) {
        builder.setVideoFramesDropped(frames);
    }

    public static void applyStreamType(PlaybackMetrics.Builder builder, int type) {
        builder.setStreamType(type);
    }

    public static ApplicationMediaCapabilities.Builder createMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * Takes the corner position first and the display second, and returns whatever the display
     * reports for that position.
     */
    public static RoundedCorner getRoundedCornerAt(int position, Display display) {
        return display.getRoundedCorner(position);
    }

    /**
     * Passes false and the fixed value 8 straight to requestChecksums, so callers choose only the
     * package, the list and the listener; both checked exceptions come from that call.
     */
    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList list, zzazu callback) throws CertificateEncodingException, PackageManager.NameNotFoundException {
        packageManager.requestChecksums(packageName, false, 8, list, callback);
    }

    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long duration) {
        builder.setMediaDurationMillis(duration);
    }
}
