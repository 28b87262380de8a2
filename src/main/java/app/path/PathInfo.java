package app.path;

public final class PathInfo {
}
