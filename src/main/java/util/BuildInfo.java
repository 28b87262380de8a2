package util;

public final class BuildInfo {
}
