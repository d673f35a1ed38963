// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm.internal;

/** Implemented by Realm's generated proxies. No class implements it here, so models never call it. */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
