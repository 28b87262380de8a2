/*
 * Holds a view added directly to a WindowManager, plus the touch state that TouchHandler's float
 * mode writes and reads while dragging it. show and hide add or remove the view only when the
 * attached flag allows it, so repeated calls do nothing. setBadgeCount shows a positive count on
 * the unread label.
 */
package app.ui2;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public final class FloatingWindow {
    public WindowManager windowManager;
    public FloatItemView floatView;
    public WindowManager.LayoutParams layoutParams;
    public boolean attached;
    public int touchStartX;
    public int touchStartY;
    public int viewStartX;
    public int viewStartY;
    public long touchTime;
    public boolean moved;
    public boolean positioned;
    public ClickDispatcher clickListener;

    public final void show() {
        if (!attached) {
            windowManager.addView(floatView, layoutParams);
            attached = true;
        }
    }

    public final void hide() {
        if (attached) {
            windowManager.removeView(floatView);
            attached = false;
        }
    }

    /**
     * A null floatView makes this a no-op. A count of zero or below hides the label rather than
     * showing 0.
     */
    public final void setBadgeCount(int count) {
        if (floatView != null) {
            TextView unreadCountView = floatView.tvUnread;
            if (count > 0) {
                unreadCountView.setVisibility(View.VISIBLE);
                unreadCountView.setText(String.valueOf(count));
            } else {
                unreadCountView.setVisibility(View.GONE);
            }
        }
    }
}
