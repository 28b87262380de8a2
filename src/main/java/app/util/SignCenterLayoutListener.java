/*
 * Reacts to layout changes on the sign-center screen, with the action code choosing one of two
 * jobs. Code 0 sizes and clips the banner from the view's width. Any other code rescales and
 * shifts the title image with a matrix derived from the view's width.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;

import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

public final class SignCenterLayoutListener implements View.OnLayoutChangeListener {

    public final int action;
    public final SignCenterActivity activity;

    public SignCenterLayoutListener(SignCenterActivity activity, int action) {

        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        if (this.action == 0) {
            int width = right - left;
            // Height follows a 375 by 727 ratio, so a width of 375 gives 727 and a width of 750
            // gives 1454. The clip then removes a further 32/375 of the width, so a view 375 wide
            // is clipped at 695.
            int image_height = Math.round(width * 727.0f / 375.0f);
            float bottom_height = width * 32.0f / 375.0f;
            v.setClipBounds(new Rect(0, 0, width, Math.round(image_height - bottom_height)));
            // The height is written and a layout requested only when it changes, which stops this
            // listener from re-requesting layout for an unchanged size.
            if (activity.binding != null && image_height > 0 && activity.binding.ivBanner.getLayoutParams().height != image_height) {

                activity.binding.ivBanner.getLayoutParams().height = image_height;

                activity.binding.ivBanner.requestLayout();
            }
        } else {
            // Returns early when the binding is gone or the title has no drawable, since the scale
            // divides by the drawable's intrinsic size.
            if (activity.binding == null || activity.binding.ivTitle.getDrawable() == null) {
                return;
            }

            // Scale is relative to a width of 343. A view 686 wide gives 2, so the drawable is
            // drawn at 778 by 332 and shifted by -28 and -44.
            float scaleWidth = (float) (right - left) / 343.0f;
            Matrix matrix = new Matrix();
            matrix.setScale(389 * scaleWidth / activity.binding.ivTitle.getDrawable().getIntrinsicWidth(),
                    166 * scaleWidth / activity.binding.ivTitle.getDrawable().getIntrinsicHeight());
            matrix.postTranslate(-14 * scaleWidth, -22 * scaleWidth);
            activity.binding.ivTitle.setImageMatrix(matrix);

        }
    }
}
