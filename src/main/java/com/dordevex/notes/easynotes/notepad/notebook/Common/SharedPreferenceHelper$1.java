package com.dordevex.notes.easynotes.notepad.notebook.Common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<String> so Gson can deserialize to it.
 */
class SharedPreferenceHelper$1 extends TypeToken<List<String>>{

}
