/*
 * Read-only view of a contiguous range of another ReadOnlyList, mapping each index by adding
 * offset. The range is checked once against source.count() and the size is fixed at construction.
 */
package app.readonly;

import android.support.v4.media.a_2;

import java.util.List;
import java.util.RandomAccess;

import app.files.FileExtensions;
import app.helper.ErrorHelper;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {

    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public ReadOnlySubList(ReadOnlyList source, int offset, int toIndex) {
        super(0);
        this.source = source;
        this.offset = offset;
        FileExtensions.checkRange(offset, toIndex, source.count());
        // E.g. offset 2 and toIndex 5 give size 3, covering source indices 2 to 4.
        this.size = toIndex - offset;
    }

    @Override
    public int count() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index >= 0 && index < size) {
            return source.get(offset + index);
        }
        ErrorHelper.throwIndexOutOfBounds(a_2.j("index: ", index, size, ", size: "));
        return null;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        FileExtensions.checkRange(fromIndex, toIndex, size);
        // Nested views point at the original source with offsets added, so subList(1,2) of the
        // view above reads source index 3 directly.
        return new ReadOnlySubList(source, offset + fromIndex, offset + toIndex);
    }
}
