package app.provider;

public interface TrackSelectionProvider {
}
