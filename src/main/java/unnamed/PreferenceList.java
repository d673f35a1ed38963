/*
 * Keeps a string list that writes itself to SharedPreferences as one JSON array string after each
 * single-item add, remove or set. prefs and prefsKey must be assigned before the first change,
 * since saveToPrefs uses both.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;

public class PreferenceList extends ArrayList<String> {
    public SharedPreferences prefs;
    public String prefsKey;

    public final void saveToPrefs() {
        // The whole list is rewritten on every change.
        String listAsSingleString = new JSONArray(this).toString();
        prefs.edit().putString(prefsKey, listAsSingleString).apply();
    }

    @Override
    public final void add(int index, String item) {
        insertItem(index, item);
    }

    // New items go to the front of the list.
    @Override
    public final boolean add(String item) {
        insertItem(0, item);
        return true;
    }

    public final void insertItem(int index, String item) {
        // Saving follows the super call, so an out-of-range index throws before anything is
        // written.
        super.add(index, item);
        saveToPrefs();
    }

    @Override
    public final boolean remove(Object o) {
        boolean result = super.remove(o);
        saveToPrefs();
        return result;
    }

    @Override
    public final String remove(int index) {
        String result = super.remove(index);
        saveToPrefs();
        return result;
    }

    @Override
    public final String set(int index, String item) {
        String result = super.set(index, item);
        saveToPrefs();
        return result;
    }
}
