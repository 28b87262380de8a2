/*
 * Measures layout for the swipe screen, which must happen after layout because heights read
 * earlier are zero. Mode 0 stores the drag container's top and bottom on screen, and any other
 * mode stores the swipe icon's height.
 */
package app.home;

import com.dalmeto.grasfeel.ui.home.SwipeModeActivity;

public final class SwipeModeLayoutRunnable implements Runnable {
    public final int mode;
    public final SwipeModeActivity activity;

    public SwipeModeLayoutRunnable(SwipeModeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                /**设置-top*/
                int[] location = new int[2];
                activity.binding.dragContainer.getLocationOnScreen(location);
                /**top*/
                activity.touchTop = location[1];
                /**bottom*/
                activity.touchBottom = activity.touchTop + activity.binding.dragContainer.getHeight();
                break;
            }
            default://设置-swipe
                activity.swipeHeight = activity.binding.kdIcon.getHeight();
                break;
        }
    }
}
