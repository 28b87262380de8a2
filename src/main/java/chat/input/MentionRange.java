/*
 * Start and end offsets of a mention in the editor text.
 */
package chat.input;

public final class MentionRange {
    public int start;
    public int end;
}
