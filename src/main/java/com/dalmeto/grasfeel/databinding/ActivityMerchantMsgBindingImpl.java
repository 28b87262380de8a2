/*
 * Concrete merchant-message binding that forwards four given views to ActivityMerchantMsgBinding.
 * It keeps one pending-work flag under the instance lock: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMerchantMsgBindingImpl extends ActivityMerchantMsgBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 cover the layout's ids. tvTitle has slot 3 but no matching field, and the
        // constructor does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.transactionList, 5);
    }

    /**
     * Starts at 0, because the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public ActivityMerchantMsgBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            ImageView ivBack,
            RelativeLayout rlTitle,
            SmartRefreshLayout refreshLayout,
            RecyclerView transactionList) {
        // The order must follow ActivityMerchantMsgBinding's parameters: back image, title layout,
        // refresh layout, then list.
        super(
                bindingComponent,
                view,
                ivBack, rlTitle, refreshLayout, transactionList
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
            // True only while a rebind requested by invalidateAll has not yet run.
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
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
