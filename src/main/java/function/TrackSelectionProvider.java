package function;

/**
 * Maps one value to another.
 */
public interface TrackSelectionProvider {
    Object invoke(Object value);
}
