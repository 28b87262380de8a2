package callbacks;

/**
 * Handles a back press that a FragmentDispatcher schedules.
 */
public interface BackPressHandler {
    void handleBackPress(Object dispatcher);
}
