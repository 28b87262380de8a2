/*
 * Holds a float value that alone decides equality, hashing and ordering, so units sort and
 * deduplicate by value. point is a mutable PointF that only toString shows, and ratio is always 1.
 * clone makes a shallow copy that shares the same point.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.graphics.PointF;

public final class ScaleUnit implements Comparable, Cloneable {
    public final float ratio;
    public PointF point;
    public final float value;

    {
        ValueAnimator va = ValueAnimator.ofFloat(0, 1);
        this.ratio = 1f;
    }

    public ScaleUnit(float point) {
        super();
        this.value = point;
    }

    public boolean equals(Object obj) {
        return obj instanceof ScaleUnit && this.value == ((ScaleUnit) obj).value;
    }

    public int hashCode() {
        // -0f and 0f are equal under == but have different bits, so both hash to 0 to stay
        // consistent with equals.
        return this.value == 0f ? 0 : Float.floatToIntBits(this.value);
    }

    public String toString() {
        return "Unit{" +
                "xy=" + this.point +
                '}';
    }

    @Override
    public int compareTo(Object obj) {
        return this.value == ((ScaleUnit) obj).value ? 0 : this.value > ((ScaleUnit) obj).value ? 1 : -1;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
