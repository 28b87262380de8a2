package insets;

import android.view.View;

/**
 * The view a window's insets controller works on.
 */
public final class ViewHandle {
    public final View view;

    public ViewHandle(View view) {
        this.view = view;
    }
}
