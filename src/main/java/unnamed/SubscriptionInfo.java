/*
 * Converts subscription data between JSON and a serializable object that holds spid, created and a
 * list of PackageEntry items, each with a package name and a Setting. fromJson reads each field in
 * its own try, so one bad field does not lose the others. toJson writes the same keys back,
 * handing settings to Setting.e where fromJson used Setting.a. getCreatedDate turns the created
 * string into a Date.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionInfo implements Serializable {
    public String spid, created;
    public ArrayList packages;

    /**
     * Every field falls back to its default when its key is absent or of the wrong type; the
     * returned object is never null.
     */
    public static SubscriptionInfo fromJson(JSONObject jsonObject) {
        SubscriptionInfo subscriptionInfo = new SubscriptionInfo();
        // Both "0" defaults survive when the key is missing, and getCreatedDate fails to parse "0"
        // and returns null.
        subscriptionInfo.spid = "0";
        subscriptionInfo.created = "0";
        subscriptionInfo.packages = new ArrayList<>();

        try {
            subscriptionInfo.spid = jsonObject.getString("spid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            subscriptionInfo.created = jsonObject.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If "packages" is absent or not an array, the list stays empty; an error on
        // getJSONObject(i) stops the loop but keeps the entries already added.
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("packages");
            for (int i = 0; i < jsonArray.length(); i++) {
                ArrayList packages = subscriptionInfo.packages;
                JSONObject packageObject = jsonArray.getJSONObject(i);
                PackageEntry packageEntry = new PackageEntry();
                // Starting from "" means a missing "package" key gives an empty name, never null,
                // after fromJson.
                packageEntry.packageName = "";
                // A missing key leaves the entry's default value in place
                try {
                    packageEntry.packageName = packageObject.getString("package");
                } catch (JSONException e) {
                }
                try {
                    packageEntry.settings = Setting.a(packageObject.getJSONArray("settings"));
                } catch (JSONException e) {
                }
                packages.add(packageEntry);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return subscriptionInfo;
    }

    /**
     * Returns null for a null input, so callers must check before using the result.
     */
    public static JSONObject toJson(SubscriptionInfo subscriptionInfo) {
        if (subscriptionInfo == null) return null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("spid", subscriptionInfo.spid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObject.put("created", subscriptionInfo.created);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray array = new JSONArray();
        for (PackageEntry packageEntry : (ArrayList<PackageEntry>) subscriptionInfo.packages) {
            JSONObject packageObject;
            // A null entry is put into the array as null, which keeps the array positions aligned
            // with the list.
            if (packageEntry == null) {
                packageObject = null;
            } else {
                packageObject = new JSONObject();
                try {
                    String packageName = packageEntry.packageName;
                    // A null name or null settings are left out of the object, so passing the
                    // output back through fromJson gives "" and the entry's default for them.
                    if (packageName != null) {
                        packageObject.put("package", packageName);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    Setting settings = packageEntry.settings;
                    if (settings != null) {
                        packageObject.put("settings", Setting.e(settings));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            array.put(packageObject);
        }
        try {
            jsonObject.put("packages", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Expects six colon-separated fields from year down to seconds, read with the default locale
     * and time zone. It returns null when parsing fails.
     */
    public final Date getCreatedDate() {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss").parse(this.created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

}
