package tracks;

public final class TrackRequest {
}
