/*
 * Measures the view so that its height keeps the drawable's aspect ratio at the width the parent
 * offers.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * WIDTH 基于宽度适应: the height follows the width and the drawable's aspect ratio.
 */
public class FitWidthImageView extends AppCompatImageView {
    public FitWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is width × intrinsic height ÷ intrinsic width, rounded up. For example, a
            // 400×300 drawable at width 1080 gives 810, and a 3×2 drawable at width 100 gives
            // 66.67, which becomes 67.
            setMeasuredDimension(width, (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth()));
        } else {
            // With no drawable, or with no positive intrinsic size, normal ImageView measuring
            // applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
