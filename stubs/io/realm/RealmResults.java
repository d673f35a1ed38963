// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

import java.util.ArrayList;

/**
 * The objects a query matched, in query order. They are the stored objects themselves, not copies,
 * and the query runs again after each committed write, so the list follows the store.
 */
public class RealmResults<E> extends ArrayList<E> {

    /**
     * Add and remove work here; Realm's results throw on them.
     */
    private final transient Realm realm;
    private final transient RealmQuery<?> query;

    RealmResults(Realm realm, RealmQuery<?> query) {
        this.realm = realm;
        this.query = query;
        refresh();
    }

    @SuppressWarnings("unchecked")
    void refresh() {
        clear();
        for (Object object : query.matches()) {
            add((E) object);
        }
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
