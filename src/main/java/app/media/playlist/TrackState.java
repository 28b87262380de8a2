package app.media.playlist;

public final class TrackState {
}
