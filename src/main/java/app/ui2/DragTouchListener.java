/*
 * Lets the user drag a view with a finger while keeping it inside a given parent, and reports the
 * raw screen Y of each move to a ProgressCallback. The down event stores the gap between the
 * view's position and the finger. Each move reapplies that gap, so the view does not jump to the
 * touch point.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 拖动 View，限制在指定 parent 区域内
 */
public final class DragTouchListener implements View.OnTouchListener {

    public final ViewGroup parent;

    public float offsetX, offsetY;
    public final ProgressCallback callback;

    public DragTouchListener(ViewGroup parent, ProgressCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                return true;

            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + offsetX;
                float newY = event.getRawY() + offsetY;

                // 限制 View 不超过 parent 边界
                newX = Math.max(0, Math.min(newX, parent.getWidth() - v.getWidth()));
                // If the view is larger than the parent, the upper bound goes negative and the max
                // pins the view at 0.
                newY = Math.max(0, Math.min(newY, parent.getHeight() - v.getHeight()));

                v.setX(newX);
                v.setY(newY);
                // The reported value is the raw finger Y, not the clamped position of the view.
                callback.onProgress(y);
                return true;
        }
        return false;
    }
}
