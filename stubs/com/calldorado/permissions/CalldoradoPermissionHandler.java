// Stand-in for the call SDK (not served here): the permission entry the app calls at start and after a grant; it only counts the calls.
package com.calldorado.permissions;

import android.content.Context;

import com.calldorado.CalldoradoApplication;

public class CalldoradoPermissionHandler {
    /** Counts the call in {@link CalldoradoApplication#permissionHandlerCalls}; asks for nothing. */
    public static void a(Context context) {
        CalldoradoApplication.getInstance(context).permissionHandlerCalls++;
    }
}
