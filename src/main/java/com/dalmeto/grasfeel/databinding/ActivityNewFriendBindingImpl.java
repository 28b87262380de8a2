/*
 * Concrete binding for the new-friend layout. It holds an id-to-index table for the layout's views
 * and a dirty flag that drives rebinding. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without changing any view. The flag
 * is read and written only inside this object's lock.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityNewFriendBindingImpl extends ActivityNewFriendBinding {

    /**
     * Numbers eight layout ids from 1 to 8 in the listed order. The list includes ids such as
     * R.id.emptyView, R.id.ivTip and R.id.tvTipMsg that have no field in this binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.newFriendList, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.ivTip, 7);
        sViewsWithIds.put(R.id.tvTipMsg, 8);
    }

    /**
     * Passes the views to the parent constructor in its order, starting with rootLayout.
     */
    public ActivityNewFriendBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout,
            ImageView ivBack, RelativeLayout rlTitle, ListView newFriendList, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, rootLayout, ivBack, rlTitle, newFriendList, refreshLayout);
    }


    /**
     * Raises the flag to 0x1 under the lock, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while the flag is nonzero, which holds from invalidateAll until
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and value without storing them, and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change notice, so no change leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flag back to 0 under the lock. This is the whole rebind, since no views are bound
     * to data.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
