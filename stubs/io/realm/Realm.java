package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm's database, whose native library does not load on this JVM: a small
 * in-memory object store with Realm's calls. Objects are kept per class for the life of the
 * process, and writes must happen inside a transaction, as in Realm.
 */
public class Realm {

    private static boolean initialized;
    private static Realm defaultInstance;

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static synchronized Realm getDefaultInstance() {
        if (!initialized) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a Realm instance");
        }
        if (defaultInstance == null) {
            defaultInstance = new Realm();
        }
        return defaultInstance;
    }

    public synchronized void beginTransaction() {
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        inTransaction = false;
    }

    public synchronized <E extends RealmObject> E copyToRealm(E object) {
        table(checkWritable(object.getClass())).add(object);
        return object;
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        table(checkWritable(clazz)).clear();
    }

    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> results = new ArrayList<>();
        for (RealmObject object : table(clazz)) {
            results.add(clazz.cast(object));
        }
        return new RealmQuery<>(results);
    }

    private Class<?> checkWritable(Class<?> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return clazz;
    }

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }
}
