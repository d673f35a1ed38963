/*
 * Realm runs execute inside a write transaction, and it inserts the task model given at
 * construction as a new object.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

/**
 * The save write of AddTaskScreen: stores the task built by ScreenActionListener(1).
 */
public final class InsertTaskTransaction implements Realm.Transaction {
    public final AddTaskScreen host;
    public final RealmTaskModel model;

    public InsertTaskTransaction(AddTaskScreen host, RealmTaskModel model) {
        this.host = host;
        this.model = model;
    }

    @Override
    public final void execute(Realm realm) {
        // insert returns no managed copy, so model itself stays unmanaged.
        realm.insert(model);
    }
}
