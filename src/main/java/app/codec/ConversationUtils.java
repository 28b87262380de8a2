package app.codec;

public final class ConversationUtils {
}
