// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query over one model class. Conditions and sorts change this query and return it; they are
 * checked against the objects' fields (by name, through reflection) when findAll runs.
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> value == null ? v == null
                : v instanceof Number && ((Number) v).longValue() == value);
    }

    /** Case-sensitive substring match; a null field never matches. */
    public RealmQuery<E> contains(String fieldName, String value) {
        if (value == null) {
            throw new IllegalArgumentException("Non-null 'value' required.");
        }
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    /** Nulls come first in ascending order. A second sort orders ties of the first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(o -> (Comparable) Realm.read(field, o),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, this);
        realm.track(results);
        return results;
    }

    /** The stored objects that match, in query order. */
    List<E> matches() {
        List<E> results = new ArrayList<>();
        for (RealmModel object : realm.table(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                results.add(clazz.cast(object));
            }
        }
        if (order != null) {
            results.sort(order);
        }
        return results;
    }

    /** The first match, or null when nothing matches. */
    public E findFirst() {
        List<E> results = matches();
        return results.isEmpty() ? null : results.get(0);
    }

    /** The largest value of a numeric field among the matches (Long for whole numbers), or null if none. */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean whole = type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class;
        if (!whole && type != double.class && type != float.class && type != Double.class && type != Float.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number field.");
        }
        Number max = null;
        for (E object : matches()) {
            Number value = (Number) Realm.read(field, object);
            if (value != null && (max == null || (whole ? value.longValue() > max.longValue()
                    : value.doubleValue() > max.doubleValue()))) {
                max = value;
            }
        }
        return max == null || !whole ? max : Long.valueOf(max.longValue());
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        // Dotted link paths that Realm accepts fail here with an invalid field name.
        Field field = Realm.field(clazz, fieldName);
        conditions.add(object -> test.test(Realm.read(field, object)));
        return this;
    }
}
