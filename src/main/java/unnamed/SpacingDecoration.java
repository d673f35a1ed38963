/*
 * Adds equal top and bottom spacing around every RecyclerView item except items of view type 1.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void e(Rect rect, View view, RecyclerView recyclerView) {
        // Throws NullPointerException when the RecyclerView has no layout manager.
        recyclerView.getLayoutManager().getClass();
        if (RecyclerView.getChildViewHolderInt(view).getItemViewType() != 1) {
            int i = this.spacing;
            // With spacing 8, neighbouring items end up 16 apart. Left and right offsets stay
            // untouched.
            rect.bottom = i;
            rect.top = i;
        }
    }
}
