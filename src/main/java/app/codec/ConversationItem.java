package app.codec;

/**
 * A decoder: the mime type it handles and whether it decodes secure content.
 */
public final class ConversationItem {
    public final String name;
    public final String type;
    public final boolean secure;

    public ConversationItem(String name, String type, boolean secure) {
        this.name = name;
        this.type = type;
        this.secure = secure;
    }

    /** True when the format's sample mime type is the one this decoder handles. */
    public boolean isSupported(androidx.media3.common.Format format, boolean strict) {
        return type.equals(format.sampleMimeType) || !strict && type.equals(ConversationUtils.fallbackType(format));
    }
}
