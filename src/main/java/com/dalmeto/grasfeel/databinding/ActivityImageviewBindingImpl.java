/*
 * Concrete binding for the image viewer layout that receives its three views ready-made in the
 * constructor instead of looking them up. It tracks pending work in mDirtyFlags under the instance
 * lock. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.ScaleImageView;

public class ActivityImageviewBindingImpl extends ActivityImageviewBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives imageView slot 1 and ivBack slot 2. The constructor here takes its views as
        // arguments and does not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings therefore
     * returns false until invalidateAll is called.
     */
    public long mDirtyFlags;

    public ActivityImageviewBindingImpl(DataBindingComponent bindingComponent, View view, ScaleImageView scaleImage, ImageView imageView, RelativeLayout rootLayout) {
        super(
                bindingComponent,
                view,
                scaleImage, imageView, rootLayout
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
        // Clearing to 0 is the whole rebind; no view changes.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
