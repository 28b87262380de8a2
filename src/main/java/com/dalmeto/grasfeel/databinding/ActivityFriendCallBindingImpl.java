/*
 * Holds the binding for a layout with a relative container and a text view, and keeps one dirty
 * bit that records whether a rebind is pending. invalidateAll sets the bit and asks the base class
 * to schedule a rebind, and hasPendingBindings reads the bit. executeBindings clears the bit
 * without writing to any view, because no variables or observed fields feed this layout.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityFriendCallBindingImpl extends ActivityFriendCallBinding {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit mask of pending work, read and written only while holding this binding's lock; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivHeadBg, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.tvQx, 3);
    }

    public ActivityFriendCallBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout,
            TextView textView) {
        super(bindingComponent, root, layout, textView);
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
