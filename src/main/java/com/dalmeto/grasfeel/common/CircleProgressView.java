/*
 * Draws a ring progress indicator: a gradient arc whose length is progress out of a fixed maximum
 * of 130, with the progress number centered inside. Colors, ring width and text size come from XML
 * attributes read in the constructor. setProgress stores the value and invalidates, and onDraw
 * derives the arc from it.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.dalmeto.grasfeel.R;

public class CircleProgressView extends View {

    public static final int ZERO = 0;

    public final Paint arcPaint; // 进度画笔
    public final Paint textPaint; // 文本画笔
    public RectF bounds;

    public final int maxProgress; // 最大进度
    public int progress = ZERO; // 进度
    public final int ringWidth; // 线粗细 px
    public int textSize = 60; // px
    public final int[] gradientColors; // 渐变颜色

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed at 130 and not read from attributes, so progress 130 draws a full circle.
        maxProgress = 130;

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                                                                    R.styleable.CircleProgressView);
        gradientColors = new int[] {
                typedArray.getColor(R.styleable.CircleProgressView_startColor, Color.CYAN),
                typedArray.getColor(R.styleable.CircleProgressView_endColor, Color.GREEN)
        };
        ringWidth = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_ringWidth, 20);
        textSize = typedArray.getDimensionPixelSize(R.styleable.CircleProgressView_textSize, 60);
        typedArray.recycle();

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(ringWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bounds == null) {
            final float centerX = getWidth() / 2F;
            final float centerY = getHeight() / 2F;
            // Computed on the first draw only and then reused. The radius is inset by half the
            // ring width so the stroke, which is centered on the path, stays inside the view; for
            // a 200x100 view and width 20 the center is (100, 50) and the radius is 40.
            final float radius = Math.min(centerX, centerY) - (float) ringWidth / 2;
            bounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }

        // The shader is in canvas coordinates, so the rotation below turns the gradient with the
        // arc, and its start color lines up with the arc's start at the top.
        SweepGradient gradient = new SweepGradient(getWidth() / 2.0F, getHeight() / 2.0F, gradientColors, null);
        arcPaint.setShader(gradient);

        canvas.save();
        canvas.rotate(-90, getWidth() / 2f, getHeight() / 2f);
        // 旋转画布，使圆弧从顶部开始
        float sweepAngle = (float) (progress * 360) / maxProgress;
        canvas.drawArc(bounds, 0, sweepAngle, false, arcPaint);
        canvas.restore();

        String text = String.valueOf(progress);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Shifts the baseline by half the sum of ascent (negative) and descent so the digits sit
        // vertically centered instead of resting on the middle line.
        float textY = getHeight() / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2f;
        canvas.drawText(text, getWidth() / 2F, textY, textPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
