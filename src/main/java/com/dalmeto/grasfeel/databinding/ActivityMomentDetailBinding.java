/*
 * Holds the moment detail screen's views as public final fields for a subclass to supply. These
 * include a TIMMentionEditText input, a horizontal image strip, a RadiusImageView avatar, a
 * SmartRefreshLayout around a RecyclerView, a CustomScrollView, a send button and many text views.
 * The superclass is told that no observable fields are watched, matching LOCAL_FIELD_COUNT.
 * inflate builds a new, unattached instance from R.layout.activity_moment_detail.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.ui.im.CustomScrollView;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMomentDetailBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * Input field of the project's TIMMentionEditText type rather than a plain EditText, so
     * callers can use that class's own methods on it.
     */
    public final TIMMentionEditText etContent;
    /**
     * The HorizontalScrollView and the ivFirst/ivSecond and llFirst/llSecond pairs are held
     * separately, so each can be reached without searching the view tree.
     */
    public final HorizontalScrollView hsvImages;
    public final ImageView ivFirst;
    public final ImageView ivSecond;
    public final RadiusImageView civAvatar;
    public final ImageView ivBack;
    public final RelativeLayout rlTop;
    public final LinearLayout llFirst;
    public final LinearLayout llSecond;
    /**
     * SmartRefreshLayout comes from the scwang smartrefresh library. Its refresh and load-more
     * callbacks are attached by whatever code uses this binding.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlBottom;
    public final LinearLayout llBottom;
    public final RecyclerView recyclerView;
    /**
     * The project's CustomScrollView type, kept distinct from hsvImages, which scrolls
     * horizontally.
     */
    public final CustomScrollView scrollView;
    public final Button btnSend;
    public final TextView tvTitle;
    public final TextView tvName;
    public final TextView tvTime;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvComment;
    public final TextView tvCount;
    public final TextView tvReply;
    public final TextView tvEmpty;
    public final TextView tvHint;
    public final TextView tvExtra;

    /**
     * There are 26 views after the root. Eleven of them are TextViews in a row, so an argument
     * passed out of order still compiles and silently binds the wrong text view; the subclass must
     * follow this exact order.
     */
    public ActivityMomentDetailBinding(DataBindingComponent _bindingComponent, View _root
            , TIMMentionEditText etContent, HorizontalScrollView hsvImages, ImageView ivFirst, ImageView ivSecond
            , RadiusImageView civAvatar, ImageView ivBack, RelativeLayout rlTop, LinearLayout llFirst, LinearLayout llSecond, SmartRefreshLayout refreshLayout
            , RelativeLayout rlBottom, LinearLayout llBottom, RecyclerView recyclerView, CustomScrollView scrollView
            , Button btnSend, TextView tvTitle, TextView tvName, TextView tvTime, TextView tvContent
            , TextView tvLike, TextView tvComment, TextView tvCount, TextView tvReply, TextView tvEmpty, TextView tvHint, TextView tvExtra) {
        // The 0 is the observable-field count, equal to LOCAL_FIELD_COUNT.
        super((Object) _bindingComponent, _root, 0);
        this.etContent = etContent;
        this.hsvImages = hsvImages;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.civAvatar = civAvatar;
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.llBottom = llBottom;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.btnSend = btnSend;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvComment = tvComment;
        this.tvCount = tvCount;
        this.tvReply = tvReply;
        this.tvEmpty = tvEmpty;
        this.tvHint = tvHint;
        this.tvExtra = tvExtra;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityMomentDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, layout params from a parent are not
        // applied, and the caller must attach the root view itself.
        return inflateInternal(inflater, R.layout.activity_moment_detail, null, false, null);
    }
}
