/*
 * Feeds a RecyclerView of moment cards from a private copy of MomentBean items. Each card shows
 * the first image, the text, the author's avatar and name, a view count and a status cover.
 * onCreateViewHolder inflates item_moment and wires up a MomentViewHolder, onBindViewHolder fills
 * it and loads images through Glide with the application context, and onViewRecycled cancels those
 * loads. Each image view keeps the url it last loaded in a view tag, so rebinding with the same
 * url skips a reload; recycling clears that tag. A single adapter-wide status field sets the cover
 * on every row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.dalmeto.grasfeel.common.RadiusImageView;

import app.chat.media.ClickHandler;
import app.ui2.AppUtils2;
import app.ui2.ImageResizeTarget;
import app.ui2.MediaHelper;

import java.util.ArrayList;

public final class MomentAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public IntCallback listener;
    /**
     * This value is shared by every row. 1 hides the cover, and 2 and 3 show one of two cover
     * icons. Any other value leaves the cover as the reused row last had it. It starts at 1.
     */
    public int status;

    /**
     * The given list is copied into the adapter's own ArrayList, so later changes to the caller's
     * list are not seen. A null list gives an empty adapter.
     */
    public MomentAdapter(FragmentActivity activity, ArrayList list) {
        ArrayList itemList = new ArrayList();
        this.items = itemList;
        this.status = 1;
        this.context = activity;
        if (list != null) {
            itemList.addAll(list);
        }
        // With stable ids on, getItemId has to give each item a distinct id, and here that id is
        // the bean's getId().
        setHasStableIds(true);
    }

    /**
     * Replaces the whole contents and redraws every row. A null list empties the adapter.
     */
    public final void setItems(ArrayList list) {
        ArrayList itemList = this.items;
        itemList.clear();
        if (list != null) {
            itemList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        ArrayList itemList = this.items;
        // A position outside the list returns -1 instead of throwing.
        if (position >= 0 && position < itemList.size()) {
            return ((MomentBean) itemList.get(position)).getId();
        }
        return -1L;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MomentViewHolder momentViewHolder = (MomentViewHolder) viewHolder;
        MomentBean momentBean = (MomentBean) this.items.get(position);
        ArrayList<String> imgs = momentBean.getImgs();
        Context context = this.context;
        // The photo block has a label so that a finishing or destroyed activity can jump past the
        // image load and still bind the text fields below.
        photo:
        {
            if (imgs != null && !momentBean.getImgs().isEmpty()) {
                RadiusImageView radiusImageView = momentViewHolder.photo;
                radiusImageView.setVisibility(0);
                String url = momentBean.getImgs().get(0);
                int photoTag = R.id.ivPhoto;
                // The tag holds the url already loaded into the view
                if (!TextUtils.equals(url, (String) radiusImageView.getTag(photoTag))) {
                    // The tag is set before the load begins. If the activity check below skips the
                    // load, a later bind with the same url will not start it again until
                    // onViewRecycled clears the tag.
                    radiusImageView.setTag(photoTag, url);
                    MediaHelper.getInstance();
                    RadiusImageView target = momentViewHolder.photo;
                    if (context != null && target != null) {
                        if (context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                break photo;
                            }
                        }
                        if (!TextUtils.isEmpty(url)) {
                            // The width is half the screen width minus dpToPx(24), but never below
                            // dpToPx(140). If those two come to 72 and 420, a 1080-pixel screen
                            // gives max(540 - 72, 420) = 468.
                            int width = Math.max((Resources.getSystem().getDisplayMetrics().widthPixels / 2) - AppUtils2.dpToPx(24.0f), AppUtils2.dpToPx(140.0f));
                            int minHeight = AppUtils2.dpToPx(120.0f);
                            int maxHeight = AppUtils2.dpToPx(360.0f);
                            // The bitmap is decoded to fit within width by maxHeight, and a
                            // thumbnail at 15% size is shown first. ImageResizeTarget receives the
                            // width and the lower and upper height bounds.
                            Glide.with(context.getApplicationContext()).asBitmap().load(url).apply(MediaHelper.defaultOptions())
                                    .override(width, maxHeight).fitCenter()
                                    .thumbnail(0.15f).priority(Priority.NORMAL)
                                    .into(new ImageResizeTarget(target, width, minHeight, maxHeight));
                        }
                    }
                }
            } else {
                // With no images, the photo tag is cleared, the photo is hidden (8 is GONE), and
                // any load still bound to this recycled view is cancelled.
                View view = momentViewHolder.photo;
                view.setTag(R.id.ivPhoto, null);
                view.setVisibility(8);
                Glide.with(context.getApplicationContext()).clear(view);
            }
        }
        if (!TextUtils.isEmpty(momentBean.getContent())) {
            momentViewHolder.title.setText(momentBean.getContent());
        } else {
            // The text is set to empty on purpose so a reused row does not keep the previous
            // item's text.
            momentViewHolder.title.setText("");
        }
        if (momentBean.getUser() != null) {
            String headUrl = momentBean.getUser().getAvatar();
            head:
            {
                if (!TextUtils.isEmpty(headUrl)) {
                    RadiusImageView headView = momentViewHolder.head;
                    int headTag = R.id.ivHead;
                    if (!TextUtils.equals(headUrl, (String) headView.getTag(headTag))) {
                        headView.setTag(headTag, headUrl);
                        MediaHelper.getInstance();
                        if (context != null) {
                            if (context instanceof Activity) {
                                Activity activity = (Activity) context;
                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    break head;
                                }
                            }
                            if (!TextUtils.isEmpty(headUrl)) {
                                int size = AppUtils2.dpToPx(28.0f);
                                Glide.with(context.getApplicationContext()).load(headUrl)
                                        .apply(MediaHelper.defaultOptions())
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .override(size, size).priority(Priority.LOW).into(headView);
                            }
                        }
                    }
                } else {
                    // An empty avatar url clears the tag and any pending avatar load. The name is
                    // still set below.
                    momentViewHolder.head.setTag(R.id.ivHead, null);
                    Glide.with(context.getApplicationContext()).clear(momentViewHolder.head);
                }
            }
            momentViewHolder.name.setText(momentBean.getUser().getNickname());
        } else {
            // With no user, the avatar and name are reset so a recycled row shows nothing from its
            // previous item.
            momentViewHolder.head.setTag(R.id.ivHead, null);
            Glide.with(context.getApplicationContext()).clear(momentViewHolder.head);
            momentViewHolder.name.setText("");
        }
        TextView showCount = momentViewHolder.showCount;
        ImageView cover = momentViewHolder.cover;
        showCount.setText(String.valueOf(momentBean.getViewNum()));
        // Every bind creates a new ClickHandler that carries code 8, this adapter and the holder.
        momentViewHolder.item.setOnClickListener(new ClickHandler(8, this, momentViewHolder));
        int currentStatus = this.status;
        if (currentStatus == 1) {
            cover.setVisibility(8);
            return;
        }
        if (currentStatus == 2) {
            cover.setVisibility(0);
            cover.setImageResource(R.mipmap.ic_tz_shz);
            return;
        }
        if (currentStatus == 3) {
            cover.setVisibility(0);
            cover.setImageResource(R.mipmap.ic_tz_jj);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each child view is looked up once here, so binding does not call findViewById.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_moment, viewGroup, false);
        MomentViewHolder momentViewHolder = new MomentViewHolder(viewInflate);
        momentViewHolder.photo = (RadiusImageView) viewInflate.findViewById(R.id.ivPhoto);
        momentViewHolder.head = (RadiusImageView) viewInflate.findViewById(R.id.ivHead);
        momentViewHolder.title = (TextView) viewInflate.findViewById(R.id.tvTitle);
        momentViewHolder.name = (TextView) viewInflate.findViewById(R.id.tvName);
        momentViewHolder.showCount = (TextView) viewInflate.findViewById(R.id.tvShowCount);
        momentViewHolder.item = (RelativeLayout) viewInflate.findViewById(R.id.rlItem);
        momentViewHolder.cover = (ImageView) viewInflate.findViewById(R.id.ivCover);
        return momentViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        MomentViewHolder momentViewHolder = (MomentViewHolder) viewHolder;
        // Cancelling both Glide requests and clearing the url tags makes the next bind load
        // afresh. Without this, the tag check would skip a url that the view no longer shows.
        super.onViewRecycled(momentViewHolder);
        Context context = this.context;
        if (context != null) {
            Glide.with(context.getApplicationContext()).clear(momentViewHolder.photo);
            Glide.with(context.getApplicationContext()).clear(momentViewHolder.head);
        }
        momentViewHolder.photo.setTag(R.id.ivPhoto, null);
        momentViewHolder.head.setTag(R.id.ivHead, null);
    }
}
