/*
 * Reacts to a contact's block checkbox by adding or removing a block entry. It first works out a
 * number and prefix pair, either from the contact's own prefix and number or by splitting the
 * number through TelephonyUtil when the prefix is empty. If either part is missing it logs and
 * stops. Otherwise the contact's d flag decides whether the checked state is a real change that
 * needs a database write.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.blocking.BlockFromContactsActivity;
import com.calldorado.blocking.BlockFromContactsAdapter;
import com.calldorado.blocking.data_models.BlockContactObject;
import com.calldorado.blocking.data_models.BlockObject;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.util.TelephonyUtil;

public final class BlockContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BlockFromContactsAdapter adapter;
    public final BlockContactObject contact;

    public BlockContactCheckListener(BlockFromContactsAdapter blockFromContactsAdapter, BlockContactObject blockContactObject) {
        this.adapter = blockFromContactsAdapter;
        this.contact = blockContactObject;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BlockFromContactsAdapter blockFromContactsAdapter = adapter;
        BlockContactObject blockContactObject = contact;
        String prefix = blockContactObject.b;
        Context context = blockFromContactsAdapter.i;
        String number = blockContactObject.c;
        String[] strArr;
        // An empty prefix means the number has to be split up first
        if (prefix != null && prefix.isEmpty()) {
            // Index 0 is used as the number and index 1 as the prefix, the same layout as the
            // array built in the other branch.
            strArr = TelephonyUtil.p(context, number);
            if (strArr != null) {
                if (strArr[0] != null && !strArr[0].isEmpty()) {
                    if (strArr[1] == null || strArr[1].isEmpty()) {
                        // A missing prefix is filled from BlockFromContactsActivity.v, while a
                        // missing number drops the whole result.
                        strArr[1] = BlockFromContactsActivity.v(context);
                    }
                } else {
                    strArr = null;
                }
            }
        } else {
            // A null prefix also lands here and then fails the null check below, so no block
            // object is made.
            strArr = new String[]{number, blockContactObject.b};
        }
        BlockObject blockObject;
        if (strArr != null && strArr[0] != null && strArr[1] != null) {
            blockObject = new BlockObject(1, strArr[1], strArr[0], blockContactObject.a);
        } else {
            DebugLog.d("BlockFromContactsAdapter", "Blockobject is null");
            blockObject = null;
        }
        if (blockObject == null) {
            DebugLog.d("BlockFromContactsAdapter", "No prefix or phone number  -Did not update DB");
            return;
        }
        BlockDbHandler blockDbHandler = blockFromContactsAdapter.l;
        
        // Only real changes touch the database: checking an already saved contact, or unchecking
        // an unsaved one, does nothing, and d is updated after each write. For prefix "+45" and
        // number "12345678" the log shows +4512345678.
        if (z && !blockContactObject.d) {
            StatsReceiver.q(context, "call_blocking_contacts_save", null);
            DebugLog.i("BlockFromContactsAdapter", "Saving   fullNumber = " + strArr[1] + strArr[0]);
            blockDbHandler.a(blockObject);
            blockContactObject.d = true;
        } else if (!z && blockContactObject.d) {
            StatsReceiver.q(context, "call_blocking_contacts_delete", null);
            DebugLog.i("BlockFromContactsAdapter", "Deleting   fullNumber = " + strArr[1] + strArr[0]);
            blockDbHandler.e(blockObject);
            blockContactObject.d = false;
        }
    }
}
