package common;

import android.view.View;

/**
 * The insets controller of a view below API 30.
 */
public final class ViewInsetsController {
    public final View view;
    public final int type;

    public ViewInsetsController(View view, int type) {
        this.view = view;
        this.type = type;
    }
}
