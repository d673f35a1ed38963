/*
 * Static wrappers for building a Wi-Fi RTT ranging request and for setting a view's outline shadow
 * colors.
 */
package unnamed;

import android.net.wifi.rtt.RangingRequest;
import android.view.View;

import java.util.List;

public abstract class OutlineHelper {
    public static RangingRequest.Builder newRangingRequestBuilder() {
        return new RangingRequest.Builder();
    }

    public static void addAccessPoints(RangingRequest.Builder builder, List list) {
        builder.addAccessPoints(list);
    }

    /**
     * The ambient color tints the soft surrounding shadow and the spot color tints the directional
     * one; both helpers take the color first and the view second.
     */
    public static void setAmbientShadowColor(int i, View view) {
        view.setOutlineAmbientShadowColor(i);
    }

    public static void setSpotShadowColor(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
