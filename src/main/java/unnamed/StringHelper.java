package unnamed;

/**
 * String building helper left by the code shrinker: the prefix followed by the number, for
 * example join(3, "subtask_") is "subtask_3".
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String join(int value, String prefix) {
        // A null prefix yields "null" before the number, as in "null3".
        return prefix + value;
    }
}
