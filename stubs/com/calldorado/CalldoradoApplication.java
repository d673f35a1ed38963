// Stand-in for the call SDK (not served here): the SDK's state for one application, kept in plain fields so a test can read it.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Context context;
    public final Configs configs;
    public ColorCustomization colorCustomization = new ColorCustomization();
    /** What the app passed to {@code Calldorado.a(Context, HashMap)}. */
    public final HashMap<Calldorado.Condition, Boolean> acceptedConditions = new HashMap<>();
    /** How many times the app called {@code CalldoradoPermissionHandler.a(Context)}. */
    public int permissionHandlerCalls;
    private final AdConfig adConfig = new AdConfig();

    private CalldoradoApplication(Context context) {
        this.context = context;
        this.configs = new Configs();
    }

    /**
     * One state per application context: a new application (as in each Robolectric test) starts
     * with a fresh state.
     */
    public static synchronized CalldoradoApplication getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public ColorCustomization getColorCustomization() {
        return colorCustomization;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /** The stand-in has no ad zones. */
    public static class AdConfig {
        private final Zones zones = new Zones();

        public Zones getZones() {
            return zones;
        }
    }

    public static class Zones {
        public final List<String> names = new ArrayList<>();

        public boolean hasZone(String name) {
            return names.contains(name);
        }
    }
}
