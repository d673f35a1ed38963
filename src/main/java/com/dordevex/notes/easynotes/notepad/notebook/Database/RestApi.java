package com.dordevex.notes.easynotes.notepad.notebook.Database;

import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit client that Utils.loadHolidays builds on first use.
 */
public class RestApi {
    /**
     * Null until the first holiday load builds it; later loads reuse the same client.
     */
    public static Retrofit retrofit;
}
