package drawer;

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
}
