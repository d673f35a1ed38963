package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Same delete flow as TaskDeleteTransaction, for the per-date adapter.
 */
class DateTaskDeleteTransaction implements Realm.Transaction {
    @NonNull
    private final DateTaskAdapter adapter;

    public final DateTaskAdapter.ViewHolder holder;
    public final RealmTaskModel task;

    public final PopupWindow  popup;


    public DateTaskDeleteTransaction(@NonNull DateTaskAdapter adapter, DateTaskAdapter.ViewHolder holder, RealmTaskModel task, PopupWindow popup) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
        this.popup = popup;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // Deletion comes first; afterwards the managed object can no longer be read.
        task.deleteFromRealm();
        // A live query result drops the deleted task by itself and rejects remove(); only a plain
        // list (a picked date's tasks) has its row taken out here. Position is read again on the
        // next line after removal, so both calls must see the same value before the adapter
        // rebuilds its layout.
        if (!(adapter.items instanceof RealmResults)) adapter.items.remove(holder.getAdapterPosition());
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        popup.dismiss();
    }
}
