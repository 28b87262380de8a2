package text;

/**
 * Values read by their index.
 */
public interface IndexedValues {
    Object get(int index);
}
