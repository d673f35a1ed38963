/*
 * ArrayList of NoteItem entries that writes itself to SharedPreferences after each change made
 * through its overridden methods. Every such change calls save, which serialises the whole list as
 * one JSON array string under prefsKey. prefs and prefsKey have no constructor and must be
 * assigned before the first change, or save throws NullPointerException. Inherited bulk changes
 * such as addAll or clear do not call save.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersistentList extends ArrayList {
    public String prefsKey;
    public SharedPreferences prefs;

    /**
     * set delegates here, so both paths return the old item and save once.
     */
    public final NoteItem replaceAt(int i, NoteItem newValue) {
        NoteItem oldValue = (NoteItem) super.set(i, newValue);
        save();
        return oldValue;
    }

    @Override
    public final void add(int index, Object object) {
        super.add(index, (NoteItem) object);
        save();
    }

    /**
     * Each item becomes an object with color, title, date and an id key that holds item.style. A
     * JSONException on one field is printed, and the partly filled object is still added. apply
     * writes in the background.
     */
    public final void save() {
        JSONArray array = new JSONArray();
        for (NoteItem item : (Iterable<NoteItem>) this) {
            JSONObject itemJSON = new JSONObject();
            try {
                itemJSON.put("color", item.color);
                itemJSON.put("title", item.title);
                itemJSON.put("date", item.date);
                itemJSON.put("id", item.style);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            array.put(itemJSON);
        }
        Logger2.i("D2J", "toJsonString: " + array.toString());
        String arrayJSON = array.toString();
        prefs.edit().putString(prefsKey, arrayJSON).apply();
    }

    /**
     * An index at or past size returns null without saving; a negative index still reaches
     * ArrayList and throws.
     */
    @Override
    public final NoteItem remove(int i) {
        if (i >= this.size())
            return null;
        NoteItem removedValue = (NoteItem) super.remove(i);
        save();
        return removedValue;
    }

    public final void insertAtFront(NoteItem item) {
        super.add(0, item);
        save();
    }

    @Override
    public final Object set(int index, Object object) {
        return replaceAt(index, (NoteItem) object);
    }

    /**
     * Saves even when no element matched and nothing was removed.
     */
    @Override
    public final boolean remove(Object object) {
        boolean result = super.remove(object);
        save();
        return result;
    }

    /**
     * Plain add inserts at index 0, the same as insertAtFront, so the newest item comes first; it
     * always returns true.
     */
    @Override
    public final boolean add(Object object) {
        super.add(0, (NoteItem) object);
        save();
        return true;
    }
}
