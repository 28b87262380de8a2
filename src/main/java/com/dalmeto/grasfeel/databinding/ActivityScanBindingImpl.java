/*
 * Concrete binding for the scan screen that tracks a pending rebind in the dirtyFlags long.
 * invalidateAll sets it to 1 and asks the base to schedule a pass, executeBindings returns it to
 * 0, and hasPendingBindings checks it, always under the instance lock. The static table records
 * each listed view id's binding index.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalmeto.grasfeel.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 5. rlTitle is listed even though no field holds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zXingView, 1);
        sViewsWithIds.put(R.id.scanArea, 2);
        sViewsWithIds.put(R.id.btnGallery, 3);
        sViewsWithIds.put(R.id.rlTitle, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
    }

    public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Button btnGallery,
            ImageView ivBack, ImageView scanArea, ZXingView zXingView) {
        // The four views go straight to the parent unchanged.
        super(bindingComponent, root, btnGallery, ivBack, scanArea, zXingView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no expressions are bound.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the lock is not held while the pass is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while the flag is non-zero, for example after invalidateAll and until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
