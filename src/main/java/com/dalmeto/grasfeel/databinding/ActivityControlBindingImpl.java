/*
 * Maps the control screen's layout into a nine-slot array and keeps only slot 8 as the viewClose
 * field. Slot 0 is cast to RelativeLayout just to clear its tag, then the binding is stored on the
 * root and marked dirty. The dirty-flag methods share one long guarded by the instance lock. With
 * no variables, executeBindings only resets that flag.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityControlBindingImpl extends ActivityControlBinding  {

    /**
     * Eight ids take slots 1 to 8; slot 8 (viewClose) becomes the base class field, and slot 0 is
     * handled inline in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivSett, 4);
        sViewsWithIds.put(R.id.main_content, 5);
        sViewsWithIds.put(R.id.llSelectMode, 6);
        sViewsWithIds.put(R.id.mgvMode, 7);
        sViewsWithIds.put(R.id.viewClose, 8);
    }
    /**
     * Every bit is set, so a pending rebind is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityControlBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the highest slot (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The line above clears slot 0's tag without storing the view; setRootTag then ties the
        // root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists for this layout, so it replaces the previous value.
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
        // Returns true for any id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
