package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The call SDK's cache of searched numbers: the name found for each number, kept in the
 * "cdo_search_cache" preferences (a null name is stored as no entry).
 */
public class SearchResultCache {
    private static SearchResultCache instance;

    private final SharedPreferences preferences;

    private SearchResultCache(Context context) {
        preferences = context.getSharedPreferences("cdo_search_cache", Context.MODE_PRIVATE);
    }

    public static synchronized SearchResultCache getInstance(Context context) {
        if (instance == null) {
            instance = new SearchResultCache(context.getApplicationContext());
        }
        return instance;
    }

    public void save(String phoneNumber, String name) {
        if (phoneNumber == null) {
            return;
        }
        preferences.edit().putString(phoneNumber, name).apply();
    }
}
