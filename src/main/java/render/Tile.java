/*
 * Pairs a bitmap with its bounds, layer, visibility flag and a mutable order value, so tiles can
 * be compared and hashed by position.
 */
package render;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class Tile {
    public final Bitmap bitmap;
    public final RectF bounds;
    public final int layer;
    public int order;
    public final boolean visible;

    public Tile(int layer, Bitmap bitmap, RectF bounds, boolean visible, int order) {
        this.layer = layer;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.visible = visible;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        // Bitmap, visible and order are ignored, so two tiles with the same layer and rectangle
        // are equal even if their bitmaps differ.
        if (!(obj instanceof Tile)) return false;
        Tile other = (Tile) obj;
        return other.layer == this.layer && other.bounds.left == this.bounds.left &&
                other.bounds.right == this.bounds.right && other.bounds.top == this.bounds.top &&
                other.bounds.bottom == this.bounds.bottom;
    }

    @Override
    public final int hashCode() {
        // Mixes exactly the fields that equals compares, so equal tiles always produce equal
        // hashes.
        int h = layer;
        h = 31 * h + edgeHash(bounds.left);
        h = 31 * h + edgeHash(bounds.right);
        h = 31 * h + edgeHash(bounds.top);
        h = 31 * h + edgeHash(bounds.bottom);
        return h;
    }

    // Adding 0.0f turns -0.0f into 0.0f, so edges that compare equal with == hash alike.
    private static int edgeHash(float edge) {
        return Float.floatToIntBits(edge + 0.0f);
    }
}
