/*
 * Draws a filled triangle across its bounds with the point at the bottom centre, in black at alpha
 * 0xCC (about 80%), and reports the fixed size given at construction. Alpha and colour filter both
 * go to its one paint.
 */
package app.chat;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The downward arrow under a popup menu, in the menu's background colour.
 */
public final class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int width;
    private final int height;

    public ArrowDrawable(float width, float height) {
        // The float sizes are truncated, not rounded: 12.9f gives 12.
        this.width = (int) width;
        this.height = (int) height;
        paint.setColor(0xCC000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The path is rebuilt on each draw, so the triangle follows any change of bounds.
        path.reset();
        path.moveTo(bounds.left, bounds.top);
        path.lineTo(bounds.right, bounds.top);
        // For bounds 0..20 by 0..10 the corners are (0,0), (20,0) and (10,10).
        path.lineTo(bounds.exactCenterX(), bounds.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because the two lower corners of the bounds are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
