/*
 * Abstract binding for the my-moment layout. It keeps one non-null reference per named view, each
 * assigned once in the constructor. A static helper inflates R.layout.activity_my_moment into a
 * new, unattached instance, and the concrete subclass supplies the rebind methods.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyMomentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View lineJj;
    @NonNull
    public final View lineShz;
    @NonNull
    public final View lineZsz;
    @NonNull
    public final RelativeLayout rlJj;
    @NonNull
    public final RelativeLayout rlShz;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlZsz;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView shareList;
    @NonNull
    public final TextView tvDataNull;
    /**
     * Passes the component and root up with 0 as the count of observed local fields, then stores
     * each view. The parameter order (ivBack, rlZsz, lineZsz, lineShz, ...) differs from the field
     * declaration order, so callers and subclasses must follow this parameter order. Following the
     * field order would put views into the wrong fields.
     */
    public ActivityMyMomentBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack, RelativeLayout rlZsz, View lineZsz, View lineShz, View lineJj
        , SmartRefreshLayout refreshLayout, RelativeLayout rlShz, RelativeLayout rlJj
        , RelativeLayout rlTitle, RecyclerView shareList, TextView tvDataNull) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rlZsz = rlZsz;
        this.lineZsz = lineZsz;
        this.lineShz = lineShz;
        this.lineJj = lineJj;
        this.refreshLayout = refreshLayout;
        this.rlShz = rlShz;
        this.rlJj = rlJj;
        this.rlTitle = rlTitle;
        this.shareList = shareList;
        this.tvDataNull = tvDataNull;
    }

    /**
     * Inflates the layout into a new binding, not attached to a parent.
     */
    public static ActivityMyMomentBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, false for attaching and a null binding component. The returned
        // root view therefore has no parent, and the caller must add it to a window or container.
        return inflateInternal(inflater, R.layout.activity_my_moment, null, false, null);
    }
}
