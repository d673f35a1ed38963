/*
 * ToIntFunction that maps a RealmCategoryModel to its integer id, letting streams map or compare
 * categories by id.
 */
package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.Models.RealmCategoryModel;

import java.util.function.ToIntFunction;

public final class CategoryIdFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object item) {
        return ((RealmCategoryModel) item).getId();
    }
}
