/*
 * Concrete main-screen binding that passes its constructor arguments straight to
 * ActivityMainBinding. It tracks pending work in mDirtyFlags: invalidateAll sets it and schedules
 * a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MenuUtils;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Numbers the layout's ids 1 to 9, with slot 0 left for the root. The constructor here
        // receives its views directly and does not consult this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 1);
        sViewsWithIds.put(R.id.llMenu, 2);
        sViewsWithIds.put(R.id.itemHome, 3);
        sViewsWithIds.put(R.id.itemShare, 4);
        sViewsWithIds.put(R.id.itemMessage, 5);
        sViewsWithIds.put(R.id.tvMsgCount, 6);
        sViewsWithIds.put(R.id.itemMine, 7);
        sViewsWithIds.put(R.id.tvMineRed, 8);
        sViewsWithIds.put(R.id.tvBlocked, 9);
    }

    /**
     * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    public ActivityMainBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            MenuUtils itemHome,
            MenuUtils itemShare,
            MenuUtils itemMessage,
            MenuUtils itemMine,
            LinearLayout llMenu,
            RelativeLayout rlContent,
            TextView tvMsgCount,
            TextView tvMineRed,
            TextView tvBlocked) {
        // The argument order must match ActivityMainBinding's parameters. The four MenuUtils and
        // the three TextViews share types, so a swap would compile unnoticed.
        super(
                bindingComponent,
                view,
                itemHome, itemShare, itemMessage, itemMine, llMenu, rlContent, tvMsgCount, tvMineRed, tvBlocked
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
            // Non-zero only between invalidateAll and the next executeBindings.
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
        // Resets the flag under the lock; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
