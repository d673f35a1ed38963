/*
 * Reads and writes a few app settings in the default SharedPreferences: the calendar widget's date
 * string, the saved task list and a country list stored as Gson JSON, and the first-day-of-week
 * index. Each method looks up the preferences from the given Context on every call, and the
 * writers use apply. The nested TypeToken subclasses carry the generic list types that Gson needs
 * to rebuild typed lists from JSON.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.dordevex.notes.easynotes.notepad.notebook.modes.Item;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PreferencesUtility {


    public static String getCalendarWidgetDate(Context context){
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string until saveCalendarWidgetDate has stored a value; both methods
        // must use the same key spelling.
        return mPreferences.getString("pref_calender_widget_date", "");
    }

    public static void saveCalendarWidgetDate(Context context,String date){
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply writes to disk in the background, while the next read sees the new value in memory
        // at once.
        mPreferences.edit().putString("pref_calender_widget_date", date).apply();
    }

    /**
     * Returns null, not an empty list, when nothing is stored, when the stored text is blank, or
     * when the JSON fails to parse. For example, a stored value of three spaces trims to empty and
     * skips parsing, so callers must check for null.
     */
    public static List getSavedEvents(Context context) {
        List<RealmTaskModel> events = null;
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            String json = mPreferences.getString(Constant.eventListKey, "");
            if (json != null && !json.trim().isEmpty()) {
                Gson gson = new Gson();
                java.lang.reflect.Type listType = new TaskListType().getType();
                events = gson.fromJson(json, listType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return events;
    }



    public static int getWeekOfDay (Context context){
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns 0 when unset, which picks the first entry of Constant.getWeekStartOptions, the
        // default week start.
        return mPreferences.getInt("pref_week_of_day",0);
    }



    /**
     * Never returns null: an empty stored string makes Gson return null, and malformed JSON throws
     * an exception that is caught; both end as a new empty list.
     */
    public static List getCountryList(Context context){
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        List<String> countries = null;
        try {
            String json = mPreferences.getString("pref_country_list", "");

            Gson gson = new Gson();
            java.lang.reflect.Type listType = new StringListType().getType();
            countries = gson.fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countries==null){
            countries = new ArrayList<>();
        }
        return countries;
    }

    /**
     * Saves the list as JSON in the default shared preferences.
     */
    public static void saveCountryList(Context context, List body) {
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mPreferences.edit();
        Gson gson = new Gson();
        // A null list serializes to the text null, which getCountryList parses back to null and
        // then turns into an empty list.
        String json = gson.toJson(body);
        editor.putString("pref_country_list", json);
        editor.apply();
    }

    /**
     * Captures List<Item> for Gson in the same way as the two tokens below.
     */
    static class ItemListType extends TypeToken<List<Item>> {
        ItemListType() {
        }
    }

    /**
     * Subclassing TypeToken keeps the generic argument at runtime, so getType returns
     * List<RealmTaskModel> rather than a raw List.
     */
    static class TaskListType extends TypeToken<List<RealmTaskModel>> {
        public TaskListType() {
            super();
        }
    }

    static class StringListType extends TypeToken<List<String>> {
        public StringListType() {
            super();
        }
    }
}
