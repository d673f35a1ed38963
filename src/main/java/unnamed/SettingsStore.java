package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The call SDK's list of settings, one per process. save() writes each setting's type and enabled
 * flag to the "cdo_settings_store" preferences.
 */
public class SettingsStore {
    private static SettingsStore instance;

    public final SettingList settings = new SettingList();
    private final SharedPreferences preferences;

    private SettingsStore(Context context) {
        preferences = context.getSharedPreferences("cdo_settings_store", Context.MODE_PRIVATE);
    }

    public static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    public void save() {
        SharedPreferences.Editor editor = preferences.edit();
        for (SettingModel setting : settings) {
            if (setting.type != null) {
                editor.putBoolean(setting.type.type, setting.enabled);
            }
        }
        editor.apply();
    }

    public static class SettingList extends ArrayList<SettingModel> {
        /** The first setting of the given type, or null when there is none. */
        public SettingModel find(SettingType type) {
            for (SettingModel setting : this) {
                if (type.equals(setting.type)) {
                    return setting;
                }
            }
            return null;
        }
    }
}
