// Stand-in for the call SDK (not served here): a setting flag, holding only the value unnamed.SettingModel reads.
package com.calldorado.ui.settings.data_models;

public class SettingFlag {
    public int b = -1;
}
