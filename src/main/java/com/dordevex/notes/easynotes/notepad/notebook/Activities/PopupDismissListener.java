package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Button handler: runs StarTaskTransaction as a write transaction on the screen's Realm, then closes
 * the popup.
 */
public final class PopupDismissListener implements View.OnClickListener {

    public final ViewTaskScreen screen;
    public final PopupWindow popup;

    public PopupDismissListener(ViewTaskScreen screen, PopupWindow popup) {
        this.screen = screen;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {

        // Passing popup lets the transaction use it before the dismiss call below.
        screen.realm.executeTransaction(new StarTaskTransaction(screen, popup));
        popup.dismiss();
    }
}
