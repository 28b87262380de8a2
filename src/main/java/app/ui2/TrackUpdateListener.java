package app.ui2;

/**
 * Listener that DrawingView takes for updates of the drawn track.
 */
public interface TrackUpdateListener {
}
