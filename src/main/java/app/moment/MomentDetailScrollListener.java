/*
 * Updates the image counter on the moment detail screen while its image strip scrolls sideways,
 * deriving the current index from the horizontal offset.
 */
package app.moment;

import android.view.View;

import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class MomentDetailScrollListener implements View.OnScrollChangeListener {
    public final MomentDetailActivity activity;

    public MomentDetailScrollListener(MomentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MomentDetailActivity momentDetailActivity = activity;
        if (momentDetailActivity.images == null || momentDetailActivity.images.isEmpty()) {
            return;
        }

        int screenWidth = momentDetailActivity.getResources().getDisplayMetrics().widthPixels;
        // One image per screen width: on a 1080-pixel screen, scrollX 2200 gives index 2; a zero
        // width falls back to 0.
        momentDetailActivity.imageIndex = screenWidth > 0 ? scrollX / screenWidth : 0;
        // The index is clamped to 0..size-1, so overscroll never shows 0 or a number past the
        // count.
        if (momentDetailActivity.imageIndex < 0) {
            momentDetailActivity.imageIndex = 0;
        }
        if (momentDetailActivity.imageIndex >= momentDetailActivity.images.size()) {
            momentDetailActivity.imageIndex = momentDetailActivity.images.size() - 1;
        }
        StringBuilder imageCountBuilder = new StringBuilder();
        imageCountBuilder.append(momentDetailActivity.imageIndex + 1);
        imageCountBuilder.append("/");
        imageCountBuilder.append(momentDetailActivity.images.size());
        String imageCount = imageCountBuilder.toString();
        // Shown 1-based, so index 2 of 5 images reads 3/5.
        momentDetailActivity.binding.tvLike.setText(imageCount);
    }
}
