/*
 * Runs as a Realm transaction that deletes a task shown in AllTaskAdapter and takes its row out of
 * the list. In order, it deletes the object, removes the holder's row from the adapter's items,
 * notifies the adapter, and closes the popup that started the action.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

class TaskDeleteTransaction implements Realm.Transaction {
    @NonNull
    private final AllTaskAdapter adapter;

    public final AllTaskAdapter.TaskViewHolder holder;
    public final RealmTaskModel task;

    public final PopupWindow  popup;


    public TaskDeleteTransaction(@NonNull AllTaskAdapter adapter, AllTaskAdapter.TaskViewHolder holder, RealmTaskModel task, PopupWindow popup) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
        this.popup = popup;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        task.deleteFromRealm();
        // Only the task row is removed; its date header stays in items even when no task for that
        // date remains.
        adapter.items.remove(holder.getAdapterPosition());
        // The position is read again after the removal; it still returns the old value because the
        // adapter has not yet been notified, so both calls use the same row.
        adapter.notifyItemRemoved(holder.getAdapterPosition());
        popup.dismiss();
    }
}
