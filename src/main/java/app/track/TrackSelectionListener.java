package app.track;

public interface TrackSelectionListener {
}
