/*
 * Serializable record of an entry's type, name and topic id. The no-argument constructor fills
 * fixed defaults, while fromJson starts every field as an empty string and then copies the keys
 * type, name and topic-id.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionEntry implements Serializable {

    public String type;
    public String name;
    public String topicId;

    public ActionEntry() {
        this.type = "action";
        this.name = "abentry";
        this.topicId = "";
    }

    public static ActionEntry fromJson(JSONObject jSONObject) {
        ActionEntry actionEntry = new ActionEntry(0);
        actionEntry.type = "";
        actionEntry.name = "";
        actionEntry.topicId = "";
        // Each key is read in its own try, so a missing key leaves only that field empty and the
        // others are still read.
        try {
            actionEntry.type = jSONObject.getString("type");
        } catch (JSONException ignored) {
        }
        try {
            actionEntry.name = jSONObject.getString("name");
        } catch (JSONException ignored) {
        }
        try {
            actionEntry.topicId = jSONObject.getString("topic-id");
        } catch (JSONException ignored) {
        }
        return actionEntry;
    }

    // Leaves all fields unset
    public ActionEntry(int i) {
    }
}
