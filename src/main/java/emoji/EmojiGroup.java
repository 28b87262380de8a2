package emoji;

/**
 * A group of stickers in EmojiTable.groups.
 */
public final class EmojiGroup {
}
