/*
 * Untyped ArrayList whose elements are treated as InterstitialLoader entries, with a lookup by
 * name.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class NamedItemList extends ArrayList {
    // Returns the last element whose name matches, or null.
    public final InterstitialLoader findByName(String name) {
        InterstitialLoader interstitialLoader = null;
        // A null or empty name skips the scan. An element that is not an InterstitialLoader throws
        // ClassCastException.
        if (!TextUtils.isEmpty(name)) {
            Iterator it = iterator();
            while (it.hasNext()) {
                InterstitialLoader candidate = (InterstitialLoader) it.next();
                if (name.equals(candidate.name)) {
                    interstitialLoader = candidate;
                }
            }
        }
        return interstitialLoader;
    }
}
