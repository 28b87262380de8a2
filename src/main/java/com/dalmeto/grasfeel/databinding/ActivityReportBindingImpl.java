/*
 * Concrete binding for the report screen. A static table maps layout ids to binding indexes, and
 * dirtyFlags records a pending rebind. invalidateAll sets the flag and schedules a pass,
 * executeBindings clears it and hasPendingBindings tests it, all inside synchronized(this).
 * Variables and field changes leave the flag untouched.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 8. rlTitle and tvTitle are listed here without a matching field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rbList, 4);
        sViewsWithIds.put(R.id.rlJb, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
    }

    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, EditText content,
            ImageView ivBack, RelativeLayout rlJb, RecyclerView rbList, Button submitBtn, TextView tvCount) {
        // Hands the six views to the parent in parameter order. Three of them are not swappable by
        // type, but the order must still match.
        super(bindingComponent, root, content, ivBack, rlJb, rbList, submitBtn, tvCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so running a pass just resets the flag to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock, after the flag is already 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, and this class writes only 0 and 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every call reports success, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can request a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
