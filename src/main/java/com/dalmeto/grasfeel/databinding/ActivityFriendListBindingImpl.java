/*
 * Binding over the list layout: it keeps a table that maps eight view ids to binding indexes, plus
 * one dirty bit. invalidateAll sets the bit and requests a rebind, and hasPendingBindings reports
 * whether the bit is set. executeBindings clears the bit and changes no views, because the layout
 * binds no variables and observes no fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFriendListBindingImpl extends ActivityFriendListBinding {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mask, touched only inside synchronized blocks on this binding; nonzero means
     * a rebind is outstanding.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.feedbackList, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.ivTip, 7);
        sViewsWithIds.put(R.id.tvTipMsg, 8);
    }

    public ActivityFriendListBindingImpl(View root, ImageView ivBack, LinearLayout emptyView, RelativeLayout rlTitle,
            TextView tvTitle, DataBindingComponent bindingComponent, RecyclerView feedbackList,
            SmartRefreshLayout refreshLayout) {
        // Forwards the arguments in the parent's order, with the component in sixth place, ahead
        // of the list and the refresh container.
        super(root, ivBack, emptyView, rlTitle, tvTitle, bindingComponent, feedbackList, refreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Always returns true without storing the value, because the layout has no variables to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
