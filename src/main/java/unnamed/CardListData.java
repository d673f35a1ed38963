/*
 * Serializable container holding an untyped item list and a type that defaults to search.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class CardListData implements Serializable {
    public ArrayList items = new ArrayList();
    public String type = "search";
}
