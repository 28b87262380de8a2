/*
 * Compares Camera.Size values on width alone, so two sizes of equal width rank as equal whatever
 * their heights.
 */
package androidx.coordinatorlayout.widget;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Orders camera sizes by width, smallest first.
 */
public final class i_2 implements Comparator<Camera.Size> {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Camera.Size a, Camera.Size b) {
        // Integer.compare gives a negative result for a smaller width; for example, 640 against
        // 1280 gives -1.
        return Integer.compare(a.width, b.width);
    }
}
