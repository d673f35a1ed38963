/*
 * Converts between a JSON object with "ret" and "data" keys and a ResultData, whose dataPairs list
 * holds keys and values alternately. In JSON the data travels as key=value entries joined by ';'.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultData implements Serializable {
    public ArrayList<String> dataPairs;
    public String returnCode;

    public static ResultData fromJson(JSONObject jsonObject) {
        ResultData resultData = new ResultData();
        // Missing keys are tolerated: returnCode stays null and dataPairs stays empty.
        resultData.returnCode = null;
        resultData.dataPairs = new ArrayList<>();
        try {
            resultData.returnCode = jsonObject.getString("ret");
        } catch (JSONException unused) {
        }
        try {
            for (String str : jsonObject.getString("data").split(";")) {
                // For example, data "a=1;b=2;c" yields [a, 1, b, 2], and an entry "k=v=w" keeps
                // only k and v.
                String[] split = str.split("=");
                // entries without a key=value pair are skipped
                if (split.length < 2) {
                    continue;
                }
                resultData.dataPairs.add(split[0]);
                resultData.dataPairs.add(split[1]);
            }
        } catch (JSONException unused2) {
        }
        return resultData;
    }

    public static JSONObject toJson(ResultData resultData) {
        if (resultData == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ret", resultData.returnCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<String> arrayList = resultData.dataPairs;
        String str = "";
        // Reads dataPairs two at a time, so the list must hold an even count, as fromJson
        // produces. For instance, [a, 1, b, 2] is written as a=1 then b=2, with the text passed
        // through TextUtils2.concatTwo with ';' before every pair after the first.
        for (int i = 0; i <= arrayList.size() - 1; i += 2) {
            if (i != 0) {
                str = TextUtils2.concatTwo(str, ";");
            }
            StringBuilder newBuilder = TextUtils2.newBuilder(str);
            newBuilder.append(arrayList.get(i));
            newBuilder.append("=");
            newBuilder.append(arrayList.get(i + 1));
            str = newBuilder.toString();
        }
        try {
            jSONObject.put("data", str);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return jSONObject;
    }
}
