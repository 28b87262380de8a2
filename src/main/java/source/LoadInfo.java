package source;

public final class LoadInfo {
}
