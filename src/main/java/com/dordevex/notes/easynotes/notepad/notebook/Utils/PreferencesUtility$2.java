package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<RealmTaskModel> so that getSavedEvents parses typed elements.
 */
class PreferencesUtility$2 extends TypeToken<List<RealmTaskModel>> {
    public PreferencesUtility$2() {
        super();
    }
}
