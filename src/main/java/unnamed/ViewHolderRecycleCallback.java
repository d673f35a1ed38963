/*
 * Single-method callback that receives a RecyclerView.ViewHolder.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderRecycleCallback {
    void onViewHolderRecycled(RecyclerView.ViewHolder viewHolder);
}
