// Stand-in for Realm (its native library does not load on the JVM): an in-memory store shared by
// every instance in the process. init(Context) starts it empty; createObject stores a new record
// (the object callers then set, so its setters persist) and, like deleteAll, is only allowed
// inside a write transaction; where(Class) queries the stored records of that class. A closed
// instance refuses further queries and transactions.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Map<Class<?>, List<RealmObject>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        store = new LinkedHashMap<>();
    }

    public static synchronized Realm getDefaultInstance() {
        if (store == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm();
    }

    @SuppressWarnings("unchecked")
    static synchronized <E extends RealmObject> List<E> records(Class<E> clazz) {
        List<RealmObject> records = store.get(clazz);
        return records == null ? new ArrayList<E>() : new ArrayList<>((List<E>) records);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        checkOpen();
        inTransaction = true;
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E record;
        try {
            record = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        synchronized (Realm.class) {
            List<RealmObject> records = store.get(clazz);
            if (records == null) {
                records = new ArrayList<>();
                store.put(clazz, records);
            }
            records.add(record);
        }
        return record;
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (Realm.class) {
            store.clear();
        }
    }
}
