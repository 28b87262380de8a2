package app.ui2;

/**
 * Told when the floating support ball is tapped.
 */
public interface ClickDispatcher {
    void onClick();
}
