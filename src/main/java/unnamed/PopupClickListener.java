package unnamed;

/**
 * String helper used by the call SDK's toString methods.
 */
public final class PopupClickListener {
    private PopupClickListener() {
    }

    /** Appends the value and the closing character, and returns the whole text. */
    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
