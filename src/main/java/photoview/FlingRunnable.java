/*
 * Plays one fling of a zoomed image frame by frame. Each run advances the OverScroller, shifts the
 * attacher's display matrix by how far the scroller moved, and reposts itself until the scroll
 * finishes.
 */
package photoview;

import android.content.Context;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
  public final ImageAttacher attacher;
  public int currX;
  public int currY;
  public final OverScroller scroller;

  public FlingRunnable(ImageAttacher attacher, Context context) {
    this.attacher = attacher;
    this.scroller = new OverScroller(context);
  }

  @Override
  public final void run() {
    OverScroller overScroller = this.scroller;
    if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
      int currX = overScroller.getCurrX();
      int currY = overScroller.getCurrY();
      ImageAttacher attacher = this.attacher;
      // Scroller positions are negated image offsets, so the shift is previous minus current.
      // Moving from 200 to 230 slides the image 30 px left.
      attacher.displayMatrix.postTranslate((float) (this.currX - currX), (float) (this.currY - currY));
      attacher.applyMatrix();
      this.currX = currX;
      this.currY = currY;
      attacher.imageView.postOnAnimation(this);
    }
  }
}
