/*
 * Realm write transaction applied to one category: actionType 0 clears its selected flag, 1
 * deletes it from the Realm, and any other value sets selected. After case 1 the category object
 * is no longer valid to read.
 */
package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;

import io.realm.Realm;

public final class CategoryUpdateTransaction implements Realm.Transaction {
  public final int actionType;
  public final RealmCategoryModel category;

  public CategoryUpdateTransaction(RealmCategoryModel category, int actionType) {
    this.actionType = actionType;
    this.category = category;
  }

  @Override
  public final void execute(Realm realm) {
    switch (actionType) {
      case 0:
        category.setSelected(false);
        break;
      case 1:
        category.deleteFromRealm();
        break;
      default:
        category.setSelected(true);
        break;
    }
  }
}
