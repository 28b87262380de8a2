/*
 * Animates a zoom toward endScale about a fixed focal point, one frame per run, reposting itself
 * while the interpolated progress is below 1.
 */
package photoview;

public final class ZoomRunnable implements Runnable {
  public final float endScale;
  public final float focalX;
  public final float focalY;
  public final ImageAttacher attacher;
  public final float startScale;
  public final long startTime = System.currentTimeMillis();

  public ZoomRunnable(ImageAttacher attacher, float startScale, float endScale, float focalX,
      float focalY) {
    this.attacher = attacher;
    this.focalX = focalX;
    this.focalY = focalY;
    this.startScale = startScale;
    this.endScale = endScale;
  }

  @Override
  public final void run() {
    float elapsed = (float) (System.currentTimeMillis() - this.startTime) * 1.0f;
    ImageAttacher attacher = this.attacher;
    float interpolation = attacher.interpolator.getInterpolation(Math.min(1.0f, elapsed / attacher.animationDuration));
    float start = this.startScale;
    // The target scale is divided by the current one so onScale gets a relative factor. With start
    // 1, end 3 and progress 0.5 the target is 2, and at a current scale of 1.5 the factor is
    // 1.333.
    attacher.callbackDispatcher.onScale((((this.endScale - start) * interpolation) + start) / attacher.getScale(), this.focalX, this.focalY);
    if (interpolation < 1.0f) {
      attacher.imageView.postOnAnimation(this);
    }
  }
}
