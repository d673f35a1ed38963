package unnamed;

import java.util.ArrayList;

public class IndexedArrayList extends ArrayList {
    public final boolean hasIndex(int i) {
        // True for any valid index, e.g. size 3 gives true for 0–2 and false for 3; it is also
        // true for any negative i.
        return super.size() >= i + 1;
    }
}
