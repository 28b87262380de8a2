/*
 * Concrete message-screen binding whose only state is one dirty-flag word: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view, since nothing here is bound to data.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 means a rebind is pending and 0 means bound; every read and write happens inside
     * synchronized(this), because Java may write a 64-bit long in two halves without it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.rlMessage, 2);
        sViewsWithIds.put(R.id.tvrMessageTitle, 3);
        sViewsWithIds.put(R.id.tvMsgRed, 4);
        sViewsWithIds.put(R.id.rlFriend, 5);
        sViewsWithIds.put(R.id.tvFriendTitle, 6);
        sViewsWithIds.put(R.id.tvFriendRed, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.rlContent, 9);
    }

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, ImageView searchIcon,
            TextView titleText, TextView redDotText, TextView friendText) {
        super(bindingComponent, root, searchIcon, titleText, redDotText, friendText);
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
