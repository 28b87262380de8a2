package function;

public interface TrackSelectionProvider {
}
