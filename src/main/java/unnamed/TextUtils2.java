/*
 * Static helpers that build strings by concatenation or a StringBuilder, appending strings, ints,
 * longs, booleans, objects or a Fragment in parameter order unless noted. A few also pass the
 * result to DebugLog.i with a tag, and two small formulas compute a hash-style product and a
 * linear remap.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Flow;

public abstract class TextUtils2 {

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * new StringBuilder(a) throws NullPointerException for a null a, while + in concatTwo and
     * concatThree writes "null" instead; every helper starting with new StringBuilder(first)
     * behaves the same way.
     */
    public static String concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /**
     * Unlike the constructor form, append writes "null" for a null initial instead of throwing.
     */
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * Matches concatFive, but returns the builder so the caller can keep appending.
     */
    public static StringBuilder append5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderWithInts(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder append3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /**
     * The char goes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
     */
    public static String concatWithChar(char c, String a, String b) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * sep leads and second sits between the ints: (1, 2, "x=", ", y=") gives "x=" then "x=1", then
     * "x=1, y=", and finally "x=1, y=2".
     */
    public static String concatIntPair(int a, int b, String sep, String second) {
        return new StringBuilder(sep).append(a).append(second).append(b).toString();
    }

    /**
     * Integer.hashCode(value) is the value itself, so (7, 31, 3) gives (7 + 31) * 3 = 114. Int
     * overflow wraps around.
     */
    public static int hashInt(int value, int prime, int hash) {
        return (Integer.hashCode(value) + prime) * hash;
    }

    /**
     * Shifts by a, scales by b and offsets by c: remap(5, 1, 2, 10) = (5 - 1) * 2 + 10 = 18.
     */
    public static float remap(float f, float a, float b, float c) {
        return (f - a) * b + c;
    }

    /**
     * Float.hashCode uses the float's bit pattern, so nearby floats give unrelated values and all
     * NaNs hash alike before the prime and multiplier are applied.
     */
    public static int hashFloat(float value, int prime, int offset) {
        return (Float.hashCode(value) + prime) * offset;
    }

    /**
     * The prefix is the second parameter but is written first: (3, "n=") gives "n=3".
     */
    public static String concatInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * A null value appends the text "null".
     */
    public static String concatObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatFragment(String a, Fragment f, String b) {
        return new StringBuilder(a).append(f).append(b).toString();
    }

    /**
     * Builds the piece in its own builder and then appends it to sb, which the caller sees
     * changed.
     */
    public static void appendLong(String prefix, long value, String suffix, StringBuilder sb) {
        sb.append(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    /**
     * The tag is the last parameter but the first argument to DebugLog.i; the message is prefix
     * followed by msg.
     */
    public static void logConcat(String prefix, String msg, String tag) {
        DebugLog.i(tag, new StringBuilder(prefix).append(msg).toString());
    }

    public static void logBoolean(String prefix, String tag, boolean value) {
        DebugLog.i(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * sb is changed before logging, so the caller's builder keeps msg afterwards.
     */
    public static void appendAndLog(StringBuilder sb, String msg, String tag) {
        sb.append(msg);
        DebugLog.i(tag, sb.toString());
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendBooleanAndLog(StringBuilder sb, boolean value, String tag) {
        sb.append(value);
        DebugLog.i(tag, sb.toString());
    }

    /**
     * throw null raises a NullPointerException, so this method never returns normally and ignores
     * subscriber.
     */
    public static void throwNull(Flow.Subscriber subscriber) {
        throw null;
    }

}
