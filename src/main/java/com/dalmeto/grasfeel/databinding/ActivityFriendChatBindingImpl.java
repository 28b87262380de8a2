/*
 * Binding over the chat layout's five views, with a table of view ids and one dirty bit for
 * rebinds. invalidateAll sets the bit and schedules a rebind through the base class, and
 * hasPendingBindings reports it. executeBindings only clears the bit, since nothing in the layout
 * is bound to variables or observed fields.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;

public class ActivityFriendChatBindingImpl extends ActivityFriendChatBinding {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mask, guarded by synchronizing on this binding; invalidateAll uses 0x1 to
     * mark the whole layout dirty.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.chat_layout, 5);
    }

    public ActivityFriendChatBindingImpl(DataBindingComponent bindingComponent, View root, ChatLayout chatLayout,
            ImageView ivBack, ImageView ivMore, RelativeLayout rlTitle, TextView tvTitle) {
        super(bindingComponent, root, chatLayout, ivBack, ivMore, rlTitle, tvTitle);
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
        // Accepts any variable id and reports it as set without storing the value, because the
        // layout declares no variables to receive it.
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
