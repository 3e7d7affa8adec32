// Stands in for the Realm class called under this name: the results of a query.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class ai<E> extends AbstractList<E> {

    private final List<E> items;

    ai(List<E> items) {
        this.items = items;
    }

    public E a(int index) {
        return items.get(index);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
