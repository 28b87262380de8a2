/*
 * Draws a white 270-degree arc and redraws itself every 30 ms, moving the start angle 10 degrees
 * each frame while the view is visible.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc that shows that something is loading.
 */
public class LoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval's edge, so insetting by the full stroke width keeps
        // the whole stroke inside the view.
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, angle, 270f, false, paint);
        // The modulo keeps the angle between 0 and 350: 350 + 10 wraps to 0, so one full turn
        // takes 36 frames, about 1.08 s.
        angle = (angle + 10f) % 360f;
        // Redrawing stops while the view is hidden; the next draw starts the loop again.
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(30L);
        }
    }
}
