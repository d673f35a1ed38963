/*
 * Finishes laying out a topic bottom sheet. It sets the container's height and passes the peek
 * height and true to the behaviour's N and M. It then picks the starting topic and starts the chip
 * loader. It writes the owning sheet's fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calldorado.ui.news.data.TopicItemKotlin;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetSetupTask implements Runnable {
    public final TopicBottomSheet owner;
    public final int sheetHeight;
    public final int peekHeight;

    public SheetSetupTask(TopicBottomSheet topicBottomSheet, int i, int i2) {
        this.owner = topicBottomSheet;
        this.sheetHeight = i;
        this.peekHeight = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TopicBottomSheet sheet = this.owner;
        DebugLog.i("BottomSheetFragment", "setupDialog 2: ");
        ViewGroup.LayoutParams layoutParams = sheet.sheetContainer.getLayoutParams();
        layoutParams.height = this.sheetHeight;
        sheet.sheetContainer.setLayoutParams(layoutParams);
        ((BottomSheetBehavior) sheet.sheetBehavior).N(this.peekHeight);
        ((BottomSheetBehavior) sheet.sheetBehavior).M(true);
        DebugLog.i("BottomSheetFragment", "setupUi: ");
        int i = 0;
        // Selects the first topic whose field a equals the sheet's source. With no match or an
        // empty list, index 0 is used; a source matching the third topic gives 2.
        while (true) {
            if (i < sheet.topics.size()) {
                if (((TopicItemKotlin) sheet.topics.get(i)).a.equals(sheet.source)) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = 0;
                break;
            }
        }
        sheet.selectedTopic = i;
        DebugLog.i("BottomSheetFragment", "setupChips: " + sheet.topics.size());
        // This string is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) sheet.context.getSystemService("layout_inflater");
        TopicBottomSheet.TopicChipLoader addChips = new TopicBottomSheet.TopicChipLoader(sheet, inflater);
        addChips.start();
    }
}
