/*
 * Builds a serializable list of strings from the "noshowlist" array of a JSON object; the result
 * is never null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoShowList implements Serializable {

    public ArrayList noShowList;

    public static NoShowList fromJson(JSONObject jsonObject) {
        NoShowList noShowList = new NoShowList();
        noShowList.noShowList = new ArrayList<>();
        try {
            // A missing or non-array key throws at once and leaves the list empty; a failure
            // partway through keeps the entries already added.
            JSONArray jsonArray = jsonObject.getJSONArray("noshowlist");
            for (int i = 0; i < jsonArray.length(); i++) {
                noShowList.noShowList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            return noShowList;
        }
        return noShowList;
    }
}
