/*
 * Handles a tap on a task popup action by deleting the task inside a Realm transaction and then
 * closing the popup. The type chosen at construction decides which adapter family the holder
 * belongs to, and so which holder class and delete transaction are used.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Adapters;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

public final class TaskPopupClickListener implements View.OnClickListener
{
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final RealmTaskModel task;
    public final PopupWindow popup;

    public TaskPopupClickListener(RecyclerView.ViewHolder holder, RealmTaskModel task, PopupWindow popup, int type)
    {
        this.type = type;
        this.holder = holder;
        this.task = task;
        this.popup = popup;
    }

    @Override
    public final void onClick(View v)
    {
        // Type 0 expects an AllTaskAdapter.TaskViewHolder and every other value expects a
        // DateTaskAdapter.ViewHolder; a holder of the wrong class throws ClassCastException at the
        // cast.
        switch (this.type) {
            case 0:
                AllTaskAdapter.TaskViewHolder allTaskHolder = (AllTaskAdapter.TaskViewHolder) this.holder;
                // executeTransaction runs the delete synchronously on this thread, so the popup is
                // dismissed only after the write returns; if the transaction throws, dismiss is
                // not reached.
                allTaskHolder.adapter.realm.executeTransaction(new TaskDeleteTransaction(allTaskHolder.adapter, allTaskHolder, this.task, this.popup));
                this.popup.dismiss();
                break;
            default:
                DateTaskAdapter.ViewHolder dateTaskHolder = (DateTaskAdapter.ViewHolder) this.holder;
                dateTaskHolder.adapter.realm.executeTransaction(new DateTaskDeleteTransaction(dateTaskHolder.adapter, dateTaskHolder, this.task, this.popup));
                this.popup.dismiss();
                break;
        }
    }
}
