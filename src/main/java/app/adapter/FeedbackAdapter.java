/*
 * Binds one kind of list row per adapter instance, chosen by the viewType fixed at construction;
 * the itemViewType argument of onBind is ignored. Type 0 shows a feedback entry with its own
 * photos and an optional reply; 1 shows a named, timed entry with a toggled play icon and a delete
 * button; 2 shows an image banner row; 3 shows an expandable name and description; anything else
 * shows a preset name. Rows that need an Activity read it from the public activity field, so that
 * field must be assigned before the first bind. Photo grids get a nested FeedbackPhotoAdapter that
 * reads the same activity back through this adapter.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.common.MyGridView;
import com.dalmeto.grasfeel.ui.home.BannerActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackListActivity;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import app.model.BaseResponse;
import model.FeedbackBean;
import app.model.ListItem;
import model.PresetBean;
import app.ui2.AppUtils2;
import app.ui2.MediaHelper;

public final class FeedbackAdapter extends SuperAdapter {
    /**
     * Assigned from outside after construction and cast at bind time: viewType 0 needs a
     * FeedbackListActivity and viewType 2 a BannerActivity. If it is still null, viewType 0 fails
     * when getString is called on it.
     */
    public Object activity;
    /**
     * Fixed for the adapter's lifetime, so every row in one list is bound the same way.
     */
    public final int viewType;

    public FeedbackAdapter(Context context, List list, int layoutId, int viewType) {
        super(context, list, layoutId);
        this.viewType = viewType;
    }

    @Override
    public final void onBind(Object holderObject, int itemViewType, int position, Object item) {
        // Branches on the adapter's own viewType, not on itemViewType, so one instance never mixes
        // row layouts.
        switch (this.viewType) {
            case 0: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                FeedbackBean feedbackBean = (FeedbackBean) item;
                TextView tvContent = (TextView) holder.findViewById(R.id.tvContent);
                MyGridView feedbackMgv = (MyGridView) holder.findViewById(R.id.feedbackMgv);
                TextView tvTime = (TextView) holder.findViewById(R.id.tv_time);
                TextView tvReplayContent = (TextView) holder.findViewById(R.id.tvReplayContent);
                MyGridView replayMgv = (MyGridView) holder.findViewById(R.id.replayMgv);
                TextView tvReplayTime = (TextView) holder.findViewById(R.id.tvReplayTime);
                TextView tvReplayTitle = (TextView) holder.findViewById(R.id.tvReplayTitle);
                tvContent.setText(feedbackBean.getContent());
                tvTime.setText(feedbackBean.getTime());
                // A null or empty image list hides the grid (8 is View.GONE), so recycled rows do
                // not keep a previous entry's photos.
                if (feedbackBean.getImages() == null || feedbackBean.getImages().size() <= 0) {
                    feedbackMgv.setVisibility(8);
                } else {
                    feedbackMgv.setVisibility(0);
                    ArrayList arrayList = new ArrayList();
                    for (String str : feedbackBean.getImages()) {
                        if (!TextUtils.isEmpty(str) && str.startsWith("http")) {
                            arrayList.add(str);
                        }
                    }
                    // The filtered list is passed twice: once as the adapter's data and once as
                    // the URL list that bindView indexes by position. The trailing 0 selects the
                    // user-photo click mode.
                    feedbackMgv.setAdapter(new FeedbackPhotoAdapter(this, (FeedbackListActivity) this.activity, arrayList, R.layout.item_feedback_photo, arrayList, 0));
                }
                // With no reply text, the row shows the pending label and hides the reply parts.
                // With reply text, it shows the acceptance label, the reply and its time.
                boolean empty = TextUtils.isEmpty(feedbackBean.getReplyContent());
                Context context = (FeedbackListActivity) this.activity;
                if (empty) {
                    tvReplayTitle.setText(context.getString(R.string.label_feedback_pending));
                    tvReplayContent.setVisibility(8);
                    // 4 is View.INVISIBLE, so the reply time keeps its layout space while hidden,
                    // unlike the GONE content and grid.
                    tvReplayTime.setVisibility(4);
                    replayMgv.setVisibility(8);
                } else {
                    tvReplayTitle.setText(context.getString(R.string.label_feedback_acceptance));
                    tvReplayContent.setVisibility(0);
                    tvReplayTime.setVisibility(0);
                    tvReplayContent.setText(feedbackBean.getReplyContent());
                    tvReplayTime.setText(feedbackBean.getReplyTime());
                    // Reply images follow the same rules as the user's images: hidden when null or
                    // empty, otherwise only "http" URLs are kept.
                    if (feedbackBean.getReplyImages() == null || feedbackBean.getReplyImages().size() <= 0) {
                        replayMgv.setVisibility(8);
                    } else {
                        replayMgv.setVisibility(0);
                        ArrayList arrayList2 = new ArrayList();
                        for (String str2 : feedbackBean.getReplyImages()) {
                            if (!TextUtils.isEmpty(str2) && str2.startsWith("http")) {
                                arrayList2.add(str2);
                            }
                        }
                        // Same nested adapter as the user photos, but the trailing 1 makes it bind
                        // in its non-zero (default) branch.
                        replayMgv.setAdapter(new FeedbackPhotoAdapter(this, (FeedbackListActivity) this.activity, arrayList2, R.layout.item_feedback_photo, arrayList2, 1));
                    }
                }
                return;
            }
            case 1: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                BaseResponse baseResponse = (BaseResponse) item;
                TextView tvPlName = (TextView) holder.findViewById(R.id.tvPlName);
                TextView tvPlTime = (TextView) holder.findViewById(R.id.tvPlTime);
                ImageView ivPlBf = (ImageView) holder.findViewById(R.id.ivPlBf);
                ImageView ivDelPl = (ImageView) holder.findViewById(R.id.ivDelPl);
                tvPlName.setText(baseResponse.getName());
                // The duration is formatted by AppUtils2.formatDuration rather than shown raw.
                tvPlTime.setText(AppUtils2.formatDuration(baseResponse.getDuration()));
                // The selected flag picks between two icons for the same ImageView, so toggling it
                // and rebinding swaps the icon.
                if (baseResponse.selected) {
                    ivPlBf.setImageResource(R.mipmap.ic_gf_pl_zt);
                } else {
                    ivPlBf.setImageResource(R.mipmap.ic_gf_pl_bf);
                }
                // Both buttons use the same listener class with this adapter and the row position.
                // The last argument, 0 for delete and 1 for the play icon, tells them apart.
                ivDelPl.setOnClickListener(new FrequencyClickListener(this, position, 0));
                ivPlBf.setOnClickListener(new FrequencyClickListener(this, position, 1));
                return;
            }
            case 2: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                String url = (String) item;
                CustomImageView img = (CustomImageView) holder.findViewById(R.id.img);
                View view1 = holder.findViewById(R.id.view1);
                if (!TextUtils.isEmpty(url)) {
                    MediaHelper.getInstance().loadPlaceholderImage((BannerActivity) this.activity, url, img);
                } else {
                    img.setImageResource(R.mipmap.ic_default_head);
                }
                // Only the final row shows view1. With 5 items, position 4 shows it and positions
                // 0 to 3 hide it.
                if (position == getItemCount() - 1) {
                    view1.setVisibility(0);
                } else {
                    view1.setVisibility(8);
                }
                return;
            }
            case 3: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                ListItem listItem = (ListItem) item;
                TextView tvName = (TextView) holder.findViewById(R.id.tvName);
                RelativeLayout rlItem = (RelativeLayout) holder.findViewById(R.id.rlItem);
                TextView tvDesc = (TextView) holder.findViewById(R.id.tvDesc);
                tvName.setText(listItem.getName());
                // Expanded rows allow up to 1000 lines, which in practice is unlimited. Collapsed
                // rows are clipped to 2, so toggling expanded and rebinding changes the height.
                if (listItem.expanded) {
                    tvDesc.setMaxLines(1000);
                } else {
                    tvDesc.setMaxLines(2);
                }
                tvDesc.setText(listItem.getDescription());
                // The listener receives the position and the code 5; the default branch uses the
                // same listener class with code 6.
                rlItem.setOnClickListener(new PositionClickListener(position, 5, this));
                return;
            }
            // Any viewType other than 0 to 3 lands here and expects PresetBean items; the cast
            // throws if the list holds anything else.
            default: {
                SuperViewHolder holder = (SuperViewHolder) holderObject;
                PresetBean presetBean = (PresetBean) item;
                RelativeLayout rlItem = (RelativeLayout) holder.findViewById(R.id.rl_item);
                ((TextView) holder.findViewById(R.id.tvName)).setText(presetBean.getName());
                rlItem.setOnClickListener(new PositionClickListener(position, 6, this));
                return;
            }
        }
    }
}
