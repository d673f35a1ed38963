package unnamed;

import com.calldorado.ui.settings.data_models.SettingFlag;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The flags of one call-SDK setting. A flag whose value b is -1 leaves the setting enabled; getFlag
 * returns the first flag with another value, or a -1 flag when there is none.
 */
public class SettingFlagSet implements Serializable {
    public final ArrayList<SettingFlag> flags = new ArrayList<>();

    public void addFlag(SettingFlag flag) {
        if (flag != null) {
            flags.add(flag);
        }
    }

    public SettingFlag getFlag() {
        for (SettingFlag flag : flags) {
            if (flag.b != -1) {
                return flag;
            }
        }
        return new SettingFlag();
    }

    /** Reads a JSON array of flag values. */
    public static SettingFlagSet fromJson(JSONArray array) throws JSONException {
        SettingFlagSet set = new SettingFlagSet();
        for (int i = 0; i < array.length(); i++) {
            SettingFlag flag = new SettingFlag();
            flag.b = array.getInt(i);
            set.addFlag(flag);
        }
        return set;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("flagList=[");
        for (int i = 0; i < flags.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(flags.get(i).b);
        }
        return sb.append(']').toString();
    }
}
