package media;

public final class TrackEntry {
}
