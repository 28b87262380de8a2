package app.codec;

/**
 * Scores how well an item fits; 0 means it does not.
 */
public interface ItemMatcher {
    int matchConversation(Object item);
}
