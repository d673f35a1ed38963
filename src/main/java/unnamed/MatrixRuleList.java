/*
 * Builds a list of entries from a JSON array string kept in the application configuration at
 * a.g().i. Each object element becomes one ItemInfo: value comes from "matrix", label from
 * "provider" and checked from "continued". Failures leave a partial or empty list rather than
 * throwing to the caller.
 */
package unnamed;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixRuleList extends ArrayList<ItemInfo> {
    public static MatrixRuleList load(Context context) {
        JSONArray jSONArray;
        JSONObject jSONObject;
        MatrixRuleList matrixRuleList = new MatrixRuleList();
        // A null application, a null a or a null string returns an empty list without parsing.
        if (CalldoradoApplication.q(context) != null && CalldoradoApplication.q(context).a != null && CalldoradoApplication.q(context).a.g().i != null) {
            try {
                jSONArray = new JSONArray(CalldoradoApplication.q(context).a.g().i);
                DebugLog.info("o4G", "jsonArray");
            } catch (JSONException e) {
                e.printStackTrace();
                // A string that is not a JSON array also yields an empty list.
                jSONArray = null;
            }
            if (jSONArray != null) {
                // An element that is not an object is skipped.
                for (int i = 0; i < jSONArray.length(); i++) {
                    try {
                        jSONObject = jSONArray.getJSONObject(i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        continue;
                    }
                    ItemInfo itemInfo = new ItemInfo();
                    // value is set before reading "matrix", so an entry without that key still has
                    // a non-null value. label and checked keep their initial values when their
                    // keys are missing: {"matrix":"m1"} gives value "m1" and leaves the other two
                    // unchanged.
                    itemInfo.value = "";
                    try {
                        itemInfo.value = jSONObject.getString("matrix");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        itemInfo.label = jSONObject.getString("provider");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        itemInfo.checked = jSONObject.getBoolean("continued");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    matrixRuleList.add(itemInfo);
                }
            }
        }
        return matrixRuleList;
    }
}
