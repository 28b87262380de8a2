package mediautil;

public final class BuildInfo {
}
