/*
 * Receives a bitmap from Glide and sets the image view's height from the bitmap's aspect ratio at
 * a fixed target width. The height is clamped between minHeight and maxHeight before the bitmap is
 * shown. When the load is cleared, the placeholder replaces the image.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalmeto.grasfeel.common.RadiusImageView;

/**
 * 自适应高度ImageView目标类
 * 用于Glide图片加载，自动调整ImageView高度以适应图片比例
 */
public final class ImageResizeTarget extends CustomTarget {
    public final ImageView imageView;
    public final int targetWidth;
    public final int minHeight;
    public final int maxHeight;

    public ImageResizeTarget(RadiusImageView imageView, int targetWidth, int minHeight, int maxHeight) {
        super();
        this.imageView = imageView;
        this.targetWidth = targetWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // The cleared bitmap is dropped from the view: a null placeholder leaves it empty.
        if (imageView != null) {
            imageView.setImageDrawable(placeholder);
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // The raw target type delivers the resource as Object, so a non-Bitmap resource would
        // throw on this cast.
        Bitmap bitmap = (Bitmap) resource;
        ImageView iv = imageView;
        if (iv == null) return;

        // 自适应高度
        int width = Math.max(bitmap.getWidth(), 1);
        // Both sides are floored at 1 so that a zero-size bitmap cannot cause a division by zero.
        int height = Math.max(bitmap.getHeight(), 1);
        float ratio = height * 1.0f / width;
        // For example, a 1000x500 bitmap at targetWidth 600 gives a ratio of 0.5 and a height of
        // 300 before clamping. If minHeight exceeds maxHeight, maxHeight wins because it is
        // applied last.
        int adaptHeight = (int) (targetWidth * ratio);
        if (adaptHeight < minHeight) adaptHeight = minHeight;
        if (adaptHeight > maxHeight) adaptHeight = maxHeight;

        ViewGroup.LayoutParams lp = iv.getLayoutParams();
        // The params are reassigned only when the height actually changes, so an unchanged height
        // does not request a new layout. A view without params keeps its height but still gets the
        // bitmap.
        if (lp != null && lp.height != adaptHeight) {
            lp.height = adaptHeight;
            iv.setLayoutParams(lp);
        }

        iv.setImageBitmap(bitmap);
    }
}
