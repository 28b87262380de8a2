package mediaperiod;

/**
 * Told when a media period has selected its tracks or built its groups.
 */
public interface TrackCallback {
    void onPlayerTrackSelected(TrackItem item);

    default void onTracksBuilt(TrackItem item) {
    }
}
