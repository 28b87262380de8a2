/*
 * Draws an open V-shaped stroke that spans the view's width and points down to centerX at the
 * bottom. No constructor or method shown assigns width, height, centerX, strokeWidth, paint or
 * path, so they must be set before layout and drawing.
 */
package videocapture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class TriangleView extends View {
    public int centerX;
    public int height;
    public Paint paint;
    public Path path;
    public float strokeWidth;
    public int width;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.path.reset();
        // The ends are inset by strokeWidth horizontally and by half a stroke vertically, so the
        // stroke is not clipped at the view's edges.
        this.path.moveTo(this.strokeWidth, this.strokeWidth / 2.0f);
        this.path.lineTo(this.centerX, this.height - (this.strokeWidth / 2.0f));
        this.path.lineTo(this.width - this.strokeWidth, this.strokeWidth / 2.0f);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured height is half the width, e.g. width 40 gives 40×20; this is independent of
        // the height field used in onDraw, and the parent's specs are ignored.
        setMeasuredDimension(this.width, this.width / 2);
    }

    public TriangleView(Context context) {
        super(context);
    }
}
