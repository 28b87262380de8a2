package mediaperiod;

/**
 * A media period whose tracks can be selected.
 */
public interface TrackItem {
}
