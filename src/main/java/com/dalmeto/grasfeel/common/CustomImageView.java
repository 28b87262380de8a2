/*
 * Shows an image either as a circle or with rounded corners, chosen by the isCircle and
 * cornerRadius attributes read once in the constructor. In circle mode onDraw paints the drawable
 * itself through a BitmapShader and never calls the ImageView drawing, so scale type and padding
 * play no part. Otherwise it clips the canvas to a rounded rectangle and lets AppCompatImageView
 * draw as usual. The paint, path and rectangle are created once and reused on each draw.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.dalmeto.grasfeel.R;

public class CustomImageView extends AppCompatImageView {
    public final float cornerRadius;
    public final boolean isCircle;
    public final Paint paint;
    public final Path path;
    public final RectF rect;

    public CustomImageView(@NonNull Context context) {
        this(context, null);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        cornerRadius = typedArray.getDimension(R.styleable.CustomImageView_cornerRadius, 0.0f);
        isCircle = typedArray.getBoolean(R.styleable.CustomImageView_isCircle, false);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        rect = new RectF();
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        // With no drawable or a zero size there is nothing to fill, so nothing is drawn at all.
        if (getDrawable() == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        if (isCircle) {
            Drawable drawable = getDrawable();
            Bitmap bitmap;
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                // Drawables that are not bitmaps are drawn into a new bitmap on every draw, at
                // their intrinsic size, or at the view size for a dimension that has none, since
                // Bitmap.createBitmap throws when a dimension is zero or negative.
                int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
                int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                        Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
                drawable.draw(bitmapCanvas);
            }

            // getBitmap can return null, in which case nothing is drawn.
            if (bitmap != null) {
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP);
                Matrix matrix = new Matrix();
                // Takes the larger ratio so the bitmap covers the whole view: for a 200x100 view
                // and a 100x100 bitmap the scale is 2, giving 200x200. With no translation the
                // image is anchored at the top-left, so any excess is cut from the right and
                // bottom.
                float scale = Math.max((float) getWidth() * 1.0F / bitmap.getWidth(),
                        (float) getHeight() * 1.0F / bitmap.getHeight());
                matrix.setScale(scale, scale);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);

                // The circle fits the shorter side and is centered: radius 50 at (100, 50) for the
                // 200x100 view above.
                float radius = (float) Math.min(getWidth(), getHeight()) / 2.0F;
                canvas.drawCircle((float) getWidth() / 2.0F, (float) getHeight() / 2.0F, radius, paint);
            }
            return;
        }

        // A radius of 0, the default, skips clipping and draws as a plain ImageView.
        if (cornerRadius > 0.0F) {
            float width = getWidth();
            float height = getHeight();
            rect.set(0.0F, 0.0F, width, height);
            // 每次重新构建裁剪路径
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            // Clipping before super.onDraw keeps the image inside the rounded outline.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
