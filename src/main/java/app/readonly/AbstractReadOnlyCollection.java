package app.readonly;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection that cannot be changed, sized by count(); it prints itself as "(this Collection)"
 * where it holds itself.
 */
public abstract class AbstractReadOnlyCollection extends AbstractCollection {
    public abstract int count();

    @Override
    public int size() {
        return count();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            Object item = it.next();
            sb.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
