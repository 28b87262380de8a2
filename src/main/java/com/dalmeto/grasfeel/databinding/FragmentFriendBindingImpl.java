/*
 * Concrete friend list binding with no variables. A single dirty flag word, guarded by this
 * object's monitor, is its only state. invalidateAll sets the flag to 0x1 and requests a rebind.
 * hasPendingBindings reports true while the flag is non-zero. executeBindings resets it to 0
 * without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFriendBindingImpl extends FragmentFriendBinding  {

    /**
     * Five layout ids mapped to indices 1 to 5, including R.id.tvDataNull.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAddFriend, 1);
        sViewsWithIds.put(R.id.tvFriendNum, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.friendsList, 4);
        sViewsWithIds.put(R.id.tvDataNull, 5);
    }

    /**
     * 0 means idle and 0x1 means a rebind is pending; only those two values are written here,
     * always under the lock.
     */
    public long mDirtyFlags;

    public FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView friendsList,
            SmartRefreshLayout refreshLayout, RelativeLayout addFriendLayout, TextView friendCountText, TextView emptyText) {
        super(bindingComponent, root, friendsList, refreshLayout, addFriendLayout, friendCountText, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag first, then requestRebind, so the scheduled pass is not skipped as having
                // nothing to do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags are the only pending condition, since there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared; true is returned for any id and value, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Rebinding only clears the flag; every view keeps its current state.
            mDirtyFlags = 0;
        }
    }
}
