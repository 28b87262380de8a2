package app.codec;

/**
 * Mime type fallbacks for decoders.
 */
public final class ConversationUtils {
    private ConversationUtils() {
    }

    /**
     * The type a decoder may take instead of the format's own: Dolby Vision falls back to HEVC or
     * AVC, and E-AC-3 JOC to E-AC-3; other types have none.
     */
    public static String fallbackType(androidx.media3.common.Format format) {
        String mime = format.sampleMimeType;
        if ("audio/eac3-joc".equals(mime)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(mime)) {
            return "video/hevc";
        }
        return null;
    }
}
