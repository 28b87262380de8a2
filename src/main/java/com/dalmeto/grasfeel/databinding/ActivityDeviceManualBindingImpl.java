/*
 * Implements ActivityDeviceManualBinding with views that the caller supplies directly, rather than
 * views mapped from a root. The constructor passes the four views straight up. It does no lookup,
 * tag clearing or setRootTag, and the dirty flags stay at zero. The flag methods follow the same
 * single-bit pattern as the other bindings, guarded by the instance lock.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityDeviceManualBindingImpl extends ActivityDeviceManualBinding  {

    /**
     * Assigns slots 1 to 4 to the title row, back icon, title and device photo ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivDevicePhoto, 4);
    }
    /**
     * Defaults to 0, so hasPendingBindings returns false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public ActivityDeviceManualBindingImpl(DataBindingComponent bindingComponent, View root
        , ImageView backIcon, ImageView devicePhoto, RelativeLayout titleLayout
        , TextView titleText) {
        // No invalidateAll is called here, so construction requests no rebind.
        super(bindingComponent, root, backIcon, devicePhoto, titleLayout, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag and asks for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // False right after construction, because the flags start at 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
