/*
 * Supplies fling and long-press handling for a zoomable image through the shared ImageAttacher. A
 * long press is forwarded to its long-click listener, with the image view as the source.
 */
package photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
  public final ImageAttacher attacher;

  public GestureListener(ImageAttacher attacher) {
    this.attacher = attacher;
  }

  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    ImageAttacher attacher = this.attacher;
    // A fling is consumed only when a fling listener is set, the image is not zoomed beyond scale
    // 1, and neither event has more than one pointer.
    if (attacher.flingListener != null && !(attacher.getScale() > 1.0f) && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1) {
      attacher.flingListener.getClass();
      return true;
    }
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    ImageAttacher attacher = this.attacher;
    View.OnLongClickListener listener = attacher.longClickListener;
    if (listener != null) {
      listener.onLongClick(attacher.imageView);
    }
  }
}
