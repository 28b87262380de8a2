/*
 * Window-insets listener that keeps a view's base padding and adds the navigation-bar and
 * display-cutout insets on the left, right and bottom.
 */
package app.moment;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingBottom;

    public InsetsPaddingListener(
            int paddingLeft, int paddingTop,
            int paddingRight, int paddingBottom
    ) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int i = MomentDetailActivity.ZERO;
        // Union of both inset types, so a side cutout and a bottom navigation bar both push the
        // content inward.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.displayCutout());

        // Top padding stays at its base value; the top part of the insets is ignored.
        view.setPadding(
                paddingLeft + insets.left,
                paddingTop,
                paddingRight + insets.right,
                paddingBottom + insets.bottom
        );
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets;
    }
}
