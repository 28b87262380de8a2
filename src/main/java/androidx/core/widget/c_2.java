package androidx.core.widget;

import android.widget.ListView;

/**
 * Auto-scroll state of a list: f the list that gets the frames and the cancel event, B the list
 * scrolled, c the scroller, z set while animating, x when the scroller needs a restart, y when
 * the list's touch needs a cancel.
 */
public class c_2 {
    public ListView f;
    public ListView B;
    public a_2 c;
    public boolean z;
    public boolean x;
    public boolean y;

    /**
     * Whether the list can still scroll in the scroller's direction.
     */
    public boolean e() {
        int direction = (int) Math.signum(c.d);
        return direction != 0 && B.canScrollList(direction);
    }
}
