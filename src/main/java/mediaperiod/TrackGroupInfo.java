package mediaperiod;

public final class TrackGroupInfo {
}
