/*
 * Concrete swipe screen binding with no variables. invalidateAll sets a single dirty flag word to
 * 0x1 under the lock and requests a rebind. hasPendingBindings returns true while the word is
 * non-zero. executeBindings resets it to 0 and leaves both views unchanged.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class FragmentHdSwipeBindingImpl extends FragmentHdSwipeBinding  {

    /**
     * Three layout ids mapped to indices 1 to 3, including R.id.ivBtn, which has no public field
     * in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivKd, 1);
        sViewsWithIds.put(R.id.drag_container, 2);
        sViewsWithIds.put(R.id.ivBtn, 3);
    }

    /**
     * Only 0 and 0x1 are written here, each under this object's lock.
     */
    public long mDirtyFlags;

    public FragmentHdSwipeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout dragContainer, ImageView kdImage) {
        super(bindingComponent, root, dragContainer, kdImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before the rebind request keeps the scheduled pass from finding
                // nothing to do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags alone mean pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist; every id and value yields true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no notification leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag; views are not written.
            mDirtyFlags = 0;
        }
    }
}
