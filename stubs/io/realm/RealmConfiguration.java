// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/**
 * Names one in-memory store: each configuration object has its own store (equality is identity),
 * kept for the life of the process. The builder's settings change nothing here.
 */
public class RealmConfiguration {

    RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
