/*
 * Supplies the custom panel shown on the Calldorado after-call screen. Creating the view switches
 * off app-open ads through a shared static flag. getRootView inflates the panel into the group
 * provided by the library and wires its two rows. Each row starts MainScreen with a "From" extra
 * of "StarTaskScreen" or "AddTaskScreen", depending on which row was tapped.
 */
package com.dordevex.notes.easynotes.notepad.notebook.calldo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.dordevex.notes.easynotes.notepad.notebook.Activities.MainScreen;
import com.dordevex.notes.easynotes.notepad.notebook.R;
import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

public class AftercallCustomView extends CalldoradoCustomView {

    private Context context;
    private LinearLayout rootLayout, favLay, addLay;

    public AftercallCustomView(final Context context) {
        super(context);
        this.context = context;
        // Sets the shared static flag on every construction. Nothing in this class turns it back
        // on.
        Constant.appOpenAdsEnabled = false;
    }

    @Override
    public View getRootView() {

        Log.d(TAG, "onCreateView() 1");
        // With a non-null parent, View.inflate attaches the layout and returns that parent.
        // rootLayout is therefore the group from getLinearViewGroup, and the lookups below search
        // inside it.
        rootLayout = (LinearLayout) View.inflate(context, R.layout.customview_calldo_fail, getLinearViewGroup());
        favLay = rootLayout.findViewById(R.id.favorite_d);
        addLay = rootLayout.findViewById(R.id.addtask_d);
        favLay.setOnClickListener(view -> openStarTaskScreen(view));
        addLay.setOnClickListener(view -> openAddTaskScreen(view));
        return rootLayout;
    }

    private void openStarTaskScreen(View view) {
        Intent i = new Intent(context, MainScreen.class);
        // The "From" value is the only difference between the two launch methods.
        i.putExtra("From", "StarTaskScreen");
        // NEW_TASK is needed to start an activity from a non-activity context. SINGLE_TOP reuses
        // MainScreen if it is already on top, delivering this intent to its onNewIntent.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    private void openAddTaskScreen(View view) {
        Intent i = new Intent(context, MainScreen.class);
        i.putExtra("From", "AddTaskScreen");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }
}
