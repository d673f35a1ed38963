// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-memory Realm. Objects live in a static map, by configuration and then by model class, for
 * the life of the process. Every instance of one configuration sees the same objects; close()
 * releases nothing, and a closed instance keeps working.
 */
public class Realm {

    private static RealmConfiguration defaultConfiguration;
    private static boolean initialized;
    private static final Map<RealmConfiguration, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    /** Open write transactions: the store's lists as they were at beginTransaction. */
    private static final Map<RealmConfiguration, Map<Class<?>, List<RealmModel>>> SNAPSHOTS = new HashMap<>();
    /** Results handed out by findAll, kept up to date after each commit as Realm's live results are. */
    private static final Map<RealmConfiguration, List<WeakReference<RealmResults<?>>>> LIVE_RESULTS = new HashMap<>();

    private final RealmConfiguration configuration;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** As in Realm, only the first call does anything: it sets a default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (!initialized) {
            initialized = true;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        synchronized (Realm.class) {
            // Keyed by configuration, so a second instance or thread also gets this error; Realm
            // would make another thread wait for the write lock.
            if (SNAPSHOTS.containsKey(configuration)) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            Map<Class<?>, List<RealmModel>> snapshot = new HashMap<>();
            store().forEach((clazz, objects) -> snapshot.put(clazz, new ArrayList<>(objects)));
            SNAPSHOTS.put(configuration, snapshot);
        }
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            if (SNAPSHOTS.remove(configuration) == null) {
                throw new IllegalStateException("Not in a write transaction.");
            }
            List<WeakReference<RealmResults<?>>> live = LIVE_RESULTS.getOrDefault(configuration, new ArrayList<>());
            live.removeIf(reference -> reference.get() == null);
            for (WeakReference<RealmResults<?>> reference : new ArrayList<>(live)) {
                RealmResults<?> results = reference.get();
                if (results != null) {
                    results.refresh();
                }
            }
        }
    }

    void track(RealmResults<?> results) {
        synchronized (Realm.class) {
            LIVE_RESULTS.computeIfAbsent(configuration, c -> new ArrayList<>()).add(new WeakReference<>(results));
        }
    }

    /** Runs the transaction and commits it; if it throws, the inserts and deletes are undone and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            // Realm also reverts field changes made in the transaction; here only the lists are
            // restored.
            rollback();
            throw e;
        }
    }

    /** Runs at once on the calling thread, then calls onSuccess, or onError with what the transaction threw. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        // Realm runs the transaction on a background thread and calls back on the caller's looper.
        try {
            executeTransaction(transaction);
        } catch (Throwable e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /** Stores a copy of the object; the object passed in stays unmanaged. */
    public void insert(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        RealmModel stored = copy(object);
        if (stored instanceof RealmObject) {
            ((RealmObject) stored).realm = this;
        }
        table(object.getClass()).add(stored);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            insert(object);
        }
    }

    /**
     * Updates the stored object with the same key (the field taskId, else id) from this one, or
     * inserts a copy if there is none. A stored object passed in is already up to date.
     */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        List<RealmModel> table = table(object.getClass());
        if (table.stream().anyMatch(stored -> stored == object)) {
            return;
        }
        Field key = null;
        // Realm uses the @PrimaryKey field; here the key is found by name, and a null key always
        // inserts.
        for (String name : new String[]{"taskId", "id"}) {
            try {
                key = field(object.getClass(), name);
                break;
            } catch (IllegalArgumentException noSuchField) {
                // try the next name
            }
        }
        if (key != null) {
            Object keyValue = read(key, object);
            for (RealmModel stored : table) {
                if (keyValue != null && keyValue.equals(read(key, stored))) {
                    copyFields(object, stored);
                    return;
                }
            }
        }
        insert(object);
    }

    /** A plain (unmanaged) copy: the same field values, with list fields copied into new lists. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        // Any object is copied here; Realm throws for one it does not manage.
        return copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public interface Transaction {

        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- the in-memory store ----

    private Map<Class<?>, List<RealmModel>> store() {
        return STORES.computeIfAbsent(configuration, c -> new HashMap<>());
    }

    List<RealmModel> table(Class<?> clazz) {
        synchronized (Realm.class) {
            return store().computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    void checkInTransaction() {
        synchronized (Realm.class) {
            if (!SNAPSHOTS.containsKey(configuration)) {
                throw new IllegalStateException(
                        "Cannot modify managed objects outside of a write transaction.");
            }
        }
    }

    void delete(RealmModel object) {
        checkInTransaction();
        table(object.getClass()).removeIf(stored -> stored == object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = null;
        }
    }

    /** Puts the store's lists back as they were at beginTransaction; field changes stay. */
    private void rollback() {
        synchronized (Realm.class) {
            Map<Class<?>, List<RealmModel>> snapshot = SNAPSHOTS.remove(configuration);
            if (snapshot != null) {
                store().clear();
                snapshot.forEach((clazz, objects) -> {
                    store().put(clazz, objects);
                    for (RealmModel object : objects) {
                        if (object instanceof RealmObject) {
                            ((RealmObject) object).realm = this;
                        }
                    }
                });
            }
        }
    }

    /** The named field of a model class or its superclasses below RealmObject. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in class " + clazz.getSimpleName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E source) {
        try {
            java.lang.reflect.Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            copyFields(source, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + source.getClass().getName(), e);
        }
    }

    /** Copies every persisted (non-static, non-transient) field; RealmList values go into new lists. */
    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                    continue;
                }
                field.setAccessible(true);
                Object value = read(field, from);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    list.addAll((RealmList<?>) value);
                    value = list;
                }
                try {
                    field.set(to, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
