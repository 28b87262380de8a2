/*
 * Holds typed, final references to the AI list screen's views, set once by the constructor from
 * views the concrete subclass supplies. The static inflate builds the layout through the base
 * class and returns it as this type.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityAiListBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        // Zero observable fields, matching the 0 passed to super below, so no field listeners are
        // set up.
        LOCAL_FIELD_COUNT = 0;
    }
    public final RecyclerView aiList;
    public final FrameLayout flTabAll;
    public final ImageView ivBack;
    public final ImageView ivHeaderBg;
    /**
     * This is the root view itself, not a child, as the subclass passes slot 0 here.
     */
    public final RelativeLayout rootLayout;
    public final FrameLayout llTabFemale;
    public final FrameLayout llTabMale;
    public final TextView tvTabAll;
    public final TextView tvTabFemale;
    public final TextView tvTabMale;

    public ActivityAiListBinding(DataBindingComponent _bindingComponent, View _root
        , RecyclerView aiList, FrameLayout flTabAll, ImageView ivBack, ImageView ivHeaderBg
        , RelativeLayout rootLayout, FrameLayout llTabFemale, FrameLayout llTabMale
        , TextView tvTabAll, TextView tvTabFemale, TextView tvTabMale) {
        // The cast to Object selects the base constructor overload that takes an Object; the 0 is
        // the local field count.
        super((Object) _bindingComponent, _root, 0);
        // Field assignment order does not matter, but parameter order does: the subclass passes
        // views positionally.
        this.aiList = aiList;
        this.flTabAll = flTabAll;
        this.ivBack = ivBack;
        this.ivHeaderBg = ivHeaderBg;
        this.rootLayout = rootLayout;
        this.llTabFemale = llTabFemale;
        this.llTabMale = llTabMale;
        this.tvTabAll = tvTabAll;
        this.tvTabFemale = tvTabFemale;
        this.tvTabMale = tvTabMale;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityAiListBinding inflate(LayoutInflater inflater) {
        // The null parent and false give a root not attached to any view group, so the caller must
        // add it to the screen, for example through setContentView.
        return inflateInternal(inflater, R.layout.activity_ai_list, null, false, null);
    }
}
