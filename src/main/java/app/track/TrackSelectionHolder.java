package app.track;

/**
 * The selector settings that the track selections of one pass share.
 */
public class TrackSelectionHolder {
}
