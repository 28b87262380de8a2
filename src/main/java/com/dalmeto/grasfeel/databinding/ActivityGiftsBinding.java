/*
 * Holds final references to the views of an input screen: seven text inputs, a submit button, a
 * list, two custom scroll views, two fit-width images, a rounded avatar image and many icons, rows
 * and text views. The constructor takes the views in its own parameter order, stores each one in
 * the field of the same name, and passes the root to the data-binding base class with zero
 * observable fields. The static inflate method is the entry point: it inflates the layout resource
 * and lets the base class create the concrete instance that fills these fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.FitWidthImageView;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.ui.im.CustomScrollView;

public abstract class ActivityGiftsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final FitWidthImageView bottomImage;

    public final FitWidthImageView topImage;

    public final EditText addressEdit;

    public final RadiusImageView avatarImage;

    public final EditText codeEdit;

    public final EditText nameEdit;

    public final EditText phoneEdit;

    public final EditText remarkEdit;

    public final EditText amountEdit;

    public final EditText searchEdit;

    public final Button submitButton;

    public final ImageView ivArrow;

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final ImageView ivCover;

    public final ImageView ivMore;

    public final CustomScrollView leftScrollView;

    public final RecyclerView giftList;

    public final CustomScrollView rightScrollView;

    public final RelativeLayout rlAddress;

    public final RelativeLayout rlAmount;

    public final RelativeLayout rlCode;

    public final RelativeLayout rlRemark;

    public final RelativeLayout rlSearch;

    public final RelativeLayout rlTitle;

    public final TextView tvAddress;

    public final TextView tvAmount;

    public final TextView tvCode;

    public final TextView tvEmpty;

    public final TextView tvName;

    public final TextView tvPhone;

    public final TextView tvPrice;

    public final TextView tvRemark;

    public final TextView tvSend;

    public final TextView tvTip;

    public final TextView tvTitle;

    static {
        // Kept at zero to agree with the count passed to the base constructor.
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order differs from field order; the seven EditText and eleven TextView arguments
     * are matched only by position, so swapping two of them compiles but wires the wrong view into
     * each field.
     */
    public ActivityGiftsBinding(DataBindingComponent bindingComponent, View root
        , FitWidthImageView bottomImage, FitWidthImageView topImage,
        CustomScrollView leftScrollView, CustomScrollView rightScrollView,
        EditText addressEdit, EditText codeEdit, EditText nameEdit, EditText phoneEdit,
        EditText remarkEdit, EditText amountEdit, EditText searchEdit,
        RecyclerView giftList, RadiusImageView avatarImage, ImageView ivArrow,
        ImageView ivBack, ImageView ivClose, ImageView ivCover, ImageView ivMore,
        RelativeLayout rlAddress, RelativeLayout rlAmount,
        RelativeLayout rlCode, RelativeLayout rlRemark, RelativeLayout rlSearch,
        RelativeLayout rlTitle, Button submitButton, TextView tvAddress, TextView tvAmount, TextView tvCode,
        TextView tvEmpty, TextView tvName, TextView tvPhone, TextView tvPrice, TextView tvRemark,
        TextView tvSend, TextView tvTip, TextView tvTitle) {
        // Zero local observable fields, so the base class attaches no property listeners to this
        // binding.
        super((Object) bindingComponent, root, 0);
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.addressEdit = addressEdit;
        this.avatarImage = avatarImage;
        this.codeEdit = codeEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.remarkEdit = remarkEdit;
        this.amountEdit = amountEdit;
        this.searchEdit = searchEdit;
        this.submitButton = submitButton;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivMore = ivMore;
        this.leftScrollView = leftScrollView;
        this.giftList = giftList;
        this.rightScrollView = rightScrollView;
        this.rlAddress = rlAddress;
        this.rlAmount = rlAmount;
        this.rlCode = rlCode;
        this.rlRemark = rlRemark;
        this.rlSearch = rlSearch;
        this.rlTitle = rlTitle;
        this.tvAddress = tvAddress;
        this.tvAmount = tvAmount;
        this.tvCode = tvCode;
        this.tvEmpty = tvEmpty;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPrice = tvPrice;
        this.tvRemark = tvRemark;
        this.tvSend = tvSend;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityGiftsBinding inflate(LayoutInflater inflater) {
        // Passes the layout resource, no parent, no attachment and no binding component, so the
        // caller must add the returned root to a view hierarchy itself.
        return inflateInternal(inflater, R.layout.activity_gifts, null, false, null);
    }
}
