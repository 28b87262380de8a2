/*
 * Concrete binding for the setting screen. It records view ids with their binding indexes in a
 * static table and keeps a pending-rebind flag in dirtyFlags. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reads it, each inside synchronized(this).
 * Variables and field changes are accepted or ignored without touching that flag.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 9. rlTitle and tvTitle have an entry here but no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlBlacklist, 4);
        sViewsWithIds.put(R.id.rlAh, 5);
        sViewsWithIds.put(R.id.ivAh, 6);
        sViewsWithIds.put(R.id.rlChangePwd, 7);
        sViewsWithIds.put(R.id.rlAccountCancel, 8);
        sViewsWithIds.put(R.id.btnLogOut, 9);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Button btnLogOut,
            ImageView ivAh, ImageView ivBack, RelativeLayout rlAccountCancel, RelativeLayout rlAh,
            RelativeLayout rlBlacklist, RelativeLayout rlChangePwd) {
        // The seven views are forwarded by position. Several share a type, so an order mistake
        // would still compile.
        super(bindingComponent, root, btnLogOut, ivAh, ivBack, rlAccountCancel, rlAh, rlBlacklist, rlChangePwd);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so the pass just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1 before requestRebind runs, so a pending check made right
                // after sees true.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that guards every write of the flag in this class.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
