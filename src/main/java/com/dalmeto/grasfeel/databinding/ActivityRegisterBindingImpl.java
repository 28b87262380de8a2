/*
 * Concrete binding for the register screen, pairing a static id-to-index table with a single
 * dirtyFlags long that marks a pending rebind. invalidateAll raises the flag and schedules a pass
 * through the base, executeBindings lowers it, and hasPendingBindings reads it, each under the
 * instance lock. setVariable and onFieldChange leave all state as it was.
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

import com.dalmeto.grasfeel.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 13. mScrollView, tvTip and checkbox appear here, but the binding
        // keeps no field for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.ivName, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.etPwd, 6);
        sViewsWithIds.put(R.id.isShowPwd, 7);
        sViewsWithIds.put(R.id.etPwd2, 8);
        sViewsWithIds.put(R.id.isShowPwd2, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
        sViewsWithIds.put(R.id.rlXy, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.tvUserAgreement, 13);
    }

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Button btnSubmit,
            ImageView ivName, EditText etEmail, EditText etPwd, EditText etPwd2, ImageView isShowPwd,
            ImageView isShowPwd2, ImageView ivBack, RelativeLayout rlXy, TextView tvUserAgreement) {
        // Passes the views in the parent constructor's parameter order, which differs from the
        // field order, so keep both lists in step when changing either one.
        super(bindingComponent, root, btnSubmit, ivName, etEmail, etPwd, etPwd2, isShowPwd, isShowPwd2, ivBack,
                rlXy, tvUserAgreement);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Because the flag is set before requestRebind, hasPendingBindings already returns
                // true while the pass waits to run.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock means a flag written by invalidateAll on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
