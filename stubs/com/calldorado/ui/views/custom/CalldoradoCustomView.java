// Stand-in for the call SDK (not served here): the base of the app's after-call view; a host (the SDK, or a test) constructs the subclass and calls getRootView() to get the view to show.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class CalldoradoCustomView {
    public static final String TAG = "CalldoradoCustomView";

    private final Context context;
    private LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The vertical container the subclass inflates its layout into; made on first use. */
    public LinearLayout getLinearViewGroup() {
        if (linearViewGroup == null) {
            linearViewGroup = new LinearLayout(context);
            linearViewGroup.setOrientation(LinearLayout.VERTICAL);
        }
        return linearViewGroup;
    }

    /** Starts an activity from the view's context. */
    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /** Called by the host to get the view it shows on the after-call screen. */
    public abstract View getRootView();
}
