/*
 * Binding over the four views of the list layout, with a view-id table and a single dirty bit.
 * invalidateAll sets the bit and requests a rebind, and hasPendingBindings tests it.
 * executeBindings only resets the bit, since the layout binds no variables and watches no
 * observable fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class ActivityGameCenterBindingImpl extends ActivityGameCenterBinding {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mask, accessed under this binding's lock; 0x1 marks the whole layout dirty.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityGameCenterBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RelativeLayout rlTitle, RecyclerView recyclerView, TextView tvTitle) {
        super(bindingComponent, root, ivBack, rlTitle, recyclerView, tvTitle);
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
        // Returning false means no change to an observed field ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
