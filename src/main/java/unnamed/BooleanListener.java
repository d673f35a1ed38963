/*
 * Callback that receives one boolean each time a caller reports a change.
 */
package unnamed;

public interface BooleanListener {
    void onChanged(boolean value);
}
