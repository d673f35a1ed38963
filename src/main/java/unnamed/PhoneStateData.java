/*
 * Holds the state of the current or latest phone call and mirrors each field into the PhoneState
 * shared preferences, so a new instance resumes from the stored values. Each setter updates its
 * field, commits it to preferences at once and then calls the single StateChangeListener;
 * setPhoneState also tells the PhoneStateListener list when the state really changes. toString and
 * fromString form a text round trip, and since fromString replays parsed values through the
 * setters, parsing also rewrites the stored preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calldorado.Calldorado;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class PhoneStateData {
    public boolean blocked;
    /**
     * Run by setPhoneNumber2 the first time a non-blank number arrives, then set to null so it
     * fires once.
     */
    public Calldorado.OnPhoneReadyCallback readyCallback;
    public StateChangeListener stateListener;
    /**
     * Printed as the first toString field, which fromString skips at index 0.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    public boolean mutePressed = false;
    /**
     * Raw list that setPhoneState casts to PhoneStateListener, so any other element type fails
     * with ClassCastException when notified.
     */
    public final ArrayList phoneStateListeners = new ArrayList();
    public long phoneStateTime = 0;
    public final SharedPreferences preferences;
    public boolean incomingCall;
    public boolean isBlocked;
    public int phoneState;
    public String phoneNumber;
    public String formattedNumber;
    public boolean lastCallSuccessful;
    public long currentCallLength;
    public long timeWhenCallWasInitiated;
    public long previousCallInitiatedTime;
    public long timeAtHangup;

    public interface PhoneStateListener {
        void onPhoneStateChanged(int state);
    }

    public interface StateChangeListener {
        void onStateChanged(PhoneStateData phoneStateData);
    }

    /**
     * Missing keys keep defaults: mutePressed, timeAtHangup and phoneStateTime fall back to their
     * field initializers, which run before this body; formattedNumber falls back to the stored
     * phone number and previousCallInitiatedTime to timeWhenCallWasInitiated.
     */
    public PhoneStateData(Context context) {
        DebugLog.i("dSK", "new Phone state ... reading from shared preferences first ...");
        SharedPreferences sharedPreferences = context.getSharedPreferences("PhoneState", 0);
        this.preferences = sharedPreferences;
        this.incomingCall = sharedPreferences.getBoolean("mIsIncoming", false);
        sharedPreferences.edit().putBoolean("blocked", false).apply();
        this.isBlocked = sharedPreferences.getBoolean("blocked", false);
        this.phoneState = sharedPreferences.getInt("mPhoneState", 0);
        this.phoneNumber = sharedPreferences.getString("phoneNumber", "");
        this.formattedNumber = sharedPreferences.getString("formattedNumber", this.phoneNumber);
        this.lastCallSuccessful = sharedPreferences.getBoolean("mIsTheLastCallSuccessful", false);
        this.currentCallLength = sharedPreferences.getLong("mLastCallLength", 0L);
        this.timeWhenCallWasInitiated = sharedPreferences.getLong("mTimeWhenCallWasInitiated", 0L);
        this.previousCallInitiatedTime = sharedPreferences.getLong("mPreviousTimeWhenCallWasInitiated", this.timeWhenCallWasInitiated);
        this.mutePressed = sharedPreferences.getBoolean("isMutePressed", this.mutePressed);
        this.timeAtHangup = sharedPreferences.getLong("timeAtHangup", this.timeAtHangup);
        this.phoneStateTime = sharedPreferences.getLong("phoneStateTime", this.phoneStateTime);
    }

    /**
     * Expects text from toString with no ", " inside any value, since fields are found by
     * splitting on it. Any exception, such as a short array or a non-numeric length, is logged and
     * the partly filled instance is returned, with the setters already run and saved.
     */
    public static PhoneStateData fromString(Context context, String text) {
        PhoneStateData phoneStateData = new PhoneStateData(context);
        TextUtils2.logConcat(" Before: ", text, "dSK");
        try {
            // Parses the output of toString(); field positions and prefix lengths follow its format
            String[] split = text.substring(14, text.length() - 1).split(", ");
            phoneStateData.setIncomingCall2(split[1].substring(13).equals("true"));
            // Maps the word after phoneState= back to the ints toString uses: offhook 2, ringing
            // 1, idle 0; anything else, unknown included, becomes -1.
            phoneStateData.setPhoneState(split[2].substring(11).equals("offhook") ? 2 : split[2].substring(11).equals("ringing") ? 1 : split[2].substring(11).equals("idle") ? 0 : -1);
            phoneStateData.setPhoneNumber2(split[3].substring(13, split[3].length() - 1));
            phoneStateData.setLastCallSuccessful(split[4].substring(21).equals("true"));
            phoneStateData.setBlocked2(split[5].substring(8).equals("true"));
            // toString prints stored seconds, so this scales back to milliseconds before
            // setCurrentCallLength divides again: 42 becomes 42000 and is stored as 42.
            phoneStateData.setCurrentCallLength(Long.valueOf(split[6].substring(18)).longValue() * 1000);
            phoneStateData.setTimeWhenCallWasInitiated2(Long.valueOf(split[7].substring(25)).longValue());
            phoneStateData.setMutePressed(split[9].substring(14).equals("true"));
            // Assigned directly instead of through a setter, so it is saved here and reported by
            // the notifyListener call below.
            phoneStateData.timeAtHangup = Long.valueOf(split[10].substring(13)).longValue();
            phoneStateData.saveToPreferences(Long.valueOf(phoneStateData.timeAtHangup), "timeAtHangup");
            phoneStateData.phoneStateListeners.clear();
            phoneStateData.notifyListener();
            phoneStateData.setFormattedNumber2(split[11].substring(17, split[11].length() - 1));
        } catch (Exception e) {
            DebugLog.i("dSK", "fromString: " + e);
        }
        DebugLog.i("dSK", " After: " + phoneStateData.toString());
        return phoneStateData;
    }

    /**
     * Moves the current time into previousCallInitiatedTime before storing the new one; calls with
     * 100 and then 200 leave 200 and 100, and both are saved.
     */
    public final void setTimeWhenCallWasInitiated2(long time) {
        DebugLog.i("dSK", "setTimeWhenCallWasInitiated()    mTimeWhenCallWasInitiated = " + time);
        this.previousCallInitiatedTime = this.timeWhenCallWasInitiated;
        this.timeWhenCallWasInitiated = time;
        saveToPreferences(Long.valueOf(time), "mTimeWhenCallWasInitiated");
        saveToPreferences(Long.valueOf(this.previousCallInitiatedTime), "mPreviousTimeWhenCallWasInitiated");
        notifyListener();
    }

    public final void setIncomingCall2(boolean incoming) {
        TextUtils2.logBoolean("setIncomingCall()     mIsIncoming = ", "dSK", incoming);
        this.incomingCall = incoming;
        saveToPreferences(Boolean.valueOf(incoming), "mIsIncoming");
        notifyListener();
    }

    public final synchronized boolean isLastCallSuccessful() {
        return this.lastCallSuccessful;
    }

    public final void notifyListener() {
        StateChangeListener stateChangeListener = this.stateListener;
        if (stateChangeListener != null) {
            stateChangeListener.onStateChanged(this);
        }
    }

    /**
     * Null becomes empty and outer whitespace is removed before storing; the ready callback runs
     * only for a number with non-whitespace content.
     */
    public final void setPhoneNumber2(String number) {
        TextUtils2.logConcat("setPhoneNumber()    number = ", number, "dSK");
        if (number == null) {
            number = "";
        }
        this.phoneNumber = number.trim();
        Calldorado.OnPhoneReadyCallback onPhoneReadyCallback = this.readyCallback;
        if (onPhoneReadyCallback != null && number.trim().length() > 0) {
            this.readyCallback.a();
            this.readyCallback = null;
        }
        saveToPreferences(this.phoneNumber, "phoneNumber");
        notifyListener();
    }

    /**
     * Only this setter and isLastCallSuccessful lock the instance; the other setters do not.
     */
    public final synchronized void setLastCallSuccessful(boolean successful) {
        this.lastCallSuccessful = successful;
        saveToPreferences(Boolean.valueOf(successful), "mIsTheLastCallSuccessful");
        notifyListener();
    }

    /**
     * The state is saved on every call, but phoneStateTime and the per-state listeners change only
     * when the value differs, while the StateChangeListener is called either way; setting 1 twice
     * notifies per-state listeners once.
     */
    public final void setPhoneState(int state) {
        saveToPreferences(Integer.valueOf(state), "mPhoneState");
        if (this.phoneState != state) {
            long currentTimeMillis = System.currentTimeMillis();
            this.phoneStateTime = currentTimeMillis;
            saveToPreferences(Long.valueOf(currentTimeMillis), "phoneStateTime");
            this.phoneState = state;
            // A listener that adds to or removes from phoneStateListeners inside this loop makes
            // the iterator throw ConcurrentModificationException.
            Iterator it = this.phoneStateListeners.iterator();
            while (it.hasNext()) {
                PhoneStateListener phoneStateListener = (PhoneStateListener) it.next();
                DebugLog.i("dSK", "setPhoneState: notify");
                phoneStateListener.onPhoneStateChanged(state);
            }
        }
        notifyListener();
    }

    /**
     * Converts to whole seconds by integer division, so 1999 stores 1, and anything below 1000,
     * negatives included, stores 0; the field holds seconds, not milliseconds.
     */
    public final void setCurrentCallLength(long millis) {
        long seconds = millis >= 1000 ? millis / 1000 : 0L;
        DebugLog.i("dSK", StringBuilderHelper.concat(millis, "setCurrentCallLength: ", ", in seconds ").append(seconds).toString());
        this.currentCallLength = seconds;
        saveToPreferences(Long.valueOf(seconds), "mLastCallLength");
        notifyListener();
    }

    /**
     * Writes the value under the key by its boxed type; null or any other type writes nothing, yet
     * the editor is still committed, synchronously on the calling thread.
     */
    public final void saveToPreferences(Object value, String key) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (value instanceof Integer) {
            edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Float) value).floatValue());
        }
        edit.commit();
    }

    /**
     * Null and empty both become the empty string, so the stored value is never null.
     */
    public final void setFormattedNumber2(String number) {
        DebugLog.i("dSK", "setFormattedNumber()     fNumber = " + number);
        if (TextUtils.isEmpty(number)) {
            number = "";
        }
        this.formattedNumber = number;
        saveToPreferences(number, "formattedNumber");
        notifyListener();
    }

    public final void setBlocked2(boolean value) {
        TextUtils2.logBoolean("setBlocked()   blocked = ", "dSK", value);
        this.isBlocked = value;
        saveToPreferences(Boolean.valueOf(value), "blocked");
        notifyListener();
    }

    public final void setMutePressed(boolean pressed) {
        this.mutePressed = pressed;
        saveToPreferences(Boolean.valueOf(pressed), "isMutePressed");
        notifyListener();
    }

    /**
     * fromString splits and slices by these labels and this field order, so renaming or reordering
     * one changes its parse; states outside 0 to 2 print as unknown.
     */
    @Override
    public final String toString() {
        String stateName;
        StringBuilder builder = new StringBuilder("PhoneStateData{sdf=");
        builder.append(this.timeFormat);
        builder.append(", incomingCall=");
        builder.append(this.incomingCall);
        builder.append(", phoneState=");
        int state = this.phoneState;
        if (state == 2) {
            stateName = "offhook";
        } else if (state == 1) {
            stateName = "ringing";
        } else {
            stateName = state == 0 ? "idle" : "unknown";
        }
        builder.append(stateName);
        builder.append(", phoneNumber='");
        builder.append(this.phoneNumber);
        builder.append("', currentCallCompleted=");
        builder.append(this.lastCallSuccessful);
        builder.append(", blocked=");
        builder.append(this.isBlocked);
        builder.append(", currentCallLength=");
        builder.append(this.currentCallLength);
        builder.append(", timeWhenCallWasInitiated=");
        builder.append(this.timeWhenCallWasInitiated);
        builder.append(", timeWhenPreviousCallWasInitiated=");
        builder.append(this.previousCallInitiatedTime);
        builder.append(", isMutePressed=");
        builder.append(this.mutePressed);
        builder.append(", timeAtHangup=");
        builder.append(this.timeAtHangup);
        builder.append(", formattedNumber='");
        builder.append(this.formattedNumber);
        builder.append("', phoneStateSharedPreference=");
        builder.append(this.preferences);
        builder.append('}');
        return builder.toString();
    }
}
