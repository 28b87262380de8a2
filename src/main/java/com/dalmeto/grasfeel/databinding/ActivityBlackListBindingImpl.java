/*
 * Locates the blocked-list screen's views by id through mapBindings and passes six of them to the
 * superclass in its own argument order. The dirty flag starts at all ones, becomes 1 after
 * construction, and is zeroed by executeBindings.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBlackListBindingImpl extends ActivityBlackListBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8; the root fills slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.blackList, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.ivTip, 7);
        sViewsWithIds.put(R.id.tvTipMsg, 8);
    }

    public ActivityBlackListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is one past the highest slot, 8 for tvTipMsg; R.id.blackList maps to 5, so its
        // RecyclerView is bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, root first and binding component sixth; slots 1,
        // 7 and 8 get no field.
        super(root, (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , bindingComponent, (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            );
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind; it does not run here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports true until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted, nothing is stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; views are left as set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
