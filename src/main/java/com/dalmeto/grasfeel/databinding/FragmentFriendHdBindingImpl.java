/*
 * Concrete binding for this friend layout with no variables. invalidateAll raises a dirty flag
 * under the object lock and requests a rebind. hasPendingBindings reports the flag, and
 * executeBindings lowers it without writing any view property.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dalmeto.grasfeel.R;

public class FragmentFriendHdBindingImpl extends FragmentFriendHdBinding  {

    /**
     * Five layout ids mapped to indices 1 to 5, among them R.id.hdTitle and R.id.emptyView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hdTitle, 1);
        sViewsWithIds.put(R.id.tvAddFriend, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.friendsList, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    /**
     * Pending-work flag: 0 when idle and 0x1 after invalidateAll. It is always accessed under this
     * object's lock.
     */
    public long mDirtyFlags;

    public FragmentFriendHdBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller chooses the observed field count; onFieldChange ignores fields whatever the
        // count.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raised before requestRebind so the scheduled pass finds work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is the only pending condition checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never request a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
}
