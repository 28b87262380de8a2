/*
 * Base for read-only lists: the index-based add, addAll, remove and set all throw
 * UnsupportedOperationException, while equals, hashCode, indexOf and lastIndexOf are worked out by
 * walking the elements with iterators, matching the java.util.List contracts so these lists
 * compare and hash like any other List. Subclasses supply the elements, and subList returns a
 * ReadOnlySubList view.
 */
package app.readonly;

import androidx.core.view.g1_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.util.ObjectsUtil;

public abstract class ReadOnlyList extends AbstractReadOnlyCollection implements List {

    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof List)) return false;
        Collection<?> otherElements = (Collection<?>) other;
        // Equal sizes also guarantee otherIterator has an element whenever thisIterator does.
        if (size() != otherElements.size()) return false;
        Iterator thisIterator = iterator();
        Iterator otherIterator = otherElements.iterator();

        // Returns true once this side runs out with every pair equal, and falls out to false at
        // the first unequal pair; e.g. [1,2] against [1,3] matches 1, then fails on 2 versus 3.
        do {
            if (!thisIterator.hasNext()) return true;
        } while (ObjectsUtil.areEqual(thisIterator.next(), otherIterator.next()));

        return false;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode; for [1,2]: 1*31+1 = 32, then 32*31+2 = 994.
        int hashCode = 1;
        for (Object item : this) {
            hashCode = hashCode * 31 + (item != null ? item.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object element) {
        // Returns the first matching position, comparing with ObjectsUtil.areEqual.
        int i = 0;
        for (Object value : this) {
            if (ObjectsUtil.areEqual(value, element))
                return i;
            i++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new g1_2(this, 2);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts after the last element and walks back; after a match, nextIndex is that element's
        // index, e.g. searching a in [a,b,a] gives 2.
        ListIterator iterator = listIterator(size());
        while (iterator.hasPrevious()) {
            if (ObjectsUtil.areEqual(iterator.previous(), element))
                return iterator.nextIndex();
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        // A view over this list that reads through it rather than copying.
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public ReadOnlyList(int i) {}
}
