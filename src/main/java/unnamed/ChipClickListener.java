/*
 * Handles clicks for a topic bottom sheet. Kind 0 switches the selected topic chip. Any other kind
 * closes the single-news view and shows the chip row and list again. Both paths read and change
 * the owning sheet's fields directly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.chip.Chip;

public final class ChipClickListener implements View.OnClickListener {
    public final int kind;
    public final TopicBottomSheet owner;

    private void onChipClicked(View view) {
        TopicBottomSheet sheet = this.owner;
        DebugLog.i("BottomSheetFragment", "On Chip clicked: ");
        int indexOfChild = sheet.chipGroup.indexOfChild(view);
        // Tapping the chip that is already selected only forces it back to checked and reloads
        // nothing.
        if (indexOfChild == sheet.selectedTopic) {
            ((Chip) sheet.chipGroup.getChildAt(sheet.selectedTopic)).setChecked(true);
            return;
        }
        ((Chip) sheet.chipGroup.getChildAt(sheet.selectedTopic)).setTextColor(sheet.colors.i());
        ((Chip) sheet.chipGroup.getChildAt(indexOfChild)).setTextColor(sheet.darkMode ? Color.parseColor("#121212") : sheet.colors.a());
        sheet.topicAdapter.clearItems();
        ((Chip) sheet.chipGroup.getChildAt(sheet.selectedTopic)).setChecked(false);
        // selectedTopic must change here, before the score report and the stats event, because
        // both read the topic through it.
        sheet.selectedTopic = indexOfChild;
        sheet.chipGroup.post(new TopicBottomSheet.ChipScroller(sheet, indexOfChild));
        Context context = sheet.context;
        CardScoreStore.getInstance(context).reportInteraction(((TopicItemKotlin) sheet.topics.get(sheet.selectedTopic)).a.hashCode());
        // The new topic's items load after a 100 ms delay on the main handler.
        sheet.mainHandler.postDelayed(new TopicBottomSheet.TopicLoadRunnable(sheet), 100L);
        StatsReceiver.n(context, "live_news_chip_clicked", ((TopicItemKotlin) sheet.topics.get(sheet.selectedTopic)).a);
    }

    private void onCloseClicked(View view) {
        TopicBottomSheet sheet = this.owner;
        sheet.closeButton.setVisibility(8);
        sheet.newsItemLayout.setVisibility(8);
        sheet.chipScroll.setVisibility(0);
        sheet.newsRecyclerView.setVisibility(0);
        sheet.showingNews = false;
    }

    public ChipClickListener(TopicBottomSheet topicBottomSheet, int i) {
        this.kind = i;
        this.owner = topicBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                onChipClicked(view);
                return;
            default:
                onCloseClicked(view);
                return;
        }
    }
}
