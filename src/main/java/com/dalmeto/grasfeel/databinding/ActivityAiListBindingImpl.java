/*
 * Maps the AI list screen's views into an array by id and hands selected slots to the superclass
 * fields. The dirty flag follows the same cycle as the other screens: set to 1 by invalidateAll,
 * reported by hasPendingBindings, cleared by executeBindings.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class ActivityAiListBindingImpl extends ActivityAiListBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the ids in the layout; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeaderBg, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llAiTitle, 4);
        sViewsWithIds.put(R.id.llSexSelect, 5);
        sViewsWithIds.put(R.id.flTabAll, 6);
        sViewsWithIds.put(R.id.tvTabAll, 7);
        sViewsWithIds.put(R.id.llTabMale, 8);
        sViewsWithIds.put(R.id.ivTabMale, 9);
        sViewsWithIds.put(R.id.tvTabMale, 10);
        sViewsWithIds.put(R.id.llTabFemale, 11);
        sViewsWithIds.put(R.id.ivTabFemale, 12);
        sViewsWithIds.put(R.id.tvTabFemale, 13);
        sViewsWithIds.put(R.id.aiList, 14);
    }

    public ActivityAiListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is one past the highest slot, 14 for aiList, so the returned array has room for every
        // mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: each slot must line up with its constructor parameter; slots 2, 4, 5, 9 and
        // 12 are found but kept in no field.
        super(bindingComponent, root
            , (RecyclerView) bindings[14]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            );
        // Clears the root's tag after mapBindings has used it, before this binding is stored on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent hasPendingBindings sees either the old or
                // the new value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
