package photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import app.dispatch.CallbackDispatcher2;

/**
 * Zoom and pan state of an ImageView. The image is fitted to the view by a base matrix, and
 * displayMatrix holds the user's scale and translation on top of it. Touches go to the drag and
 * pinch handler and to a gesture detector for taps, double taps and long presses.
 */
public final class ImageAttacher {
    public final ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] values = new float[9];
    public float minScale = 1.0f;
    public float mediumScale = 1.75f;
    public float maxScale = 3.0f;
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public int animationDuration = 200;
    public boolean allowParentIntercept = true;
    /**
     * True from an animated zoom until the next touch starts; the parent may not intercept meanwhile.
     */
    public boolean isAnimating;
    /**
     * Edge the image touches horizontally: -1 none, 0 left, 1 right, 2 both.
     */
    public int horizontalEdge = 2;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public Object flingListener;
    public FlingRunnable flingRunnable;
    public final CallbackDispatcher2 callbackDispatcher;
    public final TouchHandler touchHandler;
    public final GestureDetector gestureDetector;

    public ImageAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        callbackDispatcher = new CallbackDispatcher2(this, 0);
        touchHandler = new TouchHandler(imageView.getContext(), callbackDispatcher);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureListener(this));
        gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (l != ol || t != ot || r != or || b != ob) {
                updateBaseMatrix();
            }
        });
        imageView.setOnTouchListener((v, event) -> {
            if (imageView.getDrawable() == null) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (flingRunnable != null) {
                    flingRunnable.scroller.forceFinished(true);
                    flingRunnable = null;
                }
                isAnimating = false;
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getScale() < minScale) {
                RectF rect = getDisplayRect(getDisplayMatrix());
                if (rect != null) {
                    v.post(new ZoomRunnable(this, getScale(), minScale, rect.centerX(), rect.centerY()));
                }
            }
            touchHandler.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        });
    }

    /**
     * The scale of displayMatrix, 1 when the image is only fitted.
     */
    public float getScale() {
        displayMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void zoomTo(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            isAnimating = true;
            imageView.post(new ZoomRunnable(this, getScale(), scale, focalX, focalY));
        } else {
            displayMatrix.setScale(scale, scale, focalX, focalY);
            applyMatrix();
        }
    }

    /**
     * Moves displayMatrix so the image covers the view where it is larger than it, and is centred
     * where it is smaller. Also records which horizontal edge the image touches.
     */
    public void resetMatrix() {
        RectF rect = getDisplayRect(getDisplayMatrix());
        if (rect == null) {
            return;
        }
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        float deltaX;
        float deltaY;
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        } else {
            deltaY = 0;
        }
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left;
            horizontalEdge = 2;
        } else if (rect.left > 0) {
            deltaX = -rect.left;
            horizontalEdge = 0;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalEdge = 1;
        } else {
            deltaX = 0;
            horizontalEdge = -1;
        }
        displayMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * The matrix drawn: the base matrix followed by displayMatrix.
     */
    public Matrix getDisplayMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(displayMatrix);
        return drawMatrix;
    }

    /**
     * The drawable's bounds mapped by matrix, or null without a drawable.
     */
    public RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Keeps the image in bounds and shows the current matrix.
     */
    public void applyMatrix() {
        resetMatrix();
        imageView.setImageMatrix(getDisplayMatrix());
    }

    public void updateBaseMatrix() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        float viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        float viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        displayMatrix.reset();
        applyMatrix();
    }
}
