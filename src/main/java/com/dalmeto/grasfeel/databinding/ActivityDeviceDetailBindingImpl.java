/*
 * Fills ActivityDeviceDetailBinding from the device-detail layout. mapBindings places fourteen ids
 * into a 15-slot array. The private constructor then casts eight slots to their view types and
 * passes them upward. It also clears the slot-0 tag, registers the binding on the root and marks
 * it dirty. The remaining methods keep one dirty bit under the instance lock, because the layout
 * has no variables.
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

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    /**
     * Fourteen ids take slots 1 to 14. Only slots 2, 3, 4, 6, 7, 8 and 14, plus slot 0, become
     * fields of the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivDevicePhoto, 4);
        sViewsWithIds.put(R.id.rlDeviceManage, 5);
        sViewsWithIds.put(R.id.tvDeviceManual, 6);
        sViewsWithIds.put(R.id.tvDeviceModify, 7);
        sViewsWithIds.put(R.id.tvDeviceRemove, 8);
        sViewsWithIds.put(R.id.tvDeviceConnection, 9);
        sViewsWithIds.put(R.id.tvLocalMode, 10);
        sViewsWithIds.put(R.id.tvRemoveMode, 11);
        sViewsWithIds.put(R.id.tvAppGuide, 12);
        sViewsWithIds.put(R.id.tvTroubleshooting, 13);
        sViewsWithIds.put(R.id.wdList, 14);
    }
    /**
     * All bits are set, so a binding is pending from construction until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityDeviceDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 15 is the highest slot (14) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvDeviceManual (6), tvDeviceModify (7) and tvDeviceRemove (8) become manualText,
        // modifyText and removeText. tvTitle (3) becomes titleText, and ivDevicePhoto (4) becomes
        // devicePhoto.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[14]
            );
        // titleLayout is slot 0; its tag is cleared before setRootTag stores this binding on the
        // root.
        titleLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the pending state without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
