/*
 * Mutable holder for a label with start and end indexes.
 */
package app.adapter;

public final class Range {
    public int endIndex;
    public String label;
    public int startIndex;
}
