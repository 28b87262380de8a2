package drawer;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drag state of one drawer edge: the layout, the drag helper and the edge's gravity (3 left,
 * 5 right).
 */
public class DrawerDragCallback {
    public DrawerLayout drawerLayout;
    public ViewDragHelper dragHelper;
    public int gravity;
    /** Set once the layout's children were sent a cancel event for a peek. */
    public boolean childrenCanceled;

    /**
     * The drawer child whose absolute horizontal gravity is gravity (3 left, 5 right), or null.
     */
    public View findDrawer(int gravity) {
        int layoutDirection = drawerLayout.getLayoutDirection();
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((GravityCompat.getAbsoluteGravity(childGravity, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK) == gravity) {
                return child;
            }
        }
        return null;
    }
}
