package mediacommon;

public final class AudioConfig {
}
