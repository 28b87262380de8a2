/*
 * Maps the banner screen's views by id through mapBindings and passes five of them to the
 * superclass. The only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class ActivityBannerBindingImpl extends ActivityBannerBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.mShadowLayout, 5);
        sViewsWithIds.put(R.id.tvZx, 6);
        sViewsWithIds.put(R.id.btnBuy, 7);
    }

    public ActivityBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is one past the highest slot, 7 for btnBuy; R.id.tvZx maps to 6, so its TextView is
        // bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 5 are mapped but kept in no field.
        super(bindingComponent, root
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[6]
            );
        // Removes the tag used to find the root before this binding is stored on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with reads in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Marks the binding clean; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
