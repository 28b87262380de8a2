/*
 * Binds one of three row kinds in a SuperAdapter, fixed for the adapter's lifetime by the
 * constructor that sets mViewType. 0 binds CommentBean rows with their replies, 1 binds FansBean
 * rows with a follow view, and any other value binds DeviceBean rows shown on a GiftsActivity.
 * mMode means something different for each kind: for comments, 2 marks a nested reply list; for
 * fans, 1 shows the follow view; for devices, it holds the highlighted position. Clicks go to
 * listener objects that carry this adapter together with the row position or bean.
 */
package app.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;

import app.base.BaseActivity;
import model.CommentBean;
import model.DeviceBean;
import model.FansBean;
import model.UserInfo;
import app.chat.media.MultiActionClickListener;
import app.ui2.MediaHelper;
import app.ui2.MultiCallback;

import java.util.ArrayList;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class MultiTypeAdapter extends SuperAdapter {
    public Object mListener;
    public int mMode;
    public Context mContext;
    public final int mViewType;

    @Override // org.byteam.superadapter.SuperAdapter
    public final void onBind(Object holderObject, int viewType, final int position, Object item) {
        TextView textView;
        View view;
        int type = this.mViewType;
        int index = 0;
        switch (type) {
            case 0:
                SuperViewHolder superViewHolder = (SuperViewHolder) holderObject;
                int expanded = 1;
                CommentBean commentBean = (CommentBean) item;
                Context mContext = this.mContext;
                RadiusImageView radiusImageView = (RadiusImageView) superViewHolder.findViewById(R.id.radiusImageView);
                TextView timeView = (TextView) superViewHolder.findViewById(R.id.tvTime);
                TextView msgView = (TextView) superViewHolder.findViewById(R.id.tvMsg);
                TextView nameView = (TextView) superViewHolder.findViewById(R.id.tvName);
                final ImageView moreIcon = (ImageView) superViewHolder.findViewById(R.id.ivMore);
                RecyclerView recyclerView = (RecyclerView) superViewHolder.findViewById(R.id.rvComments);
                moreIcon.setImageResource(R.mipmap.icon_more);
                final TextView moreView = (TextView) superViewHolder.findViewById(R.id.tvMore);
                // The more label is hidden first, so a reused row shows it only when the current
                // comment has more than three replies.
                moreView.setVisibility(8);
                // Nested adapters have mMode 2, so a reply never gets its own reply list. A null
                // or empty a() also hides the list.
                if (this.mMode == 2 || commentBean.a() == null || commentBean.a().isEmpty()) {
                    recyclerView.setVisibility(8);
                    moreView.setVisibility(8);
                } else {
                    recyclerView.setVisibility(0);
                    List replies = commentBean.a();
                    ArrayList shown = new ArrayList();
                    // Only f() equal to 2 counts as expanded. Every other value collapses the
                    // list.
                    if (commentBean.f() != 2) {
                        expanded = 0;
                    }
                    if (expanded != 0) {
                        shown.addAll(replies);
                    } else {
                        // Collapsed: show at most three replies
                        int size = replies.size();
                        if (size >= 3) {
                            size = 3;
                        }
                        while (index < size) {
                            shown.add((CommentBean) replies.get(index));
                            index++;
                        }
                    }
                    // The label appears only when there are more than three replies. With five
                    // replies, the collapsed view shows three plus label_more with a down arrow,
                    // and the expanded view shows all five plus label_collapse with an up arrow.
                    if (replies.size() > 3) {
                        moreView.setVisibility(0);
                        if (expanded != 0) {
                            moreView.setText(R.string.label_collapse);
                            moreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_up_jt, 0);
                        } else {
                            moreView.setText(R.string.label_more);
                            moreView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_xia_jt, 0);
                        }
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // Every bind builds a new nested adapter over the shown replies, using
                    // item_comment2 and the comment constructor. Mode 2 stops further nesting, and
                    // the nested adapter's listener is a MultiCallback wrapping this adapter with
                    // code 8.
                    MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(R.layout.item_comment2, mContext, shown);
                    multiTypeAdapter.mMode = 2;
                    multiTypeAdapter.mListener = new MultiCallback(this, 8);
                    recyclerView.setAdapter(multiTypeAdapter);
                }
                UserInfo author = commentBean.g();
                // A missing author or an empty f() gives an empty name. A missing or empty avatar
                // a() falls back to the default head image.
                String authorName = (author == null || TextUtils.isEmpty(author.f())) ? "" : author.f();
                if (author == null || TextUtils.isEmpty(author.a())) {
                    radiusImageView.setImageResource(R.mipmap.ic_default_head);
                } else {
                    MediaHelper.getInstance().loadCircleImage(mContext, author.a(), radiusImageView);
                }
                UserInfo replyTo = commentBean.e();
                // The reply target is shown only when it exists, its e() is above zero and its f()
                // is non-empty.
                String replyToName = (replyTo == null || replyTo.e() <= 0 || TextUtils.isEmpty(replyTo.f())) ? "" : replyTo.f();
                if (TextUtils.isEmpty(replyToName)) {
                    nameView.setText(authorName);
                    // Both branches point textView and view at moreView and moreIcon, which get
                    // their click listeners at the end.
                    textView = moreView;
                    view = moreIcon;
                } else {
                    String replyLabel = mContext.getString(R.string.label_reply);
                    String replyText = authorName + " " + replyLabel + " " + replyToName;
                    SpannableString spannableString = new SpannableString(replyText);
                    int color = mContext.getColor(R.color.text_c1);
                    int color2 = mContext.getColor(R.color.text_99);
                    // The name, label and target each get a colour span. With a 3-character author
                    // name and a 5-character label, the author covers 0 to 3, the label 4 to 9,
                    // and the target runs from 10 to the end. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    int labelStart = authorName.length() + 1;
                    int labelEnd = replyLabel.length() + labelStart;
                    textView = moreView;
                    view = moreIcon;
                    spannableString.setSpan(new ForegroundColorSpan(color), 0, authorName.length(), 33);
                    spannableString.setSpan(new ForegroundColorSpan(color2), labelStart, labelEnd, 33);
                    spannableString.setSpan(new ForegroundColorSpan(color), labelEnd + 1, replyText.length(), 33);
                    nameView.setText(spannableString);
                }
                msgView.setText(commentBean.b());
                timeView.setText(commentBean.c());
                // The avatar and the name pass the bean with codes 0 and 1. The message text and
                // the more label pass the position. The more icon passes itself and the bean.
                radiusImageView.setOnClickListener(new ActionClickListener(this, commentBean, 0));
                nameView.setOnClickListener(new ActionClickListener(this, commentBean, 1));
                msgView.setOnClickListener(new PositionClickListener(position, 1, this));
                textView.setOnClickListener(new PositionClickListener(position, 1, this));
                view.setOnClickListener(new MultiActionClickListener(this, 1, view, commentBean));
                return;
            case 1:
                SuperViewHolder fansHolder = (SuperViewHolder) holderObject;
                FansBean fansBean = (FansBean) item;
                // The context has to be a BaseActivity here, or the cast throws
                // ClassCastException.
                BaseActivity baseActivity = (BaseActivity) this.mContext;
                ImageView avatarView = (ImageView) fansHolder.findViewById(R.id.ivAvatar);
                TextView fansNameView = (TextView) fansHolder.findViewById(R.id.tvName);
                TextView idNumView = (TextView) fansHolder.findViewById(R.id.tvIdNum);
                TextView followView = (TextView) fansHolder.findViewById(R.id.tvFollow);
                View fansItem = (RelativeLayout) fansHolder.findViewById(R.id.rlItem);
                // Prefers the a() user, falling back to b(), each only when its e() is above zero.
                // If neither qualifies, the name is blank and the avatar shows the default head.
                fansNameView.setText("");
                avatarView.setImageResource(R.mipmap.ic_default_head);
                if (fansBean.a() != null && fansBean.a().e() > 0) {
                    fansNameView.setText(fansBean.a().f());
                    if (fansBean.a().a() != null) {
                        MediaHelper.getInstance().loadCircleImage(baseActivity, fansBean.a().a(), avatarView);
                    }
                } else if (fansBean.b() != null && fansBean.b().e() > 0) {
                    fansNameView.setText(fansBean.b().f());
                    if (fansBean.b().a() != null) {
                        MediaHelper.getInstance().loadCircleImage(baseActivity, fansBean.b().a(), avatarView);
                    }
                }
                // Only mode 1, which the BaseActivity constructor sets, shows the follow view. It
                // reads label_xhgz when c() is 1 and label_unfollow otherwise.
                if (this.mMode == 1) {
                    if (fansBean.c() == 1) {
                        followView.setText(baseActivity.getString(R.string.label_xhgz));
                    } else {
                        followView.setText(baseActivity.getString(R.string.label_unfollow));
                    }
                } else {
                    followView.setVisibility(8);
                }
                // A row click sends code 0 and a follow click sends code 1, both with the
                // position.
                fansItem.setOnClickListener(new IndexClickListener(this, position, 0));
                followView.setOnClickListener(new IndexClickListener(this, position, 1));
                return;
            default:
                SuperViewHolder deviceHolder = (SuperViewHolder) holderObject;
                DeviceBean deviceBean = (DeviceBean) item;
                TextView deviceNameView = (TextView) deviceHolder.findViewById(R.id.tvDeviceName);
                ImageView devicePhotoView = (ImageView) deviceHolder.findViewById(R.id.ivDevicePhoto);
                RelativeLayout relativeLayout = (RelativeLayout) deviceHolder.findViewById(R.id.rlItem);
                final TextView findView = (TextView) deviceHolder.findViewById(R.id.tvFind);
                deviceNameView.setText(deviceBean.d());
                // The context has to be a GiftsActivity here, or the cast throws
                // ClassCastException.
                GiftsActivity giftsActivity = (GiftsActivity) this.mContext;
                deviceNameView.setTextColor(giftsActivity.getResources().getColor(R.color.bg_6c));
                if (!TextUtils.isEmpty(deviceBean.c())) {
                    MediaHelper.getInstance().loadPlaceholderImage(giftsActivity, deviceBean.c(), devicePhotoView);
                } else {
                    devicePhotoView.setImageDrawable(null);
                }
                // mMode holds the selected position, and the default of 0 marks the first row. The
                // selected row replaces the name with the find view only when a() is non-empty.
                if (this.mMode == position) {
                    relativeLayout.setBackgroundResource(R.drawable.device_item_bg);
                    if (!TextUtils.isEmpty(deviceBean.a())) {
                        findView.setVisibility(0);
                        deviceNameView.setVisibility(8);
                    } else {
                        findView.setVisibility(8);
                        deviceNameView.setVisibility(0);
                    }
                } else {
                    findView.setVisibility(8);
                    deviceNameView.setVisibility(0);
                    relativeLayout.setBackgroundResource(R.drawable.gift_item_bg);
                }
                // A find click sends code 0 and a row click sends code 1, both with the position.
                findView.setOnClickListener(new GiftClickListener(this, position, 0));
                relativeLayout.setOnClickListener(new GiftClickListener(this, position, 1));
                return;
        }
    }

    /**
     * Selects the device kind (2). mMode stays at 0, so position 0 starts out selected.
     */
    public MultiTypeAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.mViewType = 2;
    }

    /**
     * Selects the fans kind, with mode 1 so the follow view is shown.
     */
    public MultiTypeAdapter(BaseActivity baseActivity, ArrayList list, int layoutId) {
        super(baseActivity, list, layoutId);
        this.mViewType = 1;
        this.mMode = 1;
        this.mContext = baseActivity;
    }

    /**
     * Selects the comment kind. Mode 0 lets each comment show a reply list under it.
     */
    public MultiTypeAdapter(int layoutId, Context context, ArrayList list) {
        super(context, list, layoutId);
        this.mViewType = 0;
        this.mMode = 0;
        this.mContext = context;
    }
}
