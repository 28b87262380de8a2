package app.build;

public final class BuildInfo {
}
