package mediacommon;

/**
 * Content type, flags and usage of the audio to play.
 */
public final class AudioConfig {
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioConfig(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}
