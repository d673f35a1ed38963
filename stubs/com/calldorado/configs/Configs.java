// Stand-in for the call SDK (not served here): the SDK's config groups that CalldoradoHelper reads and writes, as plain objects.
package com.calldorado.configs;

public class Configs {
    private final ConfigEditor configEditor = new ConfigEditor();

    public ConfigEditor getConfigEditor() {
        return configEditor;
    }
}
