package points;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalmeto.grasfeel.ui.mine.PointsWheelView;

/**
 * Receives the prize image of one wheel sector and puts it in the view's cache under the sector
 * index.
 */
public final class WheelImageTarget extends CustomTarget<Bitmap> {
    public final PointsWheelView view;
    public final int index;

    public WheelImageTarget(PointsWheelView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.imageCache.put(index, resource);
        view.invalidate();
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        view.imageCache.remove(index);
    }
}
