/*
 * Concrete share-screen binding: five layout ids map to indexes 1 to 5, and a dirty-flag word runs
 * the rebind cycle. invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 after invalidateAll and 0 after executeBindings; every access locks on this, because a
     * long write can tear across threads.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvReferral, 2);
        sViewsWithIds.put(R.id.tvFollow, 3);
        sViewsWithIds.put(R.id.tvPublish, 4);
        sViewsWithIds.put(R.id.rlShareContent, 5);
    }

    public FragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, TextView referralText,
            ImageView shareIcon, TextView publishText) {
        super(bindingComponent, root, referralText, shareIcon, publishText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
