/*
 * Holds one keyframe value of any type, fixed at construction.
 */
package values;

/**
 * A keyframe value.
 */
public class Value {
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }
}
