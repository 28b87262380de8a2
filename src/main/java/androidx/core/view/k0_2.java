package androidx.core.view;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The insets controller of a view from API 30: the view g, or the platform controller i.
 */
public final class k0_2 {
    public final int type;
    public View g;
    public WindowInsetsController i;

    public k0_2(View view, int type) {
        this.g = view;
        this.type = type;
    }
}
