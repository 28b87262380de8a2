/*
 * Concrete binding for the presets-mode layout. It combines a table that numbers the layout's view
 * ids with a dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * checks it, and executeBindings clears it without writing to any view, because no variables are
 * bound. All access to the flag is synchronized on this object.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public class ActivityPresetsModeBindingImpl extends ActivityPresetsModeBinding {

    /**
     * Numbers eleven layout ids 1 to 11 in the listed order, for example R.id.rlTitle to 1 and
     * R.id.rvSpecialFunctions to 11. The table is built once, at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.ivLz, 5);
        sViewsWithIds.put(R.id.tvLzTime, 6);
        sViewsWithIds.put(R.id.modeList, 7);
        sViewsWithIds.put(R.id.tvSuction, 8);
        sViewsWithIds.put(R.id.llSuction, 9);
        sViewsWithIds.put(R.id.tvSuctionName, 10);
        sViewsWithIds.put(R.id.rvSpecialFunctions, 11);
    }

    /**
     * Hands every view to the parent in the parent's argument order, with ivBack first and
     * tvSuctionName last.
     */
    public ActivityPresetsModeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivRight, ImageView ivLz, LinearLayout llSuction, RecyclerView modeList,
            RecyclerView rvSpecialFunctions, TextView tvTitle, TextView tvLzTime, TextView tvSuction,
            TextView tvSuctionName) {
        super(bindingComponent, root, ivBack, ivRight, ivLz, llSuction, modeList, rvSpecialFunctions, tvTitle,
                tvLzTime, tvSuction, tvSuctionName);
    }


    /**
     * Writes 0x1 to the flag under the lock before the rebind request, so the pending state is
     * visible at once.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true when the flag is nonzero. For example, it is 0x1 after invalidateAll and 0
     * after executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Treats every id and value as accepted, stores nothing and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for any field change, so none schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view text or visibility is set here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
