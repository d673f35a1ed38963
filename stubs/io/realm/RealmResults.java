// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * The objects a query matched, in query order. They are the stored objects themselves, not copies,
 * but the list is taken when the query runs: later writes do not change it.
 */
public class RealmResults<E> extends ArrayList<E> {

    private final transient Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /** Deletes every object in these results from the Realm. Must run inside a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (isEmpty()) {
            return false;
        }
        for (E object : this) {
            realm.delete((RealmModel) object);
        }
        clear();
        return true;
    }
}
