/*
 * A fixed array of track groups whose length is cached at construction.
 */
package app.group;

/**
 * The track groups of one renderer.
 */
public final class TrackGroupArray {
    public final int length;
    public final Object[] groups;

    public TrackGroupArray(Object... groups) {
        this.groups = groups;
        // Called with no arguments, the varargs give an empty array and a length of 0.
        this.length = groups.length;
    }

    public Object get(int index) {
        return groups[index];
    }
}
