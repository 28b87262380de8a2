/*
 * Passes every touch to a ScaleGestureDetector and applies the running scale, limited to a set
 * range, to the view's scaleX and scaleY. These scale the whole view around its pivot, which is
 * the centre by default.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that the user can zoom with two fingers, between its own size and five times it.
 */
public class ScaleImageView extends AppCompatImageView {
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Multiplies the running scale by each step's factor and keeps the result between
                // 1 and 5. For example, at 4.5 a factor of 1.2 gives 5.4, which is held at 5.
                scale = Math.max(1f, Math.min(5f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Returns true for every event so that the view keeps getting the rest of the gesture
        // after ACTION_DOWN.
        return true;
    }
}
