/*
 * Pads the sign-center root layout by the window insets and returns the insets unchanged.
 */
package app.util;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

public final class SignCenterInsetsListener implements OnApplyWindowInsetsListener {
    public SignCenterInsetsListener(SignCenterActivity activity) {
        this.activity = activity;
    }

    public final SignCenterActivity activity;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Takes the insets for the type mask 647 and applies all four sides as padding, replacing
        // whatever padding the root layout had.
        Insets bars = insets.getInsets(647);
        activity.binding.rootLayout.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
