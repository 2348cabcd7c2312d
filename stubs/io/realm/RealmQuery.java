/*
 * Stand-in for Realm Java (io.realm, 3.x API), in memory: a query over the stored objects of one
 * model class. Conditions name a field of the class, or a path through linked objects and lists
 * ("location.city"); a path through a list matches when any element matches.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    /**
     * One condition of the query.
     */
    interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions;
    private final List<Field> sortPath;
    private final Sort sortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, new ArrayList<Condition>(), null, null);
    }

    private RealmQuery(Realm realm, Class<E> clazz, List<Condition> conditions, List<Field> sortPath, Sort sortOrder) {
        this.realm = realm;
        this.clazz = clazz;
        this.conditions = conditions;
        this.sortPath = sortPath;
        this.sortOrder = sortOrder;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, RealmFieldType.STRING, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalTo(fieldName, RealmFieldType.BOOLEAN, value);
    }

    private RealmQuery<E> equalTo(String fieldName, RealmFieldType type, final Object value) {
        final List<Field> path = realm.store.path(clazz, fieldName, type);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                for (Object found : RealmStore.values(row, path, 0)) {
                    if (found == null ? value == null : found.equals(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
        return this;
    }

    /**
     * @return live results: they show later changes of the stored data.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(new RealmQuery<>(realm, clazz, new ArrayList<>(conditions), sortPath, sortOrder));
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    /**
     * Sorts by a field of the class or of a linked object; null sorts first in ascending order.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        List<Field> path = realm.store.path(clazz, fieldName, null);
        for (Field field : path) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                throw new IllegalArgumentException("Sorting through a list is not supported: " + fieldName);
            }
        }
        if (RealmModel.class.isAssignableFrom(path.get(path.size() - 1).getType())) {
            throw new IllegalArgumentException("Sorting by a linked object is not supported: " + fieldName);
        }
        return new RealmResults<>(new RealmQuery<>(realm, clazz, new ArrayList<>(conditions), path, sortOrder));
    }

    /**
     * @return the first matching object, or null when none matches.
     */
    public E findFirst() {
        realm.checkIfValid();
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        realm.checkIfValid();
        return run().size();
    }

    RealmStore store() {
        return realm.store;
    }

    /**
     * The matching stored objects, in stored order or sorted.
     */
    @SuppressWarnings("unchecked")
    List<E> run() {
        RealmStore store = realm.store;
        List<E> found = new ArrayList<>();
        synchronized (store) {
            for (Object row : store.rows(clazz)) {
                boolean matches = true;
                for (Condition condition : conditions) {
                    if (!condition.matches(row)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    found.add((E) row);
                }
            }
        }
        if (sortPath != null) {
            Comparator<E> comparator = new Comparator<E>() {
                @Override
                @SuppressWarnings({"rawtypes"})
                public int compare(E left, E right) {
                    List<Object> a = RealmStore.values(left, sortPath, 0);
                    List<Object> b = RealmStore.values(right, sortPath, 0);
                    Comparable x = a.isEmpty() ? null : (Comparable) a.get(0);
                    Comparable y = b.isEmpty() ? null : (Comparable) b.get(0);
                    if (x == null || y == null) {
                        return x == null ? (y == null ? 0 : -1) : 1;
                    }
                    return x.compareTo(y);
                }
            };
            Collections.sort(found, sortOrder == Sort.DESCENDING ? Collections.reverseOrder(comparator) : comparator);
        }
        return found;
    }
}
