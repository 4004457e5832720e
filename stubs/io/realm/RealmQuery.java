// Stand-in for Realm (its native library does not load on the JVM): a filter over the stored
// records of one class. Each condition reads the named field from the record by reflection;
// numbers compare by value whatever their boxed type.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, value, false);
    }

    private RealmQuery<E> add(String fieldName, Object value, boolean equal) {
        conditions.add(new Object[]{field(fieldName), value, equal});
        return this;
    }

    private Field field(String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static boolean same(Object a, Object b) {
        // A value whose type does not suit the field simply fails to match here, whereas Realm
        // rejects such a query with an IllegalArgumentException.
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    private boolean matches(E record) {
        try {
            for (Object[] condition : conditions) {
                Object value = ((Field) condition[0]).get(record);
                if (same(value, condition[1]) != (Boolean) condition[2]) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The results are a list filled once, unlike Realm's live RealmResults, which follow later
     * changes to the stored data.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (E record : Realm.records(clazz)) {
            if (matches(record)) {
                results.add(record);
            }
        }
        return results;
    }

    public E findFirst() {
        for (E record : Realm.records(clazz)) {
            if (matches(record)) {
                return record;
            }
        }
        return null;
    }
}
