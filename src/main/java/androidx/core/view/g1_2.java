package androidx.core.view;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterator picked by type. Type 2 walks a list from the first item to the last through get().
 */
public final class g1_2 implements Iterator {
    public final List a;
    public final int b;
    public int c;

    public g1_2(List list, int type) {
        this.a = list;
        this.b = type;
    }

    @Override
    public boolean hasNext() {
        return c < a.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return a.get(c++);
    }
}
