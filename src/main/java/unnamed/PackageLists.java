/*
 * Fixed lists of app package names in three groups; only the caller-ID group is copied into a
 * HashSet, which isCallerIdPackage queries.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class PackageLists {
    public static final List callerIdPackages = Arrays.asList("com.ciamedia.caller.id", "com.adaffix.publisher.tr.android", "com.ciamedia.arayan.cia.engelle", "com.kim.ariyor.arayan.telefon.engelle");
    public static final List blockerPackages = Arrays.asList("com.sappalodapps.callblocker", "embware.phoneblocker", "com.cia.android", "com.calldorado.cia.glb.android", "com.calldorado.publisher.tr.android", "com.ciamedia.findmultieclipse", "com.ciamedia.finddifferences", "com.ciamedia.demo.calldorado", "com.badharry.speeddialer", "com.calldorado.manhattan");
    public static final List recorderPackages = Arrays.asList("com.smsrobot.call.blocker.caller.id.callmaster", "com.smsrobot.callu", "com.smsrobot.callrecorder", "com.smsrobot.call.recorder.callsbox");
    public static final HashSet callerIdPackageSet;

    static {
        new HashSet(blockerPackages);
        callerIdPackageSet = new HashSet(callerIdPackages);
    }

    /**
     * Exact, case-sensitive match against the caller-ID names only; a name from the blocker or
     * recorder lists returns false, and so does null.
     */
    public static boolean isCallerIdPackage(String str) {
        return callerIdPackageSet.contains(str);
    }
}
