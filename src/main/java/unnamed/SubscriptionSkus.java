/*
 * Serializable value built from JSON by fromJson. suid is null when its key is missing, and skus
 * is empty when the sku array is missing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionSkus implements Serializable {
    public String suid;
    public ArrayList<String> skus;

    public static SubscriptionSkus fromJson(JSONObject jsonObject) {
        SubscriptionSkus c = new SubscriptionSkus();
        c.suid = null;
        c.skus = new ArrayList<String>();

        try {
            c.suid = jsonObject.getString("suid");
        } catch (JSONException e) {
        }

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("sku");
            int index = 0;
            // isNull is true past the end of the array or at a null element, so reading stops at
            // the first of those.
            while(!jsonArray.isNull(index)) {
                c.skus.add(jsonArray.getString(index));
                index++;
            }
        } catch (JSONException e) {
        }
        return c;
    }
}
