/*
 * Turns raw touch events on a zoomable image into pans and flings on the ImageAttacher behind the
 * dispatcher. A down records the start point and opens a VelocityTracker. Moves pan the display
 * matrix once the touch slop is crossed and decide whether the parent view may intercept. An up
 * that dragged fast enough starts a FlingRunnable bounded by the displayed image. lastX, lastY and
 * the active pointer carry state from one event to the next, so events must arrive in gesture
 * order.
 */
package photoview;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import app.dispatch.CallbackDispatcher2;

public final class TouchHandler {
    /**
     * Its target is cast to ImageAttacher on move and up, and ScaleListener sends scale steps to
     * its onScale.
     */
    public final CallbackDispatcher2 attacher;
    /**
     * -1 means no pointer is tracked. After every event the index is recomputed from this id,
     * falling back to pointer id 0.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;
    public boolean isDragging;
    public float lastX;
    public float lastY;
    public final float minFlingVelocity;
    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    public VelocityTracker velocityTracker;

    /**
     * Touch slop and minimum fling velocity come from ViewConfiguration already scaled to the
     * device's density, in pixels and pixels per second.
     */
    public TouchHandler(Context context, CallbackDispatcher2 callbackDispatcher) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = (float) configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = (float) configuration.getScaledTouchSlop();
        this.attacher = callbackDispatcher;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public final void onTouchEvent(MotionEvent event) {
        float x;
        float y;
        CallbackDispatcher2 callbackDispatcher = this.attacher;
        int action = event.getAction();
        // Masking with 255 keeps the action code and drops the pointer index bits: 0 is down, 1
        // up, 2 move, 3 cancel, and 6 a non-primary pointer going up.
        switch (action & 255) {
            case 0:
                this.activePointerId = event.getPointerId(0);
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(event);
                }
                // activePointerIndex still comes from the previous event and may be -1 or out of
                // range here. getX then throws, and the first pointer's position is used instead.
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                this.lastX = x;
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                this.lastY = y;
                this.isDragging = false;
                break;
            case 1:
                this.activePointerId = -1;
                // Only a gesture that crossed the slop can fling; a plain tap just releases the
                // tracker below.
                if (this.isDragging && this.velocityTracker != null) {
                    try {
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = event.getX();
                    }
                    this.lastX = x;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        y = event.getY();
                    }
                    this.lastY = y;
                    this.velocityTracker.addMovement(event);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    // The faster axis decides. Velocities of -300 and 900 with a minimum of 150
                    // give a fling, since 900 >= 150.
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ImageAttacher imageAttacher = (ImageAttacher) callbackDispatcher.target;
                        View imageView = imageAttacher.imageView;
                        FlingRunnable flingRunnable = new FlingRunnable(imageAttacher, imageView.getContext());
                        imageAttacher.flingRunnable = flingRunnable;
                        int width = (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight();
                        int height = (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom();
                        // Negated because the scroller tracks the image offset, which moves
                        // opposite to the finger.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        imageAttacher.resetMatrix();
                        RectF displayRect = imageAttacher.getDisplayRect(imageAttacher.getDisplayMatrix());
                        if (displayRect != null) {
                            // Scroll bounds: only scrollable along an axis where the image is larger than the view
                            int startX = Math.round(-displayRect.left);
                            float viewWidth = (float) width;
                            int minX;
                            int maxX;
                            // Example: view width 1000 and displayed width 1500 with left at -200
                            // give startX 200 and a range of 0 to 500. When the image is no wider
                            // than the view, min and max both equal startX, which locks that axis.
                            if (viewWidth < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - viewWidth);
                                minX = 0;
                            } else {
                                maxX = startX;
                                minX = maxX;
                            }
                            int startY = Math.round(-displayRect.top);
                            float viewHeight = (float) height;
                            int minY;
                            int maxY;
                            if (viewHeight < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - viewHeight);
                                minY = 0;
                            } else {
                                maxY = startY;
                                minY = maxY;
                            }
                            flingRunnable.currX = startX;
                            flingRunnable.currY = startY;
                            // No fling starts when the start already equals the upper bound on
                            // both axes. The posted runnable then stops on its first run, because
                            // an unused OverScroller reports finished.
                            if (!(startX == maxX && startY == maxY)) {
                                flingRunnable.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }
                        imageView.post(imageAttacher.flingRunnable);
                    }
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                try {
                    x = event.getX(this.activePointerIndex);
                } catch (Exception e) {
                    x = event.getX();
                }
                try {
                    y = event.getY(this.activePointerIndex);
                } catch (Exception e) {
                    y = event.getY();
                }
                // Deltas are measured from the last recorded point. Before the slop is crossed,
                // that stays the down point, so small moves add up.
                float dx = x - this.lastX;
                float dy = y - this.lastY;
                if (!this.isDragging) {
                    // This compares Euclidean distance against the slop: dx 6 and dy 8 give 10,
                    // which starts dragging when the slop is 10 or less. Once true, it stays true
                    // until the next down.
                    this.isDragging = Math.sqrt((double) ((dy * dy) + (dx * dx))) >= this.touchSlop;
                }
                if (this.isDragging) {
                    ImageAttacher imageAttacher = (ImageAttacher) callbackDispatcher.target;
                    TouchHandler touchHandler = imageAttacher.touchHandler;
                    // While a pinch is in progress the pan is skipped, but the last point still
                    // advances, so the pinch's movement is not applied later as a jump.
                    if (!touchHandler.scaleDetector.isInProgress()) {
                        imageAttacher.displayMatrix.postTranslate(dx, dy);
                        imageAttacher.applyMatrix();
                        ViewParent parent = imageAttacher.imageView.getParent();
                        // The parent is kept from intercepting when parent interception is off, a
                        // scale is running, or the attacher is animating. Otherwise it is let back
                        // in when horizontalEdge is 2, or is 0 with dx of at least 1, or is 1 with
                        // dx of at most -1. Any other case leaves the earlier request unchanged.
                        if (!imageAttacher.allowParentIntercept || touchHandler.scaleDetector.isInProgress() || imageAttacher.isAnimating) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        } else if (imageAttacher.horizontalEdge == 2 || ((imageAttacher.horizontalEdge == 0 && dx >= 1.0f) || (imageAttacher.horizontalEdge == 1 && dx <= -1.0f))) {
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                    this.lastX = x;
                    this.lastY = y;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(event);
                        break;
                    }
                }
                break;
            case 3:
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 6:
                // The active pointer went up: continue with the other one
                int pointerIndex = (65280 & event.getAction()) >> 8;
                if (event.getPointerId(pointerIndex) == this.activePointerId) {
                    // With two pointers, this picks the one that stays: index 1 if index 0 lifted,
                    // otherwise index 0. Its position becomes the new reference so the pan does
                    // not jump.
                    int newPointerIndex = 1;
                    if (pointerIndex != 0) {
                        newPointerIndex = 0;
                    }
                    this.activePointerId = event.getPointerId(newPointerIndex);
                    this.lastX = event.getX(newPointerIndex);
                    this.lastY = event.getY(newPointerIndex);
                    break;
                }
                break;
        }
        // findPointerIndex returns -1 when the id is not in the event. That makes the next event's
        // getX(index) throw and fall back to the first pointer.
        int pointerId = 0;
        if (this.activePointerId != -1) {
            pointerId = this.activePointerId;
        }
        this.activePointerIndex = event.findPointerIndex(pointerId);
    }
}
