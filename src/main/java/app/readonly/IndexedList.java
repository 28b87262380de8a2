/*
 * Abstract list whose size comes from count and whose remove(int) returns elementAt for that
 * index, so subclasses implement count, elementAt and get.
 */
package app.readonly;

import java.util.AbstractList;
import java.util.List;

import app.markers.IndexedCollection;

public abstract class IndexedList extends AbstractList implements List, IndexedCollection {

    public IndexedList() {}

    @Override
    public final Object remove(int index) {
        return elementAt(index);
    }

    @Override
    public final int size() {
        return count();
    }

    public abstract int count();

    public abstract Object elementAt(int index);

    public IndexedList(int i) {}
}
