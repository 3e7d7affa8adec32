// Stands in for Realm's RealmQuery (never named by the app): filters the stored objects of one
// class by their public fields, read by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {

    private final List<E> matches;

    RealmQuery(List<E> matches) {
        this.matches = matches;
    }

    private static Object value(Object obj, String field) {
        try {
            return obj.getClass().getField(field).get(obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(field, e);
        }
    }

    // equal
    public RealmQuery<E> equalTo(String field, int value) {
        matches.removeIf(obj -> ((Number) value(obj, field)).longValue() != value);
        return this;
    }

    // between, both ends included
    public RealmQuery<E> between(String field, long from, long to) {
        matches.removeIf(obj -> {
            long v = ((Number) value(obj, field)).longValue();
            return v < from || v > to;
        });
        return this;
    }

    // all matches, sorted ascending by the field
    @SuppressWarnings("unchecked")
    public RealmResults<E> findAllSorted(String field) {
        List<E> sorted = new ArrayList<>(matches);
        sorted.sort((p, q) -> ((Comparable<Object>) value(p, field)).compareTo(value(q, field)));
        return new RealmResults<>(sorted);
    }

    // first match or null
    public E findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
