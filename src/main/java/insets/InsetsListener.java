package insets;

import graphics.WindowInsets;

/**
 * Told by an InsetsDispatcher when the system bar insets change; the new values are set on it
 * before applyInsets runs.
 */
public abstract class InsetsListener {
    public WindowInsets insets;
    public WindowInsets insetsIgnoringVisibility;

    public abstract void applyInsets();
}
