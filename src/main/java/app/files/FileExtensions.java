/*
 * Validates a sub-range against a list size and throws on bad bounds.
 */
package app.files;

/**
 * Range checks for the read-only lists.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    public static void checkRange(int fromIndex, int toIndex, int size) {
        // Example on size 4: 2 to 5 throws IndexOutOfBounds, 3 to 1 fails the next check, and 2 to
        // 2 passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
