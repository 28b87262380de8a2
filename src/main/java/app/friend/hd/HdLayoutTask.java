/*
 * Runnable posted to a view that copies layout measurements into fields of an HdSwipeFragment once
 * the view has been laid out. Mode 0 stores the drag container's top and bottom on screen; any
 * other mode stores the image's height and start X/Y, then restarts a 500 ms delayed message 0 on
 * the owner's handler.
 */
package app.friend.hd;

import android.os.Handler;

public final class HdLayoutTask implements Runnable {

    private final int mode;
    private final HdSwipeFragment owner;

    public HdLayoutTask(HdSwipeFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {

        // Mode 0 records the drag container's bounds; any other mode records the image's start position.
        switch (mode) {
            case 0: {
                int[] location = new int[2];
                owner.binding5.dragContainer.getLocationOnScreen(location);
                owner.top = location[1];
                // Bottom is derived from the screen top plus the height, e.g. top 200 and height
                // 600 give bottom 800.
                owner.bottom = owner.binding5.dragContainer.getHeight() + owner.top;
                return;
            }
            default: {
                owner.height = owner.binding5.kdImage.getHeight();
                owner.startX = owner.binding5.kdImage.getX();
                owner.startY = owner.binding5.kdImage.getY();
                Handler handler = owner.handler;
                // The handler is null after onDestroyView, so nothing is scheduled for a destroyed
                // view.
                if (handler != null) {
                    // Dropping any pending message 0 first leaves just one delayed message queued.
                    handler.removeMessages(0);
                    handler.sendEmptyMessageDelayed(0, 500L);
                }
                return;
            }
        }
    }
}
