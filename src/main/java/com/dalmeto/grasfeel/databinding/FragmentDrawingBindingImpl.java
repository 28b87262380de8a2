/*
 * Concrete drawing binding whose only state is a dirty flag word. invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view. The id
 * table holds a single entry.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dalmeto.grasfeel.R;

public class FragmentDrawingBindingImpl extends FragmentDrawingBinding  {

    /**
     * One entry: R.id.dvHyh at index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dvHyh, 1);
    }

    public long mDirtyFlags;

    /**
     * Unlike most bindings here, the caller supplies the observed field count. onFieldChange still
     * ignores every field, whatever count is passed.
     */
    public FragmentDrawingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requesting the rebind, so the scheduled pass sees it
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True exactly while the flag is non-zero; read under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist; every id and value is reported as accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every notification is ignored, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
