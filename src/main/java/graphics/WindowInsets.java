package graphics;

import androidx.core.graphics.Insets;

/**
 * Inset sizes on the four sides of a window, compared by value.
 */
public final class WindowInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The larger of the two insets on each side.
     */
    public static WindowInsets combine(Insets a, Insets b) {
        return new WindowInsets(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WindowInsets)) {
            return false;
        }
        WindowInsets other = (WindowInsets) o;
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
