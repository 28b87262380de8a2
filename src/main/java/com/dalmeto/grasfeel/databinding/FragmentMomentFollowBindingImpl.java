/*
 * Concrete binding for fragment_moment_follow, with the same three-id table and dirty-flag cycle
 * as the moment-feed binding: invalidateAll marks it dirty and requests a rebind, executeBindings
 * clears the mark, and hasPendingBindings reports it.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMomentFollowBindingImpl extends FragmentMomentFollowBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; each access locks this object, so a reader on another
     * thread sees the whole 64-bit value.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.shareList, 2);
        sViewsWithIds.put(R.id.tvDataNull, 3);
    }

    public FragmentMomentFollowBindingImpl(DataBindingComponent bindingComponent, View root,
            SmartRefreshLayout refreshLayout, RecyclerView shareList, TextView emptyText) {
        super(bindingComponent, root, refreshLayout, shareList, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested outside the lock, so this monitor is not held while the rebind is requested.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
