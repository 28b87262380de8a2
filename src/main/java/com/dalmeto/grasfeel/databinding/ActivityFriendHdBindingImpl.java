/*
 * Binding for the call layout, adding a table of view ids and a dirty bit to the view references
 * held by its parent class. The constructor only forwards the root, the component and the
 * twenty-four views upward. invalidateAll marks the bit and requests a rebind, and
 * hasPendingBindings reads the bit. executeBindings clears the bit without touching any view,
 * because no expressions or variables are bound.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyViewPager;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class ActivityFriendHdBindingImpl extends ActivityFriendHdBinding {

    // View ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mask guarded by this object's lock; invalidateAll sets it to 0x1 and
     * executeBindings sets it back to 0.
     */
    public long mDirtyFlags;

    static {
        // Binding indexes run from 1 upward in the order listed here; no entry uses index 0.
        sViewsWithIds.put(R.id.friendRtcVideoView, 1);
        sViewsWithIds.put(R.id.myRtcVideoView, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.friendIcon, 7);
        sViewsWithIds.put(R.id.tvNickName, 8);
        sViewsWithIds.put(R.id.ivYsq, 9);
        sViewsWithIds.put(R.id.ivQh, 10);
        sViewsWithIds.put(R.id.ivGd, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.ivMkf, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.tvJj, 15);
        sViewsWithIds.put(R.id.tvJt, 16);
        sViewsWithIds.put(R.id.rlCall, 17);
        sViewsWithIds.put(R.id.ivVideo, 18);
        sViewsWithIds.put(R.id.ivVoice, 19);
        sViewsWithIds.put(R.id.llInput, 20);
        sViewsWithIds.put(R.id.mTextInput, 21);
        sViewsWithIds.put(R.id.moreBtn, 22);
        sViewsWithIds.put(R.id.sendBtn, 23);
        sViewsWithIds.put(R.id.llKz, 24);
        sViewsWithIds.put(R.id.slTab, 25);
        sViewsWithIds.put(R.id.mViewPage, 26);
    }

    public ActivityFriendHdBindingImpl(DataBindingComponent bindingComponent, View root, ImageView friendIcon,
            NERtcVideoView friendRtcVideoView, ImageView ivBack, ImageView ivYsq, ImageView ivQh, ImageView ivGd,
            TextView tvNickName, TextView tvTime, ImageView ivMkf, RelativeLayout rlTitle, LinearLayout llInput,
            TIMMentionEditText mTextInput, MyViewPager mViewPage, ImageView ivVideo, NERtcVideoView myRtcVideoView,
            RecyclerView recyclerView, RelativeLayout rlCall, ImageView ivVoice, SlidingTabLayout slTab,
            TextView tvCancel, TextView tvJj, TextView tvJt, TextView tvTitle, TextView tvMore) {
        // Argument order must match the parent constructor exactly; many neighbouring arguments
        // share a type, so a reordering would compile yet wire the wrong views.
        super(bindingComponent, root, friendIcon, friendRtcVideoView, ivBack, ivYsq, ivQh, ivGd, tvNickName, tvTime,
                ivMkf, rlTitle, llInput, mTextInput, mViewPage, ivVideo, myRtcVideoView, recyclerView, rlCall,
                ivVoice, slTab, tvCancel, tvJj, tvJt, tvTitle, tvMore);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is written first, so a pending
        // check made before that rebind runs already sees work queued.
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
        // Clearing under the lock makes hasPendingBindings return false afterwards; with no bound
        // expressions, no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
