/*
 * Abstract binding for the presets-mode layout. It holds non-null, final references to its icons,
 * suction row, two RecyclerViews and four text views, all set by the constructor. A static helper
 * inflates R.layout.activity_presets_mode into a new instance with no parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityPresetsModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLz;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llSuction;
    @NonNull
    public final RecyclerView modeList;
    @NonNull
    public final RecyclerView rvSpecialFunctions;
    @NonNull
    public final TextView tvLzTime;
    @NonNull
    public final TextView tvSuction;
    @NonNull
    public final TextView tvSuctionName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Gives the parent 0 observed local fields, then assigns every view. Callers must keep this
     * argument order: ivBack, ivRight, ivLz, llSuction, modeList, rvSpecialFunctions, tvTitle,
     * tvLzTime, tvSuction, tvSuctionName. A swap between two views of the same type, such as
     * modeList and rvSpecialFunctions, would still compile but store the wrong view.
     */
    public ActivityPresetsModeBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, ImageView ivRight, ImageView ivLz, LinearLayout llSuction
        , RecyclerView modeList, RecyclerView rvSpecialFunctions, TextView tvTitle, TextView tvLzTime
        , TextView tvSuction, TextView tvSuctionName) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.ivLz = ivLz;
        this.llSuction = llSuction;
        this.modeList = modeList;
        this.rvSpecialFunctions = rvSpecialFunctions;
        this.tvTitle = tvTitle;
        this.tvLzTime = tvLzTime;
        this.tvSuction = tvSuction;
        this.tvSuctionName = tvSuctionName;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityPresetsModeBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, without attaching and without a binding component, leaving
        // the caller to place the root view.
        return inflateInternal(inflater, R.layout.activity_presets_mode, null, false, null);
    }
}
