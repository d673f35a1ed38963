// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/** Marks a class whose objects a Realm can hold. */
public interface RealmModel {
}
