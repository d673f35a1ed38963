package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<String> for the country list stored as JSON.
 */
class PreferencesUtility$3 extends TypeToken<List<String>> {
    public PreferencesUtility$3() {
        super();
    }
}
