package points;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows touches on the winners list, which only scrolls by itself.
 */
public final class PointsTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
