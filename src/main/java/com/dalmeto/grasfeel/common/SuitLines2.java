package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalmeto.grasfeel.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui2.ScaleUnit;

/**
 * A live line chart. Each line of lineData is a list of values; the newest maxVisibleCount of
 * them fill the width, scaled between valueRange[0] (bottom) and valueRange[1] (top). Who feeds
 * a value adjusts scrollOffset and valueRange, then calls updateBounds and updatePaths.
 */
public class SuitLines2 extends View {
    public final List<Path> linePaths = new ArrayList<>();
    public final List<Paint> linePaints = new ArrayList<>();
    public final HashMap<Integer, List<ScaleUnit>> lineData = new HashMap<>();
    public final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] lineColors = {Color.parseColor("#FF2F7D"), Color.parseColor("#8A5CFF")};
    public int maxVisibleCount;
    public float scrollOffset;
    public float itemSpacing;
    public final float[] valueRange = {0f, 10f};
    public boolean dirty;
    private final RectF content = new RectF();

    public SuitLines2(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.suitlines);
        maxVisibleCount = Math.max(2, a.getInt(R.styleable.suitlines_maxOfVisible, 20));
        a.recycle();
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        basePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** A gradient from the first colour at the top to the last at the bottom, or null for one colour. */
    public Shader createShader(int[] colors) {
        if (colors.length < 2 || content.height() <= 0) {
            return null;
        }
        return new LinearGradient(0, content.top, 0, content.bottom, colors, null, Shader.TileMode.CLAMP);
    }

    /** Takes the drawing area from the size and padding, and the spacing of the points from it. */
    public void updateBounds() {
        content.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        itemSpacing = content.width() / (maxVisibleCount - 1);
    }

    /** Places every value at its point and joins the points of each line. */
    public void updatePaths() {
        float range = valueRange[1] - valueRange[0];
        for (int line = 0; line < linePaths.size(); line++) {
            Path path = linePaths.get(line);
            path.reset();
            List<ScaleUnit> units = lineData.get(line);
            if (units == null) {
                continue;
            }
            for (int i = 0; i < units.size(); i++) {
                ScaleUnit unit = units.get(i);
                float x = content.left + i * itemSpacing + scrollOffset;
                float y = content.bottom - (range == 0f ? 0.5f : (unit.value - valueRange[0]) / range) * content.height();
                unit.point = new PointF(x, y);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
        for (Paint paint : linePaints) {
            paint.setShader(createShader(lineColors));
        }
        updatePaths();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(content);
        for (int i = 0; i < linePaths.size() && i < linePaints.size(); i++) {
            canvas.drawPath(linePaths.get(i), linePaints.get(i));
        }
        canvas.restoreToCount(save);
        dirty = false;
    }
}
