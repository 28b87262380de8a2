/*
 * Binds the feedback images shown on the detail screen. The view type chosen at construction
 * decides whether each row shows the activity's photoList or its extraPhotoList. Every row hides
 * the delete icon and gets a position listener with code 9 or 10.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.ui.mine.FeedbackDetailActivity;

import app.adapter.PositionClickListener;
import app.adapter.InflatingBaseAdapter;
import app.adapter.ItemHolder;
import app.ui2.MediaHelper;

import java.util.ArrayList;

public final class FeedbackDetailImageAdapter extends InflatingBaseAdapter {

    public final FeedbackDetailActivity activity;
    public final int viewType;

    /**
     * The first activity argument is kept as the host whose lists are read. The second only goes
     * to the superclass, along with the list and layout.
     */
    public FeedbackDetailImageAdapter(FeedbackDetailActivity feedbackDetailActivity, FeedbackDetailActivity activity, ArrayList photoList, int layoutId, int viewType) {
        super(activity, photoList, layoutId);
        this.viewType = viewType;

        this.activity = feedbackDetailActivity;
    }

    @Override
    public final void bindView(ItemHolder holder, int position, Object item) {

        switch (viewType) {
            case 0:
                CustomImageView customImageView = (CustomImageView) holder.findView(R.id.feedback_image);
                // Reads the image from the activity's list at the same position rather than from
                // item. That list must therefore stay aligned with the list handed to the
                // superclass.
                MediaHelper.getInstance().loadPlaceholderImage(activity, activity.photoList.get(position), customImageView);

                ImageView imageView = (ImageView) holder.findView(R.id.delete_feedback);
                // The shared layout carries a delete icon, and both branches hide it.
                imageView.setVisibility(View.GONE);
                customImageView.setOnClickListener(new PositionClickListener(position, 9, this));
                break;
            default:
                ImageView extraImage = (ImageView) holder.findView(R.id.feedback_image);
                MediaHelper.getInstance().loadPlaceholderImage(activity, activity.extraPhotoList.get(position), extraImage);

                ImageView deleteImage = (ImageView) holder.findView(R.id.delete_feedback);
                deleteImage.setVisibility(View.GONE);
                // Taps on the extra images report their position with code 10, where the first
                // branch uses 9.
                extraImage.setOnClickListener(new PositionClickListener(position, 10, this));
        }
    }
}
