/*
 * Collects final references to the views of a screen with two video views, a call control area, a
 * text input with a tab strip and pager, a list and a title bar, and passes the root view to the
 * data-binding base class. The static inflate method is the entry point: it inflates the layout
 * resource through the base class, which builds the concrete binding and fills these fields. The
 * binding declares zero observable local fields, so the base class never rebinds on model changes.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyViewPager;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public abstract class ActivityFriendHdBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView friendIcon;

    public final NERtcVideoView friendRtcVideoView;

    public final ImageView ivBack;

    public final ImageView ivGd;

    public final ImageView ivMkf;

    public final ImageView ivQh;

    public final ImageView ivVideo;

    public final ImageView ivVoice;

    public final ImageView ivYsq;

    public final LinearLayout llInput;

    public final TIMMentionEditText mTextInput;

    public final MyViewPager mViewPage;

    public final NERtcVideoView myRtcVideoView;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlCall;

    public final RelativeLayout rlTitle;

    public final SlidingTabLayout slTab;

    public final TextView tvCancel;

    public final TextView tvJj;

    public final TextView tvJt;

    public final TextView tvMore;

    public final TextView tvNickName;

    public final TextView tvTime;

    public final TextView tvTitle;

    static {
        // Zero agrees with the count passed to the base constructor, meaning no observable objects
        // are watched.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameters arrive in a different order from the field declarations, so callers must pass the
     * views in exactly this sequence; swapping two views of the same type still compiles but
     * stores the wrong view in each field.
     */
    public ActivityFriendHdBinding(DataBindingComponent bindingComponent, View root
        , ImageView friendIcon, NERtcVideoView friendRtcVideoView, ImageView ivBack, ImageView ivYsq,
        ImageView ivQh, ImageView ivGd, TextView tvNickName, TextView tvTime, ImageView ivMkf,
        RelativeLayout rlTitle, LinearLayout llInput,
        TIMMentionEditText mTextInput,
        MyViewPager mViewPage, ImageView ivVideo, NERtcVideoView myRtcVideoView,
        RecyclerView recyclerView, RelativeLayout rlCall, ImageView ivVoice,
        SlidingTabLayout slTab, TextView tvCancel, TextView tvJj, TextView tvJt, TextView tvTitle,
        TextView tvMore) {
        // The 0 tells the base class how many local observable fields to register listeners for;
        // here there are none.
        super((Object) bindingComponent, root, 0);
        this.friendIcon = friendIcon;
        this.friendRtcVideoView = friendRtcVideoView;
        this.ivBack = ivBack;
        this.ivYsq = ivYsq;
        this.ivQh = ivQh;
        this.ivGd = ivGd;
        this.tvNickName = tvNickName;
        this.tvTime = tvTime;
        this.ivMkf = ivMkf;
        this.rlTitle = rlTitle;
        this.llInput = llInput;
        this.mTextInput = mTextInput;
        this.mViewPage = mViewPage;
        this.ivVideo = ivVideo;
        this.myRtcVideoView = myRtcVideoView;
        this.recyclerView = recyclerView;
        this.rlCall = rlCall;
        this.ivVoice = ivVoice;
        this.slTab = slTab;
        this.tvCancel = tvCancel;
        this.tvJj = tvJj;
        this.tvJt = tvJt;
        this.tvTitle = tvTitle;
        this.tvMore = tvMore;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityFriendHdBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false for attachment, so the caller adds the returned root to a
        // hierarchy itself, and passes no binding component.
        return inflateInternal(inflater, R.layout.activity_friend_hd, null, false, null);
    }
}
