// Stand-in for the call SDK (not served here): the SDK's config groups that CalldoradoHelper reads and writes, as plain objects.
package com.calldorado.configs;

import android.content.Context;

import com.calldorado.search.Search;

import java.util.LinkedHashSet;
import java.util.Set;

public class Configs {
    private final ConfigEditor configEditor = new ConfigEditor();
    private final SettingsConfig settingsConfig;
    private final HandshakeConfig handshakeConfig = new HandshakeConfig();
    private final LocalSearchConfig localSearchConfig = new LocalSearchConfig();
    private final LegalConfig legalConfig = new LegalConfig();

    public Configs(Context context) {
        this.settingsConfig = new SettingsConfig(context);
    }

    public ConfigEditor getConfigEditor() {
        return configEditor;
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }

    public HandshakeConfig getHandshakeConfig() {
        return handshakeConfig;
    }

    public LocalSearchConfig getLocalSearchConfig() {
        return localSearchConfig;
    }

    public LegalConfig getLegalConfig() {
        return legalConfig;
    }

    /** No server is reached, so the handshake is never done. */
    public static class HandshakeConfig {
        public boolean handshakeDone;
    }

    public static class LocalSearchConfig {
        public Search localSearch;

        public void setLocalSearch(Search search, String caller) {
            this.localSearch = search;
        }
    }

    /** The legal steps accepted so far ("eula", "privacy"). */
    public static class LegalConfig {
        private final Set<String> acceptedSteps = new LinkedHashSet<>();

        public Set<String> getAcceptedSteps() {
            return acceptedSteps;
        }
    }
}
