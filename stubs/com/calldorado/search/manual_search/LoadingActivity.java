// Stand-in for the call SDK (not served here): the search progress screen; it shows nothing and closes at once.
package com.calldorado.search.manual_search;

import android.app.Activity;
import android.os.Bundle;

public class LoadingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
