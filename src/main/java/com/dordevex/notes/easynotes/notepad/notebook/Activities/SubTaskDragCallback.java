/*
 * Lets a sub-task row be dragged up or down to a new place; swiping does nothing. Each drag step
 * writes the new order to the database and then moves the row on screen.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder the view-task screen's sub-tasks: the stored list is moved in a write transaction
 * (MoveItemTransaction), then the row.
 */
public class SubTaskDragCallback extends ItemTouchHelper.SimpleCallback {

    public final ViewTaskScreen screen;

    public SubTaskDragCallback(ViewTaskScreen screen) {
        // Only UP and DOWN are allowed as drag directions, and 0 turns swiping off.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.screen = screen;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The move is written to the database before the adapter is told, so the adapter already
        // sees the new order when it redraws.
        screen.realm.executeTransaction(new MoveItemTransaction(this, fromPosition, toPosition));
        screen.subTaskAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true reports the move as done, so ItemTouchHelper goes on calling onMove for
        // each further step of the same drag.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
