/*
 * Wraps the app's private "MyPrefs" preferences, reading the selected time and writing the
 * selected date, and records today's date as text when constructed.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public class SharedPreferenceHelper {

    public final SharedPreferences preferences;

   public final String date;

    public SharedPreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
       // Computed once per helper, so an instance kept past midnight still holds the earlier day;
       // the pattern gives a two-digit day, the full month name and a four-digit year.
       this.date =String.valueOf(DateFormat.format("dd MMMM yyyy",new Date().getTime()));

    }

    public final String getSelectedTime() {
        // Returns the literal "no" when nothing has been saved.
        return preferences.getString("selectedTime", "no");
    }

    public final void setSelectedDate(String selectedDate) {
        // apply writes to disk in the background and does not report failure.
        preferences.edit().putString("selectedDate", selectedDate).apply();
    }

    /**
     * Subclassing TypeToken keeps List<String> available as a runtime type for Gson.
     */
    static class StringListType extends TypeToken<List<String>>{

    }
}
