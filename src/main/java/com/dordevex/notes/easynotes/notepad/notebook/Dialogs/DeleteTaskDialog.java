package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

/**
 * Dialog that deletes one task; its delete runs as the Realm transaction CallbackRouter(15),
 * which removes task from the Realm given by setRealmInstance.
 */
public class DeleteTaskDialog extends Dialog {

    public Realm realm;
    public RealmTaskModel task;

    public DeleteTaskDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must be set before the delete runs; task has to belong to this same Realm for the removal.
     */
    public void setRealmInstance(Realm realm) {
        this.realm = realm;
    }
}
