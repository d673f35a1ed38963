package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import com.dordevex.notes.easynotes.notepad.notebook.modes.Item;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of Item.
 */
class PreferencesUtility$1 extends TypeToken<List<Item>> {
    PreferencesUtility$1() {
    }
}
