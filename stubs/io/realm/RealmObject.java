// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/** Base class of the models. An object is managed once a Realm holds it; then realm is set. */
public abstract class RealmObject implements RealmModel {

    /** The Realm that holds this object, or null while it is unmanaged. Transient, so Gson skips it. */
    transient Realm realm;

    /** Removes this object from the Realm that holds it. Must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }
}
