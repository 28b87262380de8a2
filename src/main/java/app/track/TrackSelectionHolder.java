package app.track;

public class TrackSelectionHolder {
}
