/*
 * Shows topic labels in a RecyclerView and reports taps by position. Each holder keeps its own
 * reference to the callback, copied when the holder is created. Callback and items must therefore
 * be set before the list is laid out.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.ViewUtil;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter {
    public CalldoradoApplication application;
    public ItemClickCallback callback;
    public Context context;
    public List items;

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemClickCallback listener;
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) if the item was removed or the
            // data changed since the last layout; it is passed on as is.
            this.listener.onItemClick(getAdapterPosition());
        }
    }

    public interface ItemClickCallback {
        void onItemClick(int i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each element of the raw items list must be a TopicItem, or the cast throws.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ItemViewHolder) viewHolder).title.setText(((TopicItem) this.items.get(i)).label);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.news_topic_bottom_sheet_item, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The holder is its own click listener, so a tap anywhere on the row reaches onClick.
        view.setOnClickListener(itemViewHolder);
        itemViewHolder.listener = this.callback;
        itemViewHolder.title = (TextView) view.findViewById(R.id.item_category_label);
        ViewUtil.n(this.application.p().q(this.context), this.context, itemViewHolder.itemView, false);
        return itemViewHolder;
    }
}
