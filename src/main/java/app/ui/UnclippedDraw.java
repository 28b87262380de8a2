package app.ui;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws a view group as View.draw does (background, visible children, foreground) but without the
 * shape clip that the group's own draw applies around it.
 */
public final class UnclippedDraw {

    private UnclippedDraw() {
    }

    public static void draw(ViewGroup group, Canvas canvas) {
        Drawable background = group.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            int saveCount = canvas.save();
            canvas.translate(child.getLeft() - group.getScrollX(), child.getTop() - group.getScrollY());
            child.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
        group.onDrawForeground(canvas);
    }
}
