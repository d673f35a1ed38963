/*
 * Serializable setting with a type, an on/off state, an enabled flag and a set of SettingFlag
 * values. It is built either directly with one flag or from JSON by fromJson; addFlags later adds
 * flags and recomputes enabled from the set.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingModel implements Serializable {
    public SettingFlagSet flagList;
    public SettingType type;
    public boolean state;
    public boolean enabled;

    /**
     * Leaves flagList null, so addFlags and toString need fromJson or the other constructor to
     * have set it first.
     */
    public SettingModel() {
    }

    public SettingModel(SettingType settingType, boolean z, SettingFlag settingFlag, boolean z2) {
        this.flagList = new SettingFlagSet();
        this.type = settingType;
        this.state = z;
        this.flagList.addFlag(settingFlag);
        this.enabled = z2;
    }

    /**
     * Each key is read in its own try, so a missing or mistyped key only leaves its field at the
     * default: type null, state and enabled false, flagList the empty set made above. For example,
     * {"state":true} yields state true, type null, enabled false and no flags.
     */
    public static SettingModel fromJson(JSONObject jSONObject) {
        SettingModel settingModel = new SettingModel();
        settingModel.flagList = new SettingFlagSet();
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("typeObj");
            String str = null;
            try {
                str = jSONObject2.getString("type");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            settingModel.type = str != null ? new SettingType(str) : null;
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        try {
            settingModel.state = jSONObject.getBoolean("state");
        } catch (JSONException e3) {
            e3.printStackTrace();
        }
        try {
            settingModel.flagList = SettingFlagSet.fromJson(jSONObject.getJSONArray("flagList"));
        } catch (JSONException e4) {
            e4.printStackTrace();
        }
        try {
            settingModel.enabled = jSONObject.getBoolean("enabled");
        } catch (JSONException e5) {
            e5.printStackTrace();
        }
        DebugLog.info("pA3", settingModel.toString());
        return settingModel;
    }

    public final void addFlags(SettingFlag... settingFlagArr) {
        this.flagList.getClass();
        for (SettingFlag settingFlag : settingFlagArr) {
            this.flagList.addFlag(settingFlag);
        }
        // enabled is recomputed after all flags are added and is true only when the b of the flag
        // getFlag() returns equals -1; called with no arguments, only this recomputation happens.
        this.enabled = this.flagList.getFlag().b == -1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingModel{");
        // type is left out of the text when null, while state, the flags and enabled always
        // appear.
        if (this.type != null) {
            sb.append("type=");
            sb.append(this.type.toString());
            sb.append(", ");
        }
        sb.append("state=");
        sb.append(this.state);
        sb.append(", ");
        sb.append(this.flagList.toString());
        sb.append(", enabled=");
        return PopupClickListener.appendBooleanAndClose(sb, this.enabled, '}');
    }
}
