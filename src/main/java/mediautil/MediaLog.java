package mediautil;

public final class MediaLog {
}
