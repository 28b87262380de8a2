package function;

/**
 * Finds a match in a sequence from a start index; null when there is none.
 */
public interface IndexFinder {
    Object indexOf(Object sequence, Object startIndex);
}
