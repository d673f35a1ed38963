// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
