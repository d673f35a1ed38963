// Stand-in for the call SDK (not served here): keeps the custom colour JSON and the strings put into it in memory.
package com.calldorado.configs;

import java.util.HashMap;

public class ConfigEditor {
    public String customColorJson = "";
    /** Every value passed to {@link #putString}, by key. */
    public final HashMap<String, String> values = new HashMap<>();

    public void putString(String key, String value, boolean save, boolean sync) {
        values.put(key, value);
    }
}
