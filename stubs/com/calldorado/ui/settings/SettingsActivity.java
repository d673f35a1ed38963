// Stand-in for the call SDK (not served here): the SDK settings screen that CalldoradoHelper.openSettings starts; it shows nothing and closes at once.
package com.calldorado.ui.settings;

import android.app.Activity;
import android.os.Bundle;

public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
