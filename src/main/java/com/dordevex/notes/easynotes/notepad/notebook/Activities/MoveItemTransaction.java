/*
 * Realm transaction that moves one entry of the screen task's subtask list from fromPosition to
 * toPosition; Realm calls execute inside whatever write transaction it is given to.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import io.realm.Realm;

public final class MoveItemTransaction implements Realm.Transaction {
    public final SubTaskDragCallback owner;
    public final int fromPosition;
    public final int toPosition;

    public MoveItemTransaction(SubTaskDragCallback owner, int fromPosition, int toPosition) {
        this.owner = owner;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public void execute(Realm realm) {
        owner.screen.task.getSubTasks().move(fromPosition, toPosition);
    }
}
