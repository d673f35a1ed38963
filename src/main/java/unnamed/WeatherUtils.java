/*
 * Static helpers for weather display. They convert numeric strings between units, map an icon code
 * to one of WeatherIcons' strings by substring, and start a background place lookup whose result
 * arrives through AddressCallback.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.Locale;

public abstract class WeatherUtils {

    public interface AddressCallback {
        void onAddress(Address address);
    }

    public static String convertTemperature(int preferredUnit, String celsius) {
        if (preferredUnit == 1) {
            // The cast binds before the multiplication, so the input is truncated first: "21.7"
            // becomes 21, then 21 * 1.8 + 32 = 69.8, which is cut to 69. Any unit other than 1
            // gives the truncated input.
            float f = (int) Float.parseFloat(celsius) * 1.8f + 32.0f;
            return StringHelpers.concat(new StringBuilder(), (int) Float.parseFloat("" + f), "");
        }
        return StringHelpers.concat(new StringBuilder(), (int) Float.parseFloat(celsius), "");
    }

    public static String convertSpeed(int preferredUnit, String speed) {
        // Unit 0 returns the input untouched. Any other unit truncates it and multiplies by 2.23,
        // giving a float string, about 22.3 for "10.5". A non-numeric string throws
        // NumberFormatException.
        return preferredUnit == 0 ? speed : ("" + ((int) Float.parseFloat(speed)) * 2.23f) + "";
    }

    public static String getWeatherIcon(Context context, String icon) {
        // The checks run in this order, and the first code found as a substring wins; no match
        // returns an empty string.
        if (icon.contains("01")) {
            return WeatherIcons.getInstance(context).clearSky;
        }
        if (icon.contains("02")) {
            return WeatherIcons.getInstance(context).fewClouds;
        }
        if (icon.contains("03")) {
            return WeatherIcons.getInstance(context).scatteredClouds;
        }
        if (!icon.contains("04")) {
            if (icon.contains("09")) {
                return WeatherIcons.getInstance(context).showerRain;
            }
            if (icon.contains("10")) {
                return WeatherIcons.getInstance(context).rain;
            }
            if (icon.contains("11")) {
                return WeatherIcons.getInstance(context).thunderstorm;
            }
            if (icon.contains("13")) {
                return WeatherIcons.getInstance(context).snow;
            }
            if (icon.contains("50")) {
                return WeatherIcons.getInstance(context).mist;
            }
            return "";
        }
        return WeatherIcons.getInstance(context).brokenClouds;
    }

    public static void lookupLocation(Context context, AddressCallback callback) {
        try {
            // Each call starts a new thread. If creating the Geocoder or starting the thread
            // throws, the error is printed and the callback is never called.
            new Thread(new GeocodeTask(context, new Geocoder(context, Locale.getDefault()), callback)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
