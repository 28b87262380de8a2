/*
 * Binds image-grid cells for three hosts, chosen by the view type fixed at construction: feedback
 * attachments for 0, avatar choices for 1, and moment photos for any other value. The host is cast
 * to the matching activity type on every bind, so the view type and host must agree. In the
 * feedback and moment grids, a blank entry becomes an add tile that fires an action listener. A
 * filled entry shows its image with a delete button wired to a position listener, and the avatar
 * grid highlights the activity's selected index.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.MoreAvatarsActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import app.adapter.PositionClickListener;
import app.adapter.InflatingBaseAdapter;
import app.adapter.ItemHolder;
import app.base.BaseActivity;
import app.chat.media.ActionClickListener;
import app.ui2.MediaHelper;

import java.util.List;

public final class MultiImageAdapter extends InflatingBaseAdapter {

    public final int viewType;
    public final BaseActivity host;

    /**
     * host is the activity whose state is read. activity only goes to the superclass, along with
     * the list and layout.
     */
    public MultiImageAdapter(BaseActivity host, BaseActivity activity, List lists, int layoutId, int viewType) {
        super(activity, lists, layoutId);

        this.viewType = viewType;
        this.host = host;
    }

    @Override
    public final void bindView(ItemHolder holder, int position, Object item) {

        switch (viewType) {

            case 0:
                FeedbackActivity feedbackActivity = (FeedbackActivity) host;
                CustomImageView customImageView = (CustomImageView) holder.findView(R.id.feedback_image);

                // Reads the activity's images list rather than item. A non-empty path at this
                // position shows the picture and a visible delete icon.
                if (feedbackActivity.images.get(position) != null && !TextUtils.isEmpty(feedbackActivity.images.get(position))) {
                    // A cell previously bound as the add tile would still carry its listener, so
                    // that listener is cleared here.
                    customImageView.setOnClickListener(null);
                    MediaHelper.getInstance().loadFitImage(feedbackActivity, customImageView, feedbackActivity.images.get(position));

                    ImageView imageView = (ImageView) holder.findView(R.id.delete_feedback);
                    imageView.setVisibility(View.VISIBLE);
                    // The delete icon reports this cell's position with code 8.
                    imageView.setOnClickListener(new PositionClickListener(position, 8, this));
                } else {
                    ImageView imageView = (ImageView) holder.findView(R.id.delete_feedback);
                    imageView.setVisibility(View.GONE);

                    // A null or blank slot becomes the add tile, with its delete icon hidden and a
                    // tap firing action 12 on this adapter.
                    customImageView.setImageResource(R.mipmap.ic_gf_upload_add);
                    customImageView.setOnClickListener(new ActionClickListener(this, 12));
                }

                break;

            case 1:
                MoreAvatarsActivity moreAvatarsActivity = (MoreAvatarsActivity) host;
                CustomImageView avatarImage = (CustomImageView) holder.findView(R.id.header_image);
                View iconSelected = holder.findView(R.id.view_bg);
                // Avatars come from item itself, as a URL string.
                MediaHelper.getInstance().loadPlaceholderImage(moreAvatarsActivity, (String) item, avatarImage);
                // Only the cell at selectedIndex shows the highlight, and every other cell hides
                // it, so rebinding after a selection change updates both cells.
                if (moreAvatarsActivity.selectedIndex == position) {
                    iconSelected.setVisibility(View.VISIBLE);
                } else {
                    iconSelected.setVisibility(View.GONE);
                }
                // Tapping an avatar reports its position with code 11.
                avatarImage.setOnClickListener(new PositionClickListener(position, 11, this));

                break;
            default:
                String url = (String) item;

                PublishMomentActivity momentActivity = (PublishMomentActivity) host;

                CustomImageView imageView = (CustomImageView) holder.findView(R.id.feedback_image);
                if (TextUtils.isEmpty(url)) {

                    ImageView deleteImage = (ImageView) holder.findView(R.id.delete_feedback);
                    deleteImage.setVisibility(View.GONE);

                    // The delete listener is cleared as well as hidden, so a reused cell showing
                    // the add tile cannot trigger a removal.
                    deleteImage.setOnClickListener(null);

                    MediaHelper.getInstance();
                    // Glide is not started for a finishing or destroyed activity. The tap listener
                    // below is still attached.
                    if (!momentActivity.isFinishing() && !momentActivity.isDestroyed()) {
                        Glide.with((Context) momentActivity).load(R.mipmap.ic_gf_add_photo).fitCenter().into(imageView);
                    }
                    imageView.setOnClickListener(new ActionClickListener(this, 23));
                } else {
                    imageView.setOnClickListener(null);

                    // A non-empty url shows the photo, plus a delete icon that reports its
                    // position with code 13.
                    MediaHelper.getInstance().loadFitImage(momentActivity, imageView, url);

                    ImageView deleteImage = (ImageView) holder.findView(R.id.delete_feedback);
                    deleteImage.setVisibility(View.VISIBLE);
                    deleteImage.setOnClickListener(new PositionClickListener(position, 13, this));
                }
        }
    }
}
