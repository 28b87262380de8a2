/*
 * Concrete preset list binding with no variables. Its only state is a dirty flag word under the
 * object lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching the list.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class FragmentHdPresetsBindingImpl extends FragmentHdPresetsBinding  {

    /**
     * One entry: R.id.modeList at index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modeList, 1);
    }

    /**
     * 0 when idle and 0x1 after invalidateAll; only accessed while holding this object's monitor.
     */
    public long mDirtyFlags;

    public FragmentHdPresetsBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView modeList) {
        super(bindingComponent, root, modeList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the scheduled pass sees pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is non-zero; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so notifications are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
