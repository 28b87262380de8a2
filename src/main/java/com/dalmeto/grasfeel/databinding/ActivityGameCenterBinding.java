/*
 * Holds references to a title bar, its back icon and text, and a list view, and passes the root to
 * the data-binding base class with no observable fields. inflate creates an instance from the
 * layout resource without attaching it to a parent.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalmeto.grasfeel.R;

public abstract class ActivityGameCenterBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final ImageView ivBack;

    public final RelativeLayout rlTitle;

    public final RecyclerView recyclerView;

    public final TextView tvTitle;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ActivityGameCenterBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, RelativeLayout rlTitle, RecyclerView recyclerView,
        TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityGameCenterBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflater has no parent to build layout
        // params from, so the caller must attach the root itself.
        return inflateInternal(inflater, R.layout.activity_game_center, null, false, null);
    }
}
