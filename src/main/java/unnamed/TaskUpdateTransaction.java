/*
 * Realm write transaction that changes one stored task. actionType 0 and 2 mark it completed, 1
 * and 3 mark it not completed, and any other value sets its deleted flag rather than removing it
 * from the Realm. The setters rely on the write transaction Realm opens around execute.
 */
package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmTaskModel;

import io.realm.Realm;

public final class TaskUpdateTransaction implements Realm.Transaction {
  public final int actionType;
  public final RealmTaskModel task;

  public TaskUpdateTransaction(RealmTaskModel task, int actionType) {
    this.actionType = actionType;
    this.task = task;
  }

  @Override
  public final void execute(Realm realm) {
    RealmTaskModel realmTaskModel = task;
    switch (actionType) {
      case 0:
        realmTaskModel.setCompleted(true);
        break;
      case 1:
        realmTaskModel.setCompleted(false);
        break;
      case 2:
        realmTaskModel.setCompleted(true);
        break;
      case 3:
        realmTaskModel.setCompleted(false);
        break;
      default:
        realmTaskModel.setDeleted(true);
        break;
    }
  }
}
