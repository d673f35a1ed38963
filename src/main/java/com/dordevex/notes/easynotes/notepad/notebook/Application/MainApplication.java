/*
 * Sets up process-wide state when the app starts. It marks the app as created, runs a
 * permission-handler call that is allowed to fail, and publishes static references to itself and
 * its application context. It then initialises Realm and installs a default configuration, which
 * later default-Realm lookups use.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.calldorado.Calldorado;
import com.calldorado.permissions.CalldoradoPermissionHandler;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import unnamed.DebugLog;

public class MainApplication extends MultiDexApplication {
    public static MainApplication instance;
    public static Context appContext;
    public RequestQueue requestQueue;

    @Override
    public final void onCreate() {
        super.onCreate();
        Constant.isAppCreated = true;

        // A RuntimeException from the permission handler is logged and printed, so startup still
        // reaches the Realm setup below.
        try {
            CalldoradoPermissionHandler.a(this);
        } catch (RuntimeException caught) {
            DebugLog.d(Calldorado.a, caught.getMessage());
            caught.printStackTrace();
        }

        instance = this;
        appContext = getApplicationContext();
        synchronized (Realm.class) {
            Realm.init(this);
        }
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        // A schema change wipes the stored data instead of running a migration.
        builder.deleteRealmIfMigrationNeeded();
        // Allows Realm writes on the main thread, such as the delete transactions run from popup
        // clicks.
        builder.allowWritesOnUiThread(true);
        // set as the default Realm configuration
        Realm.setDefaultConfiguration(builder.build());
    }

}
