/*
 * Immutable holder for one string reference, fixed at construction.
 */
package unnamed;

public class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
