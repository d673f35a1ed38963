/*
 * Plain holder for a value, its label and an enabled flag; the fields start null and false.
 */
package unnamed;

public class ItemInfo {
    public String value, label;
    public boolean enabled;
}
