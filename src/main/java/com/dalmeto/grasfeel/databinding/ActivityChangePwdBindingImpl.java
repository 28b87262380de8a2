/*
 * Maps the password-change screen's views by id through mapBindings and hands nine of them to the
 * superclass. A single dirty flag drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reads it, executeBindings clears it.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityChangePwdBindingImpl extends ActivityChangePwdBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids take slots 1 to 14; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.mScrollView, 4);
        sViewsWithIds.put(R.id.tvOldPwd, 5);
        sViewsWithIds.put(R.id.etOldPwd, 6);
        sViewsWithIds.put(R.id.tvNewPwd, 7);
        sViewsWithIds.put(R.id.etNewPwd, 8);
        sViewsWithIds.put(R.id.isShowNewPwd, 9);
        sViewsWithIds.put(R.id.tvNewPwd2, 10);
        sViewsWithIds.put(R.id.etNewPwd2, 11);
        sViewsWithIds.put(R.id.isShowNewPwd2, 12);
        sViewsWithIds.put(R.id.isShowPwd, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }

    public ActivityChangePwdBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is one past the highest slot, 14 for btnSubmit; R.id.etOldPwd maps to 6, so that
        // EditText is bindings[6] and becomes etOldPwd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: etNewPwd is slot 8 and etNewPwd2 slot 11, and swapping them here would swap
        // the fields; slots 1, 3, 4, 5, 7 and 10 get no field.
        super(bindingComponent, root
            , (Button) bindings[14]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root tag used for mapping, then this binding is attached to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the rebind, outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial all ones, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
