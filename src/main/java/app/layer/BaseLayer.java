package app.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A layer of an animation drawn by a LottieDrawable: its transform, and the matrix its bounds are
 * measured with.
 */
public abstract class BaseLayer {
    public final LottieDrawable lottieDrawable;
    public final Matrix boundsMatrix = new Matrix();
    public final TransformKeyframeAnimation transform = new TransformKeyframeAnimation(new AnimatableTransform());

    public BaseLayer(LottieDrawable lottieDrawable, SolidLayerModel layerModel) {
        this.lottieDrawable = lottieDrawable;
    }

    /**
     * Empties the bounds and sets boundsMatrix to the parent matrix followed by this layer's
     * transform.
     */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        boundsMatrix.set(parentMatrix);
        boundsMatrix.preConcat(transform.getMatrix());
    }

    /**
     * Lets the callback supply the value of a transform property.
     */
    public void addValueCallback(LottieValueCallback callback, Object property) {
        transform.applyValueCallback(property, callback);
    }

    public abstract void draw(Canvas canvas, Matrix matrix, int alpha, DropShadow shadow);
}
