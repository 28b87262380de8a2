package media;

/**
 * One track group: its id and the formats it offers.
 */
public final class TrackEntry {
    public final String id;
    public final Object[] formats;

    public TrackEntry(String id, Object... formats) {
        this.id = id;
        this.formats = formats;
    }
}
