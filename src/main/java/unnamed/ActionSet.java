/*
 * Builds an ActionSet from a JSON object: it reads the name and turns each entry of the actions
 * array into a CardAction. A missing key leaves the default in place, which is the name "search"
 * or an empty actions list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSet implements Serializable {
    public ArrayList<CardAction> actions;
    public String name;

    public static ActionSet fromJson(JSONObject jsonObject) {
        ActionSet actionSet = new ActionSet();
        actionSet.name = "search";
        actionSet.actions = new ArrayList<>();
        try {
            actionSet.name = jsonObject.getString("name");
        } catch (JSONException unused) {
        }
        try {
            JSONArray jSONArray = jsonObject.getJSONArray("actions");
            ArrayList<CardAction> arrayList = new ArrayList<>();
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(CardAction.fromJson(jSONArray.getJSONObject(i)));
            }
            // The list is assigned only after the whole loop succeeds. If getJSONObject fails for
            // any element, actions stays the empty list rather than a partial one.
            actionSet.actions = arrayList;
        } catch (JSONException unused2) {
        }
        return actionSet;
    }
}
