package app.conversation;

/**
 * A configured and started media codec.
 */
public interface CodecSession {
}
