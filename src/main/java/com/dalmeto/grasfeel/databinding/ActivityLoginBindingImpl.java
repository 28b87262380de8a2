/*
 * Concrete login binding that forwards the views it is given to ActivityLoginBinding. It keeps a
 * pending-work flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 12 to the layout's ids. Some ids differ from the fields the
        // constructor fills, for example etPwd versus etPassword and tvWjPwd versus
        // tvForgotPassword. The constructor does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.ivName, 2);
        sViewsWithIds.put(R.id.tvTip, 3);
        sViewsWithIds.put(R.id.etEmail, 4);
        sViewsWithIds.put(R.id.etPwd, 5);
        sViewsWithIds.put(R.id.isShowPwd, 6);
        sViewsWithIds.put(R.id.tvRegister, 7);
        sViewsWithIds.put(R.id.tvWjPwd, 8);
        sViewsWithIds.put(R.id.btnSubmit, 9);
        sViewsWithIds.put(R.id.rlXy, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.tvUserAgreement, 12);
    }

    /**
     * Starts at 0, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public ActivityLoginBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Button submitButton,
            ImageView ivName,
            EditText etEmail,
            EditText etPassword,
            ImageView ivShowPassword,
            RelativeLayout rlAgreement,
            TextView tvRegister,
            TextView tvForgotPassword,
            TextView tvAgreement) {
        // Views are forwarded in the same order as ActivityLoginBinding's parameters. Swapping two
        // of the same type, such as the two EditTexts, would still compile but would bind the
        // wrong widget.
        super(
                bindingComponent,
                view,
                submitButton, ivName, etEmail, etPassword, ivShowPassword, rlAgreement, tvRegister, tvForgotPassword, tvAgreement
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only after invalidateAll and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
