// Stands in for the Realm class called under this name: a list field of a stored object.
package io.realm;

import java.io.Serializable;
import java.util.ArrayList;

public class y<E> implements Serializable {

    private final ArrayList<E> items = new ArrayList<>();

    public void a(E item) {
        items.add(item);
    }

    public E b(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }
}
