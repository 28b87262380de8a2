package util;

public final class VersionUtils {
}
