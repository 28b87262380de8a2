/*
 * Immutable record of one load, holding its uri, a time in milliseconds and a byte count, all
 * fixed once by the constructor.
 */
package source;

/**
 * Where and when a load ran.
 */
public final class LoadInfo {
    public final String uri;
    public final long elapsedRealtimeMs;
    public final long bytesLoaded;

    public LoadInfo(String uri, long elapsedRealtimeMs, long bytesLoaded) {
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.bytesLoaded = bytesLoaded;
    }
}
