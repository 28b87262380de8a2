/*
 * Concrete binding for the my-moment layout, pairing an id-to-index table with a one-bit dirty
 * flag. invalidateAll raises the flag and requests a rebind, and hasPendingBindings reads it.
 * executeBindings lowers the flag, and no views are written because there are no bound variables.
 * The flag is guarded by this object's lock in every method that touches it.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyMomentBindingImpl extends ActivityMyMomentBinding {

    /**
     * Assigns the eleven layout ids an index from 1 to 11 in the listed order, for example
     * R.id.rlTitle to 1 and R.id.tvDataNull to 11. The table is filled once, at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlZsz, 3);
        sViewsWithIds.put(R.id.lineZsz, 4);
        sViewsWithIds.put(R.id.rlShz, 5);
        sViewsWithIds.put(R.id.lineShz, 6);
        sViewsWithIds.put(R.id.rlJj, 7);
        sViewsWithIds.put(R.id.lineJj, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.shareList, 10);
        sViewsWithIds.put(R.id.tvDataNull, 11);
    }

    /**
     * Forwards the views unchanged, in the parent's parameter order (ivBack before rlZsz before
     * lineZsz, and so on).
     */
    public ActivityMyMomentBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RelativeLayout rlZsz, View lineZsz, View lineShz, View lineJj, SmartRefreshLayout refreshLayout,
            RelativeLayout rlShz, RelativeLayout rlJj, RelativeLayout rlTitle, RecyclerView shareList,
            TextView tvDataNull) {
        super(bindingComponent, root, ivBack, rlZsz, lineZsz, lineShz, lineJj, refreshLayout, rlShz, rlJj,
                rlTitle, shareList, tvDataNull);
    }


    /**
     * Sets the flag to 0x1 while holding the lock and only then requests a rebind, so a pending
     * check made in between returns true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True when the flag is nonzero. After invalidateAll it stays true until executeBindings sets
     * it back to 0.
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
     * Returns true for any variable id and value, and keeps neither.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, so a field change reported to this binding never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 under the lock. No view is touched, and afterwards hasPendingBindings
     * returns false.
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
