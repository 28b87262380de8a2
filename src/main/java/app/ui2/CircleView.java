/*
 * Edit text that, when drawDot is true, paints a filled black circle of the given radius centred
 * over its usual contents after the superclass draws. The one- and two-argument constructors
 * delegate to the three-argument one, with null attributes and default style 0.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CircleView extends AppCompatEditText {
    public float radius;
    public boolean drawDot;
	public CircleView(Context context) {
        this(context, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawDot) {
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            // Integer division picks the centre, so a width of 101 gives an x of 50.
            canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), radius, paint);
        }
    }
	public CircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }
}
