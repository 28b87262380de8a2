/*
 * Holds final references to the banner screen's buy button, back icon, root, list and the tvZx
 * text, set once from views the subclass supplies. A static inflate builds the layout detached
 * from any parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityBannerBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    static {
        // No observable fields; the base constructor gets the same count of 0.
        LOCAL_FIELD_COUNT = 0;
    }
    public final Button btnBuy;
    public final ImageView ivBack;
    /**
     * Set to the root view, slot 0 in the subclass.
     */
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView tvZx;

    public ActivityBannerBinding(DataBindingComponent _bindingComponent, View _root
        , Button btnBuy, ImageView ivBack, RelativeLayout rootLayout, RecyclerView recyclerView
        , TextView tvZx) {
        // The Object cast selects the base constructor overload taking an Object.
        super((Object) _bindingComponent, _root, 0);
        this.btnBuy = btnBuy;
        this.ivBack = ivBack;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.tvZx = tvZx;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityBannerBinding inflate(LayoutInflater inflater) {
        // The detached root must be attached by the caller, for example through setContentView.
        return inflateInternal(inflater, R.layout.activity_banner, null, false, null);
    }
}
