package action;

import app.ui2.ClickDispatcher;

/**
 * A parameterless action, such as a tap on a capture button or on the floating ball.
 */
public interface ActionCallback extends ClickDispatcher {
    void onAction();

    @Override
    default void onClick() {
        onAction();
    }
}
