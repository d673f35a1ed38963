/*
 * Decides whether an incoming call is blocked under the app's configured blocking rules, then acts
 * on it. checkBlocking stores the call's PhoneStateData in the static blocker field and works out
 * the own-country dialing prefix. It then applies the hidden-number rule, the international rule,
 * and either the whitelist database or the block database. blockCall carries out the chosen
 * action: it hangs up and flags blocker, or it marks the call handled. cleanPhoneNo strips an
 * international prefix for the whitelist lookups. blockCall reads blocker, so checkBlocking must
 * run first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockDbHandler;
import com.calldorado.configs.Configs;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.constants.PhoneCountryCodeHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class CallBlocker {
    /**
     * The call last passed to checkBlocking; blockCall sets its blocked flag on the hang-up path,
     * so it must be assigned before any blockCall.
     */
    public static PhoneStateData blocker;
    /**
     * Own-country dialing prefix, recomputed on every checkBlocking and used by the international,
     * whitelist and block-database checks.
     */
    public static String numberPrefix;

    /**
     * A number of two or more characters that doesn't start with "+", "00" or "(" comes back
     * unchanged. A prefixed number loses the first country code that matches, in map iteration
     * order. With code 44, "+4412345" and "004412345" both give "12345", and "(+44)12345" gives
     * the part after ")". Null, a one-character string or a prefixed number matching no code
     * returns null.
     */
    public static String cleanPhoneNo(String str) {
        if (str != null && str.length() > 1) {
            // Taking two characters is safe here because the length was checked to be over 1.
            if (str.charAt(0) != '+' && !str.substring(0, 2).equals("00") && str.charAt(0) != '(') {
                return str;
            }
            Iterator it = new PhoneCountryCodeHolder().a.entrySet().iterator();
            while (it.hasNext()) {
                String str2 = "" + ((Map.Entry) it.next()).getValue();
                // The length checks keep each substring inside the string.
                if (str.charAt(0) == '+' && str.length() > str2.length() && str.substring(1, str2.length() + 1).equals(str2)) {
                    return str.substring(str2.length() + 1);
                }
                if (str.substring(0, 2).equals("00") && str.length() > str2.length() + 1 && str.substring(2, str2.length() + 2).equals(str2)) {
                    return str.substring(str2.length() + 2);
                }
                if (str.charAt(0) == '(' && str.contains(")") && str.length() > str.indexOf(')') && str.substring(0, str.indexOf(')')).contains(str2)) {
                    return str.substring(str.indexOf(')') + 1);
                }
            }
        }
        // Reached for null, one-character input and prefixed numbers matching no country code.
        DebugLog.info("E4F", "getCleanPhoneNo()   phone = " + str);
        return null;
    }

    /**
     * str may be null; the hidden-number rule then applies if it is on, and every later rule is
     * skipped.
     */
    public static void checkBlocking(Context context, PhoneStateData phoneStateData, String str) {
        blocker = phoneStateData;
        // Reset first so a result left from an earlier call doesn't carry over; it stays false
        // when the check exits early.
        phoneStateData.setBlocked2(false);
        Configs configs = CalldoradoApplication.q(context).a;
        // With this flag set, no rule runs and the call is not blocked.
        if (configs.b().s) {
            return;
        }
        boolean z = configs.b().i;
        boolean z2 = configs.b().j;
        String str2 = configs.b().h;
        DebugLog.info("E4F", "CDO Blocking activated  -number: " + str + ",    blockHidden: " + z + ",    blockInternationals: " + z2 + ",     blockMethod: " + str2);
        // The country comes from the network's ISO code, then the device locale's country, then
        // "US" if that is null.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String upperCase = (telephonyManager == null || telephonyManager.getNetworkCountryIso() == null) ? null : telephonyManager.getNetworkCountryIso().toUpperCase();
        if (upperCase == null) {
            upperCase = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
            if (upperCase == null) {
                upperCase = "US";
            }
        }
        numberPrefix = TelephonyUtil.f(upperCase.toLowerCase());
        DebugLog.info("E4F", "numberPrefix = " + numberPrefix);
        if (z) {
            DebugLog.info("E4F", "BLOCK Hidden 1");
            // A hidden number is null, empty, "-1", "(-1)", "-2" or "(-2)". A block method of
            // exactly "HangUp" hangs up; any other value takes the mark-as-handled path in
            // blockCall.
            if (str == null || str.length() == 0 || str.compareTo("-1") == 0 || str.compareTo("(-1)") == 0 || str.compareTo("-2") == 0 || str.compareTo("(-2)") == 0) {
                DebugLog.info("E4F", "BLOCK Hidden 2");
                blockCall(context, "HangUp".equals(str2));
            }
        }
        if (str != null) {
            if (z2) {
                boolean z3;
                ArrayList arrayList = new ArrayList();
                arrayList.add(numberPrefix);
                arrayList.add("+" + numberPrefix);
                arrayList.add("00" + numberPrefix);
                Iterator it = arrayList.iterator();
                // International only if the number has an international prefix that matches none of the own-country prefixes
                while (true) {
                    if (!it.hasNext()) {
                        z3 = true;
                        break;
                    }
                    String str3 = (String) it.next();
                    DebugLog.info("E4F", "ownCountryPrefix " + str3 + ", number " + str);
                    // The first check decides: a number without "+" or "00" is never
                    // international, and one starting with an own prefix isn't either. With prefix
                    // 44, "+4412" and "004412" are allowed, while "+3312" is blocked.
                    if ((!str.startsWith("+") && !str.startsWith("00")) || (str3 != null && str.startsWith(str3))) {
                        z3 = false;
                        break;
                    }
                }
                if (z3) {
                    blockCall(context, "HangUp".equals(str2));
                    DebugLog.info("E4F", "BLOCK International shouldBlock" + z3);
                }
                DebugLog.info("E4F", "BLOCK International");
            }
            // Labels for these three flags appear in the log line built below; the third one picks
            // between the whitelist database and the block database.
            boolean z4 = configs.b().A;
            boolean z5 = configs.b().B;
            boolean z6 = configs.b().y;
            StringBuilder sb = new StringBuilder();
            sb.append("blockAllButWhitelistActivated = ");
            sb.append(z4);
            sb.append(",    blockAllButContactsAndWhitelistActivated = ");
            sb.append(z5);
            sb.append(",     whitelistBlockingActivated = ");
            sb.append(z6);
            DebugLog.info("E4F", sb.toString());
            if (z6) {
                // Lazily create the shared whitelist database
                if (WhitelistDb.instance == null) {
                    // The second null check inside the lock stops two threads from both creating
                    // an instance. If the database can't be opened, the exception is swallowed and
                    // the instance is still stored with database left unset.
                    synchronized (WhitelistDb.class) {
                        if (WhitelistDb.instance == null) {
                            WhitelistDb whitelistDb = new WhitelistDb();
                            // getInstance is retried once if its first result was null.
                            if ((whitelistDb.dbHelper = WhitelistDbHelper.getInstance(context)) == null) {
                                whitelistDb.dbHelper = WhitelistDbHelper.getInstance(context);
                            }
                            try {
                                whitelistDb.database = whitelistDb.dbHelper.getWritableDatabase();
                            } catch (SQLiteCantOpenDatabaseException unused) {
                            }
                            WhitelistDb.instance = whitelistDb;
                        }
                    }
                }
                WhitelistDb instance = WhitelistDb.instance;
                if (z5) {
                    DebugLog.info("E4F", "Blocking: Whitelist or contact       numberPrefix = " + numberPrefix + ",     number = " + str + ",      cleanNumber = " + cleanPhoneNo(str));
                    // Going by the log messages of this branch, true means the number isn't
                    // whitelisted, so contacts are checked next.
                    boolean matches = instance.matches(context, numberPrefix, cleanPhoneNo(str), true);
                    if (matches) {
                        DebugLog.info("E4F", "Blocking number not in whitelist, checking for contact");
                        String str4 = null;
                        Contact contact = null;
                        try {
                            // The contact lookup tries the number at index 0 from TelephonyUtil.p
                            // first, then the raw number. A NullPointerException on the first try
                            // just falls back. The call is blocked, and the method returns, only
                            // if neither lookup finds a contact with a non-empty d field.
                            String str5 = TelephonyUtil.p(context, str)[0];
                            DebugLog.info("E4F", "cleanNumber = " + str5);
                            contact = ContactApi.b().c(context, str5);
                        } catch (NullPointerException unused) {
                        }
                        if (contact == null || contact.d == null || contact.d.isEmpty()) {
                            Contact c = ContactApi.b().c(context, str);
                            if (c != null) {
                                str4 = c.d;
                            }
                            if (str4 == null || str4.isEmpty()) {
                                DebugLog.info("E4F", "Blocking number not whitelisted and not contact");
                                blockCall(context, "HangUp".equals(str2));
                                return;
                            }
                        }
                        DebugLog.info("E4F", "Not blocking contact");
                    } else {
                        DebugLog.info("E4F", "Not blocking as number is in whitelist");
                    }
                } else if (z4) {
                    DebugLog.info("E4F", "Blocking: Whitelist     numberPrefix = " + numberPrefix + ",     number = " + str + ",      cleanNumber = " + cleanPhoneNo(str));
                    // Every number that matches with the true flag is blocked, with no contact
                    // check.
                    if (instance.matches(context, numberPrefix, cleanPhoneNo(str), true)) {
                        DebugLog.info("E4F", "Blocking number as not whitelisted");
                        blockCall(context, "HangUp".equals(str2));
                    }
                } else {
                    DebugLog.info("E4F", "Blocking: Blacklist with white activated    numberPrefix = " + numberPrefix + ",     number = " + str + ",      cleanNumber = " + cleanPhoneNo(str));
                    // With the false flag, a match means the number is listed for blocking in the
                    // whitelist database.
                    if (instance.matches(context, numberPrefix, cleanPhoneNo(str), false)) {
                        DebugLog.info("E4F", "Blocking number as blacklisted in whiteDb");
                        blockCall(context, "HangUp".equals(str2));
                    }
                }
            } else {
                BlockDbHandler d = BlockDbHandler.d(context);
                DebugLog.info("E4F", "checkForBlockedNumbers: number to block = " + str);
                String phoneTag = Calldorado.a;
                // The pair defaults to empty strings and is also used when p returns null; for an
                // empty number p isn't called. Index 1 serves as the prefix and index 0 as the
                // number, and an empty prefix falls back to numberPrefix.
                String[] strArr = {"", ""};
                if (str.length() > 0 && (strArr = TelephonyUtil.p(context, str)) == null) {
                    strArr = new String[]{"", ""};
                }
                String str6 = strArr[1];
                String str7 = strArr[0];
                if (str6.isEmpty()) {
                    str6 = numberPrefix;
                }
                if (d.f(str6, str7)) {
                    DebugLog.info("E4F", "Blocking: Number based on DB entry       numberPrefix = " + str6 + ",     number = " + str7 + ",      cleanNumber = " + cleanPhoneNo(str));
                    blockCall(context, "HangUp".equals(str2));
                }
            }
        }
    }

    /**
     * With z true, the call is hung up: the in-call config is flagged, "preventAcIfBlocked" is
     * stored as true, an end-call attempt is made and blocker is marked blocked, even if that
     * attempt failed. With z false, the app instance and the hang-up helper only mark the call as
     * handled, and blocker is left unflagged.
     */
    public static void blockCall(Context context, boolean z) {
        boolean z2;
        DebugLog.info("E4F", "Blocking,     blockTypeHangup=" + z);
        CallHangUpHelper hangUpHelperInstance = CallHangUpHelper.getInstance(context);
        if (z) {
            com.calldorado.configs.h78 inCallConfig = CalldoradoApplication.q(context).a.e();
            inCallConfig.f = true;
            inCallConfig.r("preventAcIfBlocked", Boolean.TRUE, true, false);
            hangUpHelperInstance.getClass();
            DebugLog.info("_Oy", "ignoreCall()");
            // A device whose Build.MODEL contains any of these ten names uses the headset-button
            // path; the loop stops at the first match.
            String[] strArr = {"DROIDX", "P500", "LW690", "MS690", "LS670", "P509", "US670", "VM670", "P505", "VS660"};
            boolean z3 = false;
            for (int i2 = 0; i2 < 10 && !z3; i2++) {
                if (Build.MODEL.contains(strArr[i2])) {
                    z3 = true;
                }
            }
            Context context2 = hangUpHelperInstance.context;
            try {
                if (!z3) {
                    DebugLog.info("_Oy", "hangUpMethod 2");
                    // If getITelephony can't be found by reflection, the exception is caught
                    // before endCall runs and the result is false.
                    Class<?> cls = Class.forName(((TelephonyManager) context2.getSystemService("phone")).getClass().getName());
                    Method declaredMethod = cls.getDeclaredMethod("getITelephony", new Class[0]);
                    declaredMethod.setAccessible(true);
                    z2 = hangUpHelperInstance.endCall();
                } else {
                    // These models are hung up by a headset button event instead
                    KeyEvent keyEvent = new KeyEvent(0, 79);
                    Intent intent = new Intent("android.intent.action.MEDIA_BUTTON");
                    // Key code 79 is the headset-hook key and flag 128 is the long-press flag,
                    // sent with a repeat count of 1. The broadcast is ordered and needs
                    // CALL_PRIVILEGED; its result isn't known, so false is recorded.
                    intent.putExtra("android.intent.extra.KEY_EVENT", KeyEvent.changeTimeRepeat(KeyEvent.changeFlags(keyEvent, 128), 0L, 1));
                    context2.getApplicationContext().sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED");
                    z2 = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                z2 = false;
            }
            // The hang-up result is only logged and doesn't change what happens next.
            DebugLog.info("E4F", "determineBlockMethod()    test hangup = " + z2);
            blocker.setBlocked2(true);
            return;
        }
        CalldoradoApplication.q(context).C().m(true);
        hangUpHelperInstance.setCallHandled(true);
    }
}
