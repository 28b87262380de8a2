package q3;

import com.airbnb.lottie.value.Keyframe;

/**
 * The keyframes an animation runs through, asked by progress (0 to 1).
 */
public interface b_2 {
    boolean isEmpty();

    /**
     * Whether the value at this progress differs from the last one asked.
     */
    boolean f(float progress);

    /**
     * The keyframe at the current progress.
     */
    Keyframe d();

    /**
     * The progress where the first keyframe starts.
     */
    float n();

    /**
     * The progress where the last keyframe ends.
     */
    float m();

    /**
     * Whether the cached value can be used at this progress.
     */
    boolean c(float progress);
}
