/*
 * Keeps the recent touch positions and redraws them as a polyline with a filled triangular
 * arrowhead at the end. onTouchEvent appends points and invalidates, and onDraw rebuilds the path
 * from the list on each frame. A delayed runnable on the main-thread Handler is scheduled when the
 * finger lifts and cancelled by the next down or move. The list, handler and both paints are
 * created in initialize, which every constructor calls.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.dynamicanimation.animation.a_2;

import app.ui2.TrackUpdateListener;

import java.util.ArrayList;

/**
 * Draws the touch track as a line ending in an arrowhead.
 */
public class DrawingView extends View {

    public ArrayList<PointF> points;
    public Handler handler;
    public a_2 clearRunnable;
    public Paint linePaint;
    public Paint fillPaint;

    /**
     * Reads lineColor and lineWidth. Their field initializers run before any constructor body, so
     * they already hold red and 20 here even though they are declared below.
     */
    public final void initialize() {
        // Initialize points list and handler
        points = new ArrayList<>();
        handler = new Handler(Looper.getMainLooper());

        // Define runnable to clear drawing
        clearRunnable =
                new a_2(DrawingView.this,
                        28);

        // Set up paint for drawing line
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        // Set up paint for drawing arrowhead
        fillPaint = new Paint();
        fillPaint.setColor(lineColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
    }

    public int lineColor = Color.RED;
    public float lineWidth = 20.0f;

    public DrawingView(Context context) {
        super(context);
        initialize();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // A path needs at least two points to have a direction, so a single tap draws nothing.
        if (points.size() > 1) {
            Path path = new Path();
            PointF firstPoint = points.get(0);
            path.moveTo(firstPoint.x, firstPoint.y);

            for (int i = 1; i < points.size(); i++) {
                PointF point = points.get(i);
                path.lineTo(point.x, point.y);
            }

            // Draw the path
            canvas.drawPath(path, linePaint);

            // Calculate the direction of the last segment
            PathMeasure pathMeasure = new PathMeasure(path, false);
            float pathLength = pathMeasure.getLength();
            float[] pos = new float[2];
            float[] tan = new float[2];
            // Reads the position and unit tangent at the very end of the path, giving the tip and
            // the direction of the last segment.
            pathMeasure.getPosTan(pathLength, pos, tan);

            // Calculate the angle of the last arrowhead segment
            float angle = (float) (Math.atan2(tan[1], tan[0]) * 180.0 / Math.PI);

            float arrowHeadSize = lineWidth * 2; // Adjust arrowhead size as needed

            // Draw the arrowhead as a triangle with sharp corners
            Path arrowHead = new Path();
            arrowHead.moveTo(pos[0], pos[1]);
            // Each side point sits arrowHeadSize back from the tip, turned 30 degrees either way.
            // For a rightward last segment (angle 0) and width 20, size 40 gives points at about
            // (x-34.6, y-20) and (x-34.6, y+20).
            arrowHead.lineTo(pos[0] - arrowHeadSize * (float) Math.cos(Math.toRadians(angle + 30)),
                    pos[1] - arrowHeadSize * (float) Math.sin(Math.toRadians(angle + 30)));
            arrowHead.lineTo(pos[0] - arrowHeadSize * (float) Math.cos(Math.toRadians(angle - 30)),
                    pos[1] - arrowHeadSize * (float) Math.sin(Math.toRadians(angle - 30)));
            arrowHead.close();
            canvas.drawPath(arrowHead, fillPaint);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new down cancels a pending post before adding its point; the list is not
                // cleared here, so earlier points remain.
                handler.removeCallbacks(clearRunnable);
                points.add(new PointF(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                handler.removeCallbacks(clearRunnable);
                points.add(new PointF(x, y));
                // Keep only the latest 20 points
                if(points.size() > 20){
                    points.remove(0);
                }
                break;
            case MotionEvent.ACTION_UP:

                // Posts the runnable 200 ms after the finger lifts; the lift itself adds no point.
                handler.postDelayed(clearRunnable, 200);
                break;
        }
        invalidate();
        // Returning true for every event claims the gesture, so the view keeps receiving the move
        // and up events.
        return true;
    }

    // Method to set the line color
    public void setLineColor(int color) {
        this.lineColor = color;
        linePaint.setColor(lineColor);
        fillPaint.setColor(lineColor);
        invalidate();
    }

    // Method to set the line width
    public void setLineWidth(float width) {
        this.lineWidth = width;
        // The arrowhead size is computed from lineWidth on each draw, so it follows this change
        // too.
        linePaint.setStrokeWidth(lineWidth);
        invalidate();
    }

    public void setOnTrackUpdateListener(
            TrackUpdateListener drawTrackListener) {
    }
}
