/*
 * Draws a Lottie solid-colour layer as a filled rectangle of the model's width and height, mapped
 * through the layer's matrix. The colour and colour filter can be replaced by value callbacks, and
 * the fill's opacity combines the model colour's alpha, the transform opacity and the alpha passed
 * to draw.
 */
package app.layer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.value.LottieValueCallback;

public final class SolidLayer extends BaseLayer {
    public final SolidLayerModel layerModel;
    public final RectF bounds;
    public final LPaint fillPaint;
    public final float[] points;
    public final Path path;
    public ValueCallbackKeyframeAnimation colorAnimation;
    public ValueCallbackKeyframeAnimation colorFilterAnimation;

    public SolidLayer(LottieDrawable lottieDrawable, SolidLayerModel solidLayerModel) {
        super(lottieDrawable, solidLayerModel);
        this.bounds = new RectF();
        this.fillPaint = new LPaint();
        // Eight floats hold the four rectangle corners as x,y pairs.
        this.points = new float[8];
        this.path = new Path();
        this.layerModel = solidLayerModel;
        // The paint starts fully transparent; draw sets the real alpha each frame.
        fillPaint.setAlpha(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(solidLayerModel.solidColor);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        SolidLayerModel solidLayerModel = this.layerModel;
        // Bounds are the model rectangle mapped through the base layer's bounds matrix, replacing
        // whatever the superclass wrote into rectF.
        bounds.set(0.0f, 0.0f, solidLayerModel.solidWidth, solidLayerModel.solidHeight);
        boundsMatrix.mapRect(bounds);
        rectF.set(bounds);
    }

    @Override
    public final void addValueCallback(LottieValueCallback apiClient, Object obj) {
        super.addValueCallback(apiClient, obj);
        // The colour-filter key is compared by identity.
        if (obj == LottieProperty.COLOR_FILTER) {
            colorFilterAnimation = new ValueCallbackKeyframeAnimation(apiClient, null);
        } else if (obj == Integer.valueOf(1)) {
            colorAnimation = new ValueCallbackKeyframeAnimation(apiClient, null);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadow shadowConfig) {
        // 获取被绘制图层的数据模型，以便访问它的属性
        SolidLayerModel solidLayerModel = this.layerModel;
        // 从数据模型中获取实心图层的颜色。如果颜色的 alpha 为0，表示完全透明，无需绘制
        int layerAlpha = Color.alpha(solidLayerModel.solidColor);
        // Only the model colour's alpha is tested, so an animated colour cannot make a model
        // colour with zero alpha visible.
        if (layerAlpha != 0) {
            // 检查是否有颜色动画，如果有则优先使用动画值，否则使用数据模型中的颜色
            Integer num = colorAnimation == null ? null : (Integer) colorAnimation.getValue();
            // 应用颜色动画或模型中的颜色到绘制工具
            if (num != null) {
                fillPaint.setColor(num);
            } else {
                fillPaint.setColor(solidLayerModel.solidColor);
            }

            // 计算最终绘制的透明度，该值由图层颜色、变换的不透明度和传入的 alpha 共同决定
            BaseKeyframeAnimation intAnimation = transform.getOpacity();
            // Opacity is 0 to 100 and the other two are 0 to 255; for example, layer alpha 255,
            // opacity 50 and i 255 give 1 × 0.5 × 1 × 255 = 127.5, which truncates to 127.
            int intValue = (int) (layerAlpha / 255.0f * (intAnimation == null ? 100 : ((Integer) intAnimation.getValue()).intValue()) / 100.0f * (i / 255.0f) * 255.0f);
            fillPaint.setAlpha(intValue);
            if (shadowConfig != null) {
                if (Color.alpha(shadowConfig.getColor()) > 0) {
                    // The radius is kept above zero because a zero radius removes the shadow
                    // layer.
                    fillPaint.setShadowLayer(Math.max(shadowConfig.getRadius(), Float.MIN_VALUE), shadowConfig.getDx(), shadowConfig.getDy(), shadowConfig.getColor());
                } else {
                    fillPaint.clearShadowLayer();
                }
            } else {
                fillPaint.clearShadowLayer();
            }
            ValueCallbackKeyframeAnimation valueAnimation = colorFilterAnimation;
            if (valueAnimation != null) {
                fillPaint.setColorFilter((ColorFilter) valueAnimation.getValue());
            }
            // The paint is fully set up before this check, but nothing is drawn when the combined
            // alpha rounds to zero or below.
            if (intValue <= 0) {
                return;
            }
            // The corners go (0,0), (w,0), (w,h), (0,h); mapping points instead of a rectangle
            // keeps rotations and skews correct.
            float[] fArr = points;
            fArr[1] = 0.0f;
            fArr[0] = 0.0f;
            fArr[3] = 0.0f;
            float width = solidLayerModel.solidWidth;
            fArr[2] = width;
            fArr[4] = width;
            fArr[5] = solidLayerModel.solidHeight;
            fArr[6] = 0.0f;
            fArr[7] = fArr[5];
            matrix.mapPoints(fArr);
            Path path = this.path;
            // The shared path is reset so corners from the previous frame are not kept.
            path.reset();
            path.moveTo(fArr[0], fArr[1]);
            path.lineTo(fArr[2], fArr[3]);
            path.lineTo(fArr[4], fArr[5]);
            path.lineTo(fArr[6], fArr[7]);
            path.lineTo(fArr[0], fArr[1]);
            path.close();
            canvas.drawPath(path, fillPaint);
        }
    }
}
