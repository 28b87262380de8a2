package app.track;

public final class TrackSelection {
}
