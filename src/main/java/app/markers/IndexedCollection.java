package app.markers;

/**
 * Marks a collection whose elements are read by index.
 */
public interface IndexedCollection {
}
