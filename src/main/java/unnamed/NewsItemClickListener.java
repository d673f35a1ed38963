/*
 * Handles clicks on a news list row. Action 0 passes the item's e field to IntentUtil.f with the
 * adapter's context; any other action reports the item and its position to the adapter's click
 * listener. The item is looked up from the holder's adapter position at click time, so it matches
 * the row as currently bound, not as it was when the listener was made.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.util.IntentUtil;

import java.util.List;

public final class NewsItemClickListener implements View.OnClickListener {
   public final int action;
   public final NewsAdapter adapter;
   public final NewsAdapter.NewsViewHolder holder;

   public NewsItemClickListener(NewsAdapter adapter, NewsAdapter.NewsViewHolder holder, int action) {
      this.action = action;
      this.adapter = adapter;
      this.holder = holder;
   }

   public final void onClick(View view) {
      int action = this.action;
      NewsAdapter adapter = this.adapter;
      NewsAdapter.NewsViewHolder holder = this.holder;
      // getAdapterPosition returns -1 while a rebind is pending or after removal; such a click is
      // ignored, as the list lookup would throw.
      if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
         return;
      }
      switch(action) {
      case 0:
         IntentUtil.f(adapter.context, ((NewsItemKotlin)adapter.newsItems.get(holder.getAdapterPosition())).e);
         break;
      default:
         List newsItems = adapter.newsItems;
         RecyclerView.ViewHolder viewHolder = holder;
         NewsItemKotlin item = (NewsItemKotlin)newsItems.get(viewHolder.getAdapterPosition());
         // The callback gets the same adapter position used for the list lookup, so the item and
         // the index stay consistent.
         int position = viewHolder.getAdapterPosition();
         adapter.clickListener.onItemClicked(item, position);
      }

   }
}
