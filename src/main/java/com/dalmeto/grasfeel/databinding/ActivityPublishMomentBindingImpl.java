/*
 * Concrete binding for the publish-moment layout. It keeps an id-to-index table and a dirty flag
 * guarded by this object's lock. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports whether it is set. executeBindings clears it without writing to any
 * view, since nothing is bound to data.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public class ActivityPublishMomentBindingImpl extends ActivityPublishMomentBinding {

    /**
     * Numbers twelve layout ids 1 to 12 in the listed order, from R.id.rlTitle to R.id.submitBtn.
     * The list includes ids such as R.id.publishScroll and R.id.tvQxName that have no field in
     * this binding.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.publishScroll, 4);
        sViewsWithIds.put(R.id.rlFk, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.photoList, 8);
        sViewsWithIds.put(R.id.tvPhoto, 9);
        sViewsWithIds.put(R.id.commentPermissionRow, 10);
        sViewsWithIds.put(R.id.tvQxName, 11);
        sViewsWithIds.put(R.id.submitBtn, 12);
    }

    /**
     * Forwards the views to the parent constructor in its order, starting with rootLayout.
     */
    public ActivityPublishMomentBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout rootLayout, EditText content, ImageView ivBack, RelativeLayout rlFk, MyGridView photoList,
            Button submitBtn, TextView tvCount, TextView tvPhoto) {
        super(bindingComponent, root, rootLayout, content, ivBack, rlFk, photoList, submitBtn, tvCount, tvPhoto);
    }


    /**
     * Sets the flag to 0x1 under the lock, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero, from invalidateAll until executeBindings resets it.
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
     * Returns true for any id and value, without keeping either.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always answers false, so no field change leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag to 0 under the lock and changes no view.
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
