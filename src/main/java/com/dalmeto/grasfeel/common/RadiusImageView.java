/*
 * Clips the image to an oval or a rounded rectangle that covers the whole view. With no radius and
 * no oval flag, it draws as a plain ImageView. Either oval attribute turns the oval on, and the
 * shape is a circle only when the view is square.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dalmeto.grasfeel.R;

/**
 * An image clipped to rounded corners (attribute radius), or to an oval or circle (isOval,
 * is_circle).
 */
public class RadiusImageView extends AppCompatImageView {
    public float radius;
    public boolean oval;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView);
        radius = a.getDimension(R.styleable.RadiusImageView_radius, 0f);
        oval = a.getBoolean(R.styleable.RadiusImageView_isOval, false)
                || a.getBoolean(R.styleable.RadiusImageView_is_circle, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When there is nothing to clip, the path is not built at all.
        if (radius <= 0f && !oval) {
            super.onDraw(canvas);
            return;
        }
        // The path is rebuilt on every draw from the current size, so a resize needs no extra
        // handling. The bounds ignore padding, so the corners belong to the view rather than to
        // the image content.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        // Restoring to the saved count removes the clip once the image is drawn, so later drawing
        // on this canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
