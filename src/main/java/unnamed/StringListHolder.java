/*
 * Serializable holder pairing a label with a list, and each new instance starts with an empty
 * list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class StringListHolder implements Serializable {
    public String label = "";
    public ArrayList items = new ArrayList<>();

    public StringListHolder() {
        this.items = new ArrayList();
    }
}
