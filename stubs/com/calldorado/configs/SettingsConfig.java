// Stand-in for the call SDK (not served here): the settings CalldoradoHelper reads and writes, in plain fields and a SharedPreferences file.
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.search.Search;

import java.util.HashMap;

public class SettingsConfig {
    public final int defaultSearchThrottle = 10;
    public final SharedPreferences preferences;
    public Boolean darkModeUi = false;
    public Search search;
    /** Searches registered, for the per-minute limit. */
    public int searches;
    /** Every value passed to {@link #saveSetting}, by key. */
    public final HashMap<String, Object> savedSettings = new HashMap<>();

    public SettingsConfig(Context context) {
        this.preferences = context.getSharedPreferences("calldorado_stand_in", Context.MODE_PRIVATE);
    }

    public void registerSearch(boolean manual) {
        searches++;
    }

    public boolean canSearchManually() {
        return searches <= preferences.getInt("searchThrottle", defaultSearchThrottle);
    }

    public void setSearch(Search search, String caller) {
        this.search = search;
    }

    public void saveSetting(String key, Object value, boolean save, boolean sync) {
        savedSettings.put(key, value);
    }
}
