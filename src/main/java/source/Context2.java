package source;

/**
 * What a load fetched: its data type and track type.
 */
public final class Context2 {
    public final int dataType;
    public final int trackType;

    public Context2(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
