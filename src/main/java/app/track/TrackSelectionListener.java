package app.track;

/**
 * Receives values one at a time.
 */
public interface TrackSelectionListener {
    void accept(Object value);
}
