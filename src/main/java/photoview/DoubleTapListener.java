/*
 * Turns double taps and confirmed single taps on a zoomable image into actions on the shared
 * ImageAttacher. A double tap steps the zoom up through medium and max scale and then back to min,
 * around the tap point. A confirmed single tap notifies the click listener and reports whether it
 * landed on the displayed image.
 */
package photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {
  public final ImageAttacher attacher;

  public DoubleTapListener(ImageAttacher attacher) {
    this.attacher = attacher;
  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    ImageAttacher attacher = this.attacher;
    try {
      float scale = attacher.getScale();
      float x = e.getX();
      float y = e.getY();
      // With min 1, medium 2 and max 3: a scale of 1.5 zooms to 2, a scale of 2 zooms to 3, and 3
      // or above zooms back to 1.
      if (scale < attacher.mediumScale) {
        attacher.zoomTo(attacher.mediumScale, x, y, true);
      } else if (scale >= attacher.mediumScale && scale < attacher.maxScale) {
        attacher.zoomTo(attacher.maxScale, x, y, true);
      } else {
        attacher.zoomTo(attacher.minScale, x, y, true);
      }
    } catch (ArrayIndexOutOfBoundsException ignored) {
    }
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent e) {
    ImageAttacher attacher = this.attacher;
    View.OnClickListener listener = attacher.clickListener;
    if (listener != null) {
      listener.onClick(attacher.imageView);
    }
    attacher.resetMatrix();
    RectF rect = attacher.getDisplayRect(attacher.getDisplayMatrix());
    float x = e.getX();
    float y = e.getY();
    if (rect != null && rect.contains(x, y)) {
      rect.width();
      rect.height();
      return true;
    }
    return false;
  }
}
