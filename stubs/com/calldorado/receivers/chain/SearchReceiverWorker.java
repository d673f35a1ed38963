// Stand-in for the call SDK (not served here): the server search job; no server exists, so it does nothing.
package com.calldorado.receivers.chain;

import android.content.Context;

public class SearchReceiverWorker {
    public static void c(Context context, String phoneNumber, boolean a, boolean b, boolean local) {
    }
}
