package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.widget.PopupWindow;

import io.realm.Realm;

/**
 * The task menu's last item (run by PopupDismissListener in a write transaction): stars the task,
 * so it shows in the starred list.
 */
public class StarTaskTransaction implements Realm.Transaction {

    public final ViewTaskScreen screen;
    public final PopupWindow popup;

    public StarTaskTransaction(ViewTaskScreen screen, PopupWindow popup) {
        this.screen = screen;
        this.popup = popup;
    }

    @Override
    public void execute(Realm realm) {
        // The managed task may only be changed inside a write transaction, which is why this runs
        // as a Realm.Transaction.
        screen.task.starred = true;
    }
}
