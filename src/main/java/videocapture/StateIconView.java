/*
 * Custom view that draws one of two round icons, sized and laid out in a square of size pixels.
 * Mode 1 paints a filled circle, then a stroked U-turn line with a filled arrowhead at its
 * upper-left end. Mode 2 paints a filled circle with a stroked closed tick-like outline. Other
 * modes draw nothing. All geometry is precomputed from size in the three-argument constructor.
 */
package videocapture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class StateIconView extends View {
    public RectF arcBounds;
    public float centerX;
    public float centerY;
    public Paint paint;
    public Path path;
    public float radius;
    public float strokeWidth;
    public float unit;
    public int size;
    public int mode;

    public StateIconView(Context context, int mode, int size) {
        super(context);
        this.mode = mode;
        this.size = size;
        // For size 100 this gives radius 50 and centre (50, 50), strokeWidth 2 and unit about
        // 8.33.
        this.radius = size / 2.0f;
        this.centerX = this.radius;
        this.centerY = this.centerX;
        this.paint = new Paint();
        this.path = new Path();
        this.strokeWidth = size / 50.0f;
        this.unit = size / 12.0f;
        // The left edge uses centerY as an x value, which is only right because centerX equals
        // centerY. The bounds form a square of side 2·unit just right of centre, e.g. (50,
        // 41.67)–(66.67, 58.33) for size 100.
        this.arcBounds = new RectF(this.centerY, this.centerY - this.unit, this.centerY + (2.0f * this.unit), this.centerY + this.unit);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float strokeWidth = this.strokeWidth;
        float radius = this.radius;
        float centerY = this.centerY;
        float centerX = this.centerX;
        Path path = this.path;
        path.reset();
        Paint paint = this.paint;
        if (this.mode == 1) {
            paint.setAntiAlias(true);
            paint.setColor(-287515428);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setColor(-16777216);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            float unit = this.unit;
            // The stroke starts slightly left of centre on the lower line, y = centerY + unit.
            path.moveTo(centerX - (unit / 7.0f), centerY + unit);
            path.lineTo(centerX + unit, centerY + unit);
            // In Android angles, 90° is the bottom of the oval, and a -180° sweep runs
            // counter-clockwise through the right side to the top. This gives a right-hand
            // semicircle joining the lower line to the upper one.
            path.arcTo(this.arcBounds, 90.0f, -180.0f);
            path.lineTo(centerX - unit, centerY - unit);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            path.reset();
            // Filled triangle with its vertical edge at x = centerX − unit and its tip at 1.6·unit
            // left of centre: an arrowhead at the left end of the upper line.
            path.moveTo(centerX - unit, (float) (centerY - (1.5d * unit)));
            path.lineTo(centerX - unit, (float) (centerY - (unit / 2.3d)));
            path.lineTo((float) (centerX - (1.6d * unit)), centerY - unit);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (this.mode == 2) {
            paint.setAntiAlias(true);
            paint.setColor(-1);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, radius, paint);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(-16724992);
            paint.setStrokeWidth(strokeWidth);
            int size = this.size;
            // The four points scale directly with size (for size 100: (33.3, 50), (45.3, 63), (75,
            // 38.2), (45.3, 60.6)), and close() joins the last point back to the first.
            path.moveTo(centerX - (size / 6.0f), centerY);
            path.lineTo(centerX - (size / 21.2f), centerY + (size / 7.7f));
            path.lineTo(centerX + (size / 4.0f), centerY - (size / 8.5f));
            path.lineTo(centerX - (size / 21.2f), centerY + (size / 9.4f));
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size is fixed at size×size whatever the parent's measure specs ask for.
        setMeasuredDimension(this.size, this.size);
    }

    /**
     * This constructor sets none of the drawing fields; the three-argument one is the one that
     * prepares them.
     */
    public StateIconView(Context context) {
        super(context);
    }
}
