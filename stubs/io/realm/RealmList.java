// Stands in for Realm's RealmList: a list field of a stored object.
package io.realm;

import java.io.Serializable;
import java.util.ArrayList;

public class RealmList<E> implements Serializable {

    private final ArrayList<E> items = new ArrayList<>();

    public void add(E item) {
        items.add(item);
    }

    public E get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
