/*
 * Smooth-scrolls a RecyclerView to a target position, with behaviour chosen by an integer mode
 * fixed at construction. Mode 1 changes only the scroll speed. Mode 0 changes only where the
 * target stops. Every other mode uses LinearSmoothScroller's defaults for both.
 */
package app.ui2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CenterSmoothScroller(final Context context, final int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
        switch (this.mode) {
            default: {
                return super.calculateSpeedPerPixel(displayMetrics);
            }
            case 1: {
                // Mode 1 uses 400 ms per inch of travel. At 400 dpi this is 1 ms per pixel, so a
                // 1000 px scroll takes about 1000 ms of linear time before the deceleration
                // stretch.
                return 400.0f / displayMetrics.densityDpi;
            }
        }
    }

    // Mode 0 scrolls so that the target view ends up centred
    @Override
    public void onTargetFound(final View targetView, final RecyclerView.State state, final RecyclerView.SmoothScroller.Action action) {
        switch (this.mode) {
            default: {
                super.onTargetFound(targetView, state, action);
                return;
            }
            case 0: {
                final RecyclerView.LayoutManager horizontalManager = this.getLayoutManager();
                // The vertical offset starts at 0, so a layout manager that cannot scroll
                // vertically adds no vertical movement.
                int n = 0;
                int n2;
                if (horizontalManager != null && horizontalManager.canScrollHorizontally()) {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)targetView.getLayoutParams();
                    final int n3 = horizontalManager.getDecoratedLeft(targetView) - params.leftMargin;
                    final int n4 = horizontalManager.getDecoratedRight(targetView) + params.rightMargin;
                    final int paddingLeft = horizontalManager.getPaddingLeft();
                    // The offset is the centre of the padded content area minus the centre of the
                    // target, margins included. For example, a width of 1080 with no padding and a
                    // target spanning 100 to 300 gives 540 - 200 = 340.
                    n2 = paddingLeft + (int)((horizontalManager.getWidth() - horizontalManager.getPaddingRight() - paddingLeft) / 2.0f) - (n3 + (int)((n4 - n3) / 2.0f));
                }
                else {
                    n2 = 0;
                }
                final RecyclerView.LayoutManager verticalManager = this.getLayoutManager();
                if (verticalManager != null && verticalManager.canScrollVertically()) {
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)targetView.getLayoutParams();
                    final int n5 = verticalManager.getDecoratedTop(targetView) - params.topMargin;
                    final int n6 = verticalManager.getDecoratedBottom(targetView) + params.bottomMargin;
                    final int paddingTop = verticalManager.getPaddingTop();
                    n = paddingTop + (int)((verticalManager.getHeight() - verticalManager.getPaddingBottom() - paddingTop) / 2.0f) - (n5 + (int)((n6 - n5) / 2.0f));
                }
                // The duration comes from the straight-line distance, so a diagonal move is timed
                // once rather than per axis.
                final int n7 = (int)Math.sqrt(n2 * n2 + n * n);
                final int calculateTimeForDeceleration = this.calculateTimeForDeceleration(n7);
                // A target that is already centred gives distance 0 and a duration of 0, so the
                // action is left untouched.
                if (calculateTimeForDeceleration > 0) {
                    // The offsets are negated because they measure how far the target must move,
                    // while the action expects how far the content scrolls.
                    action.update(-n2, -n, calculateTimeForDeceleration, this.mDecelerateInterpolator);
                }
                return;
            }
        }
    }
}
