package app.codec;

public final class ConversationItem {
}
