// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

import java.util.ArrayList;

/** A list field of a model. Here it is a plain ArrayList. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /** Moves the element at oldPos to newPos; the elements in between shift by one. */
    public void move(int oldPos, int newPos) {
        add(newPos, remove(oldPos));
    }
}
