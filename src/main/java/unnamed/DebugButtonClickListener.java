/*
 * Serves three debug buttons of a history screen. Action 0 reloads the stored history list into
 * the fragment. Action 1 clears every table of the database returned by y() and reloads. Any other
 * action inserts one random test entry and reloads. Each path ends by handing a fresh list from
 * HistoryUtil.b to the fragment's y method, so the screen shows the database after the change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.history.HistoryDataBase;
import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryModel;
import com.calldorado.util.history.HistoryUtil;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

public final class DebugButtonClickListener implements View.OnClickListener {
    public final int action;
    public final com.calldorado.ui.debug_dialog_items.debug_fragments.fpf fragment;

    public DebugButtonClickListener(com.calldorado.ui.debug_dialog_items.debug_fragments.fpf debugFragment, int i) {
        this.action = i;
        this.fragment = debugFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z;
        switch (this.action) {
            case 0:
                com.calldorado.ui.debug_dialog_items.debug_fragments.fpf debugFragment = this.fragment;
                HistoryList historyList = HistoryUtil.b(debugFragment.b);
                DebugLog.i("fpf", "getAllEventsButton: list " + historyList.size());
                debugFragment.y(historyList);
                return;
            case 1:
                com.calldorado.ui.debug_dialog_items.debug_fragments.fpf debugFragment2 = this.fragment;
                Context context = debugFragment2.b;
                CalldoradoApplication.q(context).y().clearAllTables();
                HistoryList clearedList = HistoryUtil.b(context);
                debugFragment2.y(clearedList);
                return;
            default:
                com.calldorado.ui.debug_dialog_items.debug_fragments.fpf debugFragment3 = this.fragment;
                Context context2 = debugFragment3.b;
                // The entry id is drawn from 0 to 999, so repeated presses can draw an id that is
                // already stored, and the lookup below then skips the insert.
                int nextInt = ThreadLocalRandom.current().nextInt(0, 1000);
                int nextInt2 = ThreadLocalRandom.current().nextInt(0, 10000);
                String uuid = UUID.randomUUID().toString();
                String concatInt = TextUtils2.concatInt(nextInt2, "5.9.77.");
                String concatInt2 = TextUtils2.concatInt(nextInt, "1.0.");
                long entryId = nextInt;
                CalldoradoApplication.q(context2).getClass();
                HistoryModel historyModel = new HistoryModel(uuid, concatInt, concatInt2, entryId, 29, 17, CalldoradoApplication.j(), System.currentTimeMillis());
                HistoryDataBase dataBase = CalldoradoApplication.q(context2).y();
                // An existing entry is detected when looking up entryId returns that same id; only
                // then is the insert skipped and the toast shows false.
                if (dataBase.a().b(entryId) == entryId) {
                    DebugLog.i("HistoryUtil", "save, entry already exists!");
                    z = false;
                } else {
                    DebugLog.i("HistoryUtil", "saving history " + historyModel.toString());
                    dataBase.a().a(historyModel);
                    z = true;
                }
                // Duration 0 is Toast.LENGTH_SHORT; the toast reports whether a row was inserted.
                Toast.makeText(debugFragment3.b, "Inserted with success = " + z, 0).show();
                HistoryList updatedList = HistoryUtil.b(debugFragment3.b);
                debugFragment3.y(updatedList);
                return;
        }
    }
}
