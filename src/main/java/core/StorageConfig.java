package core;

/**
 * Where the IM SDK keeps its files.
 */
public final class StorageConfig {
    public String path;
}
