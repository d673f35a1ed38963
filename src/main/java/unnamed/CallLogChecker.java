/*
 * Decides whether one phone number counts as a favourite by reading its last seven days of call
 * log and applying counters persisted in the configs object. checkFavouriteCall first enforces a
 * 300-minute gap since the last hit, then refills the two entry lists from a ContentResolver
 * query, then runs a timeout countdown, and only then counts names. A hit stores lastCall, the hit
 * timestamp and an incremented count, and getLastCall reads lastCall afterwards. Reading the call
 * log needs the READ_CALL_LOG permission.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.h78;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CallLogChecker {
    /**
     * Set only when a run returns true; it keeps the entry from the last such run and is null
     * before one.
     */
    public CallLogEntry lastCall;
    /**
     * Working copy of the persisted favouriteCount, reloaded from configs in each run.
     */
    public int shownCount;
    public final ArrayList<CallLogEntry> outgoingCalls = new ArrayList<>();
    public final ArrayList<CallLogEntry> incomingCalls = new ArrayList<>();
    public final Context context;
    public final String phoneNumber;
    public final Configs configs;

    public CallLogChecker(Context context, String str) {
        this.context = context;
        this.phoneNumber = str;
        this.configs = CalldoradoApplication.q(context).a;
    }

    public final CallLogEntry getLastCall() {
        return this.lastCall;
    }

    public final boolean checkFavouriteCall() {
        Configs configs = this.configs;
        // s holds the time of the last hit in milliseconds; 0 means none yet, and the gap check is
        // then skipped.
        long lastShownTime = configs.e().s;
        // Integer division truncates to whole minutes: a hit 300 minutes 59 seconds ago gives 300
        // and still blocks, while 301 minutes lets the run go on.
        if (lastShownTime > 0) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            Calendar.getInstance().getTimeInMillis();
            // Not again within 300 minutes of the last time.
            if ((timeInMillis - lastShownTime) / 60000 <= 300) {
                return false;
            }
        }
        ArrayList<CallLogEntry> outgoing = this.outgoingCalls;
        if (outgoing != null) {
            // Cleared each run so entries from an earlier run are not counted again.
            outgoing.clear();
        }
        ArrayList<CallLogEntry> incoming = this.incomingCalls;
        if (incoming != null) {
            incoming.clear();
        }
        String[] projection = {"_id", "name", "date", "type"};
        Calendar instance = Calendar.getInstance();
        String now = String.valueOf(instance.getTimeInMillis());
        // Field 6 is Calendar.DAY_OF_YEAR, so this moves seven days back for the lower bound of
        // the query.
        instance.add(6, -7);
        String weekAgo = String.valueOf(instance.getTimeInMillis());
        DebugLog.i("t98", "fromDate = " + now + "toDate = " + weekAgo);
        String number = this.phoneNumber;
        // Selects only rows whose number text equals phoneNumber exactly, newest first, dated
        // between weekAgo and now.
        Cursor query = this.context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, "date BETWEEN ? AND ? AND number = ?", new String[]{weekAgo, now, number}, "date DESC");
        // A null cursor leaves both lists empty, so the run can only end false.
        if (query != null) {
            DebugLog.i("t98", "Cursor not null");
            int dateIndex = query.getColumnIndex("date");
            int nameIndex = query.getColumnIndex("name");
            int typeIndex = query.getColumnIndex("type");
            if (query.moveToFirst()) {
                do {
                    // Platform call types 1 and 2 are incoming and outgoing; 3 and 5 (missed and
                    // rejected) map to 3; anything else maps to 0 and is dropped below.
                    int callType = query.getInt(typeIndex);
                    int type;
                    if (callType == 1) {
                        type = 1;
                    } else if (callType == 2) {
                        type = 2;
                    } else if (callType == 3 || callType == 5) {
                        type = 3;
                    } else {
                        type = 0;
                    }
                    // A null name becomes empty, and empty names are never counted later.
                    String string = query.getString(nameIndex);
                    if (string == null) {
                        string = "";
                    }
                    CallLogEntry entry = new CallLogEntry();
                    entry.longDate = 0L;
                    entry.name = string;
                    // The number comes from the query argument, not from the row, so every entry
                    // carries phoneNumber.
                    entry.number = number;
                    entry.longDate = query.getLong(dateIndex);
                    DebugLog.debug("t98", "cardCallLogHolder=" + entry.toString());
                    // Mapped types 2 and 3 both go to outgoingCalls, so missed and rejected calls
                    // count alongside placed ones.
                    if (type == 2 || type == 3) {
                        outgoing.add(entry);
                    } else if (type == 1) {
                        incoming.add(entry);
                    }
                } while (query.moveToNext());
            }
            query.close();
        }
        DebugLog.i("t98", "outgoingCalls size = " + outgoing.size());
        DebugLog.i("t98", "incomingCalls size = " + incoming.size());
        this.shownCount = configs.e().t;
        LogUtils.appendAndLog(new StringBuilder("shownCount = "), this.shownCount, "t98");
        // Two or more stored hits switch on the persisted timeout flag u, saved under
        // favoriteTimeout.
        if (this.shownCount >= 2) {
            h78 e = configs.e();
            e.u = true;
            e.r("favoriteTimeout", Boolean.TRUE, true, false);
        }
        // While u is set, each run decrements the count and returns false. Example: count 2 sets
        // u, drops to 1 and is saved; the next run drops to 0, clears u and saves 0; the run after
        // that reaches the counting below.
        if (configs.e().u) {
            DebugLog.i("t98", "Timeout ");
            this.shownCount--;
            LogUtils.appendAndLog(new StringBuilder("shownCount in timeout = "), this.shownCount, "t98");
            if (this.shownCount == 0) {
                h78 e2 = configs.e();
                e2.u = false;
                e2.r("favoriteTimeout", Boolean.FALSE, true, false);
            }
            h78 e3 = configs.e();
            e3.t = this.shownCount;
            e3.r("favouriteCount", Integer.valueOf(this.shownCount), true, false);
            return false;
        }
        HashMap<String, Integer> outgoingCounts = new HashMap<>();
        HashMap<String, Integer> incomingCounts = new HashMap<>();
        ArrayList<String> frequentNames = new ArrayList<>();
        ArrayList<String> bannedNames = new ArrayList<>();
        boolean z;
        // Counting starts only when the week holds at least five incoming and five outgoing
        // entries; with four of either, the run ends false.
        if (incoming.size() >= 5 && outgoing.size() >= 5) {
            // Entries arrive newest first, so a recent call bans its name before any older entry
            // with that name can be counted.
            for (CallLogEntry next : outgoing) {
                if (next.longDate > 0) {
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    long callDate = next.longDate;
                    Calendar.getInstance().getTimeInMillis();
                    // A call within the last hour excludes the name.
                    if ((long) (((int) timeInMillis - (int) callDate) / 60000) <= 60) {
                        TextUtils2.appendAndLog(new StringBuilder(" Banned = "), next.name, "t98");
                        if (!bannedNames.contains(next.name)) {
                            if (frequentNames.contains(next.name)) {
                                frequentNames.remove(next.name);
                            }
                            if (outgoingCounts.containsKey(next.name)) {
                                outgoingCounts.remove(next.name);
                            }
                            bannedNames.add(next.name);
                        }
                        continue;
                    }
                }
                // A name enters frequentNames once, on its fifth outgoing entry: counts go 1, 2,
                // 3, 4, 5 and the add happens at 5, while a sixth entry makes 6 without adding
                // again.
                String name = next.name;
                if (name != null && !name.isEmpty() && !bannedNames.contains(next.name)) {
                    if (outgoingCounts.containsKey(next.name)) {
                        int intValue = outgoingCounts.get(next.name).intValue() + 1;
                        outgoingCounts.put(next.name, Integer.valueOf(intValue));
                        if (intValue == 5) {
                            frequentNames.add(next.name);
                        }
                    } else {
                        outgoingCounts.put(next.name, 1);
                    }
                }
            }
            z = false;
            if (frequentNames.size() > 0) {
                // Only names already in frequentNames are counted, with the same first-entry-is-1
                // rule.
                for (CallLogEntry next2 : incoming) {
                    String name = next2.name;
                    if (name != null && !name.isEmpty() && frequentNames.contains(next2.name)) {
                        if (incomingCounts.containsKey(next2.name)) {
                            int count = incomingCounts.get(next2.name).intValue() + 1;
                            incomingCounts.put(next2.name, Integer.valueOf(count));
                            // The first name to reach five incoming entries is the hit; z stops
                            // any later name from replacing lastCall or raising the count again in
                            // the same run.
                            if (!z && count == 5) {
                                this.lastCall = next2;
                                h78 e4 = configs.e();
                                // This timestamp starts the 300-minute gap checked at the top of
                                // the next run.
                                e4.s = Calendar.getInstance().getTimeInMillis();
                                e4.r("favouriteTimestamp", Long.valueOf(e4.s), true, false);
                                h78 e5 = configs.e();
                                // Two hits in a row with no miss between them bring the count to
                                // 2, which starts the timeout countdown on the next run.
                                int newCount = this.shownCount + 1;
                                this.shownCount = newCount;
                                e5.t = newCount;
                                e5.r("favouriteCount", Integer.valueOf(newCount), true, false);
                                z = true;
                            }
                        } else {
                            incomingCounts.put(next2.name, 1);
                        }
                    }
                }
            }
        } else {
            z = false;
        }
        // The stored count is reset to 0 when no favourite was found; a found one keeps the
        // increment just saved.
        if (!z) {
            h78 e6 = configs.e();
            e6.t = 0;
            e6.r("favouriteCount", 0, true, false);
        }
        return z;
    }
}
