/*
 * Holds one segment of a Lottie animation: its start and end values, the frames they cover and the
 * interpolators that shape the change. The constructors take a shared interpolator, separate x and
 * y interpolators, or both, or build a constant value with no composition. getEndProgress builds
 * on getStartProgress. Both turn frames into a fraction of the composition's frame range, compute
 * it once and then cache it in a field.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import values.Value;

public class Keyframe {
    public final LottieComposition composition;
    public final Object startValue;
    /**
     * endValue and endFrame aren't final, unlike the start side, so code outside the constructors
     * can change them after creation.
     */
    public Object endValue;
    public final Interpolator interpolator;
    public Float endFrame;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * Float.MIN_VALUE marks a progress that hasn't been computed yet; the getters fill these
     * fields on their first call and return the cached value after that.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    public PointF startValuePoint = null;
    public PointF endValuePoint = null;

    public Keyframe(LottieComposition composition,
                    Object startValue, Object endValue,
                    Interpolator interpolator,
                    float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition,
                    Object startValue, Object endValue,
                    Interpolator interpolator,
                    Interpolator xInterpolator,
                    Interpolator yInterpolator,
                    float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * There is no shared interpolator and no end frame here, so when a composition is set
     * getEndProgress reports 1 for this keyframe.
     */
    public Keyframe(LottieComposition composition,
                    Object startValue, Object endValue,
                    Interpolator xInterpolator,
                    Interpolator yInterpolator,
                    float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * A constant keyframe has the same start and end value and no composition, so its progress is
     * 0 to 1 and isStatic is true.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(Value startValue, Value endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Non-animated values.
     */
    public final boolean isStatic() {
        // The first constructor also gives a static keyframe when it is passed a null
        // interpolator.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Worked example: a composition from frame 0 to 100 with startFrame 25 gives (25 - 0)
            // / (100 - 0) = 0.25.
            startProgress =
                    (startFrame - composition.getStartFrame())
                            / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame puts the keyframe's end at progress 1, the end of the
            // composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float endValueRange = endFrame - startFrame;
                float durationFrames = composition.getEndFrame() - composition.getStartFrame();
                // Continuing the example, endFrame 75 adds (75 - 25) / 100 = 0.5 to 0.25, giving
                // 0.75; the span is divided in double before the result is narrowed to float.
                endProgress = (float) (startProgress + (double) endValueRange / durationFrames);
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
