package mkv;

public final class TrackState {
}
