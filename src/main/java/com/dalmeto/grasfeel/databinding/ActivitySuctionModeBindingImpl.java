/*
 * Concrete binding for the suction mode screen. A static table maps fourteen view ids to binding
 * indexes, and the dirtyFlags long marks a pending rebind. invalidateAll sets the flag to 1 and
 * schedules a pass through the base, executeBindings resets it to 0, and hasPendingBindings
 * reports whether it is non-zero. Every access to the flag happens inside synchronized(this), and
 * there are no variables or observed fields to handle.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmeto.grasfeel.R;

public class ActivitySuctionModeBindingImpl extends ActivitySuctionModeBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 14. rlTitle and rlLongInhale have entries but no field, while
        // tvTitle, at index 3, is kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDeflate, 4);
        sViewsWithIds.put(R.id.rlLongInhale, 5);
        sViewsWithIds.put(R.id.ivLongInhaleBg, 6);
        sViewsWithIds.put(R.id.lavSuctionDh, 7);
        sViewsWithIds.put(R.id.tvLongInhale, 8);
        sViewsWithIds.put(R.id.tvLongTime, 9);
        sViewsWithIds.put(R.id.tvUsageTime, 10);
        sViewsWithIds.put(R.id.btnLongInhale, 11);
        sViewsWithIds.put(R.id.tvSuctionDesc, 12);
        sViewsWithIds.put(R.id.tvSuctionDesc2, 13);
        sViewsWithIds.put(R.id.tvSuctionDesc3, 14);
    }

    public ActivitySuctionModeBindingImpl(DataBindingComponent bindingComponent, View root, Button btnLongInhale,
            ImageView ivBack, ImageView ivLongInhaleBg, LottieAnimationView lavSuctionDh, TextView tvDeflate,
            TextView tvLongInhale, TextView tvLongTime, TextView tvUsageTime, TextView tvSuctionDesc,
            TextView tvSuctionDesc2, TextView tvSuctionDesc3, TextView tvTitle) {
        // Forwards the twelve views in the parent's parameter order, where tvUsageTime comes
        // before the tvSuctionDesc views. With seven TextViews in a row, a swap would still
        // compile.
        super(bindingComponent, root, btnLongInhale, ivBack, ivLongInhaleBg, lavSuctionDh, tvDeflate, tvLongInhale,
                tvLongTime, tvUsageTime, tvSuctionDesc, tvSuctionDesc2, tvSuctionDesc3, tvTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: a new instance holds 0 and returns false, invalidateAll makes it 1 and true,
            // and executeBindings restores 0 and false.
            if (dirtyFlags != 0) {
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
        // Returns false, so no field change ever requests a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
