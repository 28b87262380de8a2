/*
 * Fills a grid of feedback photos for one FeedbackAdapter row. Each cell loads the URL at its
 * position from photoUrls, hides the delete icon and sets a click listener that gets the whole URL
 * list and the tapped index. viewType 0 passes the flag 1 to that listener and any other value
 * passes 2. The Activity used for image loading is read at bind time from the parent adapter's
 * activity field.
 */
package app.adapter;

import android.widget.ImageView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.ui.mine.FeedbackListActivity;

import java.util.ArrayList;

import app.ui2.MediaHelper;

public final class FeedbackPhotoAdapter extends InflatingBaseAdapter {
    /**
     * 0 for the user's own photos and any other value (FeedbackAdapter passes 1) for reply photos;
     * it only changes the flag given to the click listener.
     */
    public final int viewType;
    public final FeedbackAdapter parentAdapter;
    /**
     * Indexed by the row position in bindView, so it must be at least as long as the adapter's
     * data list. FeedbackAdapter passes the same list for both.
     */
    public final ArrayList photoUrls;

    public FeedbackPhotoAdapter(FeedbackAdapter feedbackAdapter, FeedbackListActivity feedbackListActivity, ArrayList list, int layoutId, ArrayList urls, int viewType) {
        super(feedbackListActivity, list, layoutId);
        this.viewType = viewType;
        this.parentAdapter = feedbackAdapter;
        this.photoUrls = urls;
    }

    @Override
    public final void bindView(ItemHolder itemHolder, int position, Object item) {
        switch (this.viewType) {
            case 0: {
                CustomImageView customImageView = (CustomImageView) itemHolder.findView(R.id.feedback_image);
                ArrayList urls = this.photoUrls;
                // The Activity comes from the parent adapter on every bind, so it must still be a
                // FeedbackListActivity when cells are drawn.
                MediaHelper.getInstance().loadPlaceholderImage((FeedbackListActivity) this.parentAdapter.activity, (String) urls.get(position), customImageView);
                ((ImageView) itemHolder.findView(R.id.delete_feedback)).setVisibility(8);
                // The listener gets the full URL list plus the tapped index, so the handler can
                // reach every photo in the grid. The last argument is 1 here and 2 in the other
                // branch.
                customImageView.setOnClickListener(new com.youth.banner.adapter.a_2(this, urls, position, 1));
                return;
            }
            default: {
                CustomImageView customImageView = (CustomImageView) itemHolder.findView(R.id.feedback_image);
                ArrayList urls = this.photoUrls;
                MediaHelper.getInstance().loadPlaceholderImage((FeedbackListActivity) this.parentAdapter.activity, (String) urls.get(position), customImageView);
                ((ImageView) itemHolder.findView(R.id.delete_feedback)).setVisibility(8);
                customImageView.setOnClickListener(new com.youth.banner.adapter.a_2(this, urls, position, 2));
                return;
            }
        }
    }
}
