/*
 * Looks up an Address for the string in field c of the object from TelephonyUtil.h(context). It
 * uses that string as the location name with the given Geocoder and asks for at most one result.
 * WeatherUtils.lookupLocation runs it on a new thread, and getFromLocationName blocks while
 * waiting for results.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.util.TelephonyUtil;

import java.io.IOException;
import java.util.List;

class GeocodeTask implements Runnable {

    public final WeatherUtils.AddressCallback callback;
    public final Context context;
    public final Geocoder geocoder;

    public GeocodeTask(Context context, Geocoder geocoder, WeatherUtils.AddressCallback callback) {
        this.context = context;
        this.geocoder = geocoder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        WeatherUtils.AddressCallback addressCallback = this.callback;
        Context context = this.context;
        try {
            // A missing object or a missing name ends the lookup early with a null address; h is
            // called again at each use rather than kept.
            if (TelephonyUtil.h(context) == null || TelephonyUtil.h(context).c == null) {
                addressCallback.onAddress(null);
                return;
            }
            List<Address> fromLocationName = this.geocoder.getFromLocationName(TelephonyUtil.h(context).c, 1);
            // The match is delivered on the main thread. No match (a null or empty list) gives the
            // callback null on the background thread.
            if (fromLocationName != null && fromLocationName.size() > 0) {
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(0, addressCallback, fromLocationName));
            } else {
                addressCallback.onAddress(null);
            }
        } catch (IOException e) {
            // A failed lookup, such as an unavailable network, is printed and also reported as
            // null.
            e.printStackTrace();
            addressCallback.onAddress(null);
        }
    }
}
