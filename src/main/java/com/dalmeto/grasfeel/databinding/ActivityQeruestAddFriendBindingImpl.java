/*
 * Concrete binding for the activity_qeruest_add_friend layout. It holds a table numbering the
 * layout's view ids and a dirty flag kept under this object's lock. invalidateAll sets the flag
 * and requests a rebind, hasPendingBindings checks it, and executeBindings resets it without
 * touching views.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityQeruestAddFriendBindingImpl extends ActivityQeruestAddFriendBinding {

    /**
     * Maps seven layout ids to 1 through 7 in the listed order. This includes R.id.tvIdNum, which
     * has no field in this binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvIdNum, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
    }

    /**
     * Passes the views through to the parent in its parameter order.
     */
    public ActivityQeruestAddFriendBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivHead, RelativeLayout rlTitle, TextView tvTitle, TextView tvName, TextView tvAdd) {
        super(bindingComponent, root, ivBack, ivHead, rlTitle, tvTitle, tvName, tvAdd);
    }


    /**
     * Sets the flag to 0x1 under the lock before requesting a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly while the flag is nonzero.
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
     * Accepts every id and value, stores nothing and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for all field changes, so none triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 under the lock; this is all a rebind does here.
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
