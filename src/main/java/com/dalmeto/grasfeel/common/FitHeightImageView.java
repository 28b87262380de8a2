/*
 * Sizes itself from its height: onMeasure takes the height from the spec and sets the width that
 * keeps the drawable's aspect ratio. With no drawable it falls back to normal ImageView measuring.
 * Drawing is left to the ImageView.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 HEIGHT 基于高度适应
 */
public class FitHeightImageView extends AppCompatImageView   {

    public FitHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Matrix matrix = new Matrix();
    }

    public FitHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitHeightImageView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth;
        int measuredHeight;

        Drawable d = this.getDrawable();
        if (d != null) {
            // Uses the spec size whatever its mode, so the height the parent offers becomes the
            // view height.
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Rounds up: a 300 px height and a 400x200 drawable give a width of ceil(300 * 400 /
            // 200) = 600.
            measuredWidth = (int)Math.ceil((float)measuredHeight * (float)d.getIntrinsicWidth()/(float)d.getIntrinsicHeight());
            this.setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        measuredWidth = this.getMeasuredWidth();
        measuredHeight = this.getMeasuredHeight();
    }
}
