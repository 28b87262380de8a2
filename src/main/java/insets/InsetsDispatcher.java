package insets;

import java.util.ArrayList;

import graphics.WindowInsets;

/**
 * The last system bar insets seen, and the listeners to tell when they change.
 */
public final class InsetsDispatcher {
    public final ArrayList<InsetsListener> listeners = new ArrayList<>();
    public WindowInsets insets;
    public WindowInsets insetsIgnoringVisibility;
}
