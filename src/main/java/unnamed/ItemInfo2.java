/*
 * Mutable record of a label, a value, a type code and an enabled flag.
 */
package unnamed;

public class ItemInfo2 {
    public boolean enabled;
    public String label;
    public int type;
    public String value;

    public ItemInfo2() {
    }
}
