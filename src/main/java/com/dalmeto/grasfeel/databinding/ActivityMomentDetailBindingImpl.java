/*
 * Concrete binding for the moment-detail layout, holding an id-to-index table for its views and a
 * single dirty flag that tracks rebind state. The constructor only forwards view references to the
 * parent binding. invalidateAll sets the flag and asks for a rebind, and hasPendingBindings
 * reports whether the flag is set. executeBindings clears the flag without writing to any view,
 * because nothing here binds variables or observed fields. Every read and write of the flag
 * happens while holding this object's lock, so calls from different threads see a consistent
 * value.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.ui.im.CustomScrollView;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding {

    /**
     * Maps each view id of the layout to an index, 1 through 31 in the order listed. For example,
     * R.id.rlTitle maps to 1 and R.id.tvCommentRestriction to 31. The table is filled once, when
     * the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.scrollContent, 9);
        sViewsWithIds.put(R.id.rlHead, 10);
        sViewsWithIds.put(R.id.horizontalScrollView, 11);
        sViewsWithIds.put(R.id.ll_image_container, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
        sViewsWithIds.put(R.id.tvContent, 14);
        sViewsWithIds.put(R.id.llDzPl, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.llLikeReport, 17);
        sViewsWithIds.put(R.id.tvDzCount, 18);
        sViewsWithIds.put(R.id.tvPlCount, 19);
        sViewsWithIds.put(R.id.ivJb, 20);
        sViewsWithIds.put(R.id.tvAllComments, 21);
        sViewsWithIds.put(R.id.rvComments, 22);
        sViewsWithIds.put(R.id.rlInput, 23);
        sViewsWithIds.put(R.id.llCommentPermission, 24);
        sViewsWithIds.put(R.id.tvCommentPermissionName, 25);
        sViewsWithIds.put(R.id.tvChangePermission, 26);
        sViewsWithIds.put(R.id.rlCommentEditor, 27);
        sViewsWithIds.put(R.id.tvReplyTip, 28);
        sViewsWithIds.put(R.id.chat_message_input, 29);
        sViewsWithIds.put(R.id.send_btn, 30);
        sViewsWithIds.put(R.id.tvCommentRestriction, 31);
    }

    /**
     * Receives views that were already found and hands them to the parent constructor in the same
     * order, with no lookup or checks of its own.
     */
    public ActivityMomentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            TIMMentionEditText chatMessageInput, HorizontalScrollView horizontalScrollView, ImageView ivBack,
            ImageView ivDelete, RadiusImageView ivHead, ImageView ivJb, RelativeLayout rlTitle,
            LinearLayout llCommentPermission, LinearLayout llImageContainer, SmartRefreshLayout refreshLayout,
            RelativeLayout rlCommentEditor, LinearLayout llLikeReport, RecyclerView rvComments,
            CustomScrollView scrollContent, Button sendBtn, TextView tvChangePermission,
            TextView tvCommentPermissionName, TextView tvCommentRestriction, TextView tvContent, TextView tvCount,
            TextView tvDzCount, TextView tvFollow, TextView tvName, TextView tvPlCount, TextView tvReplyTip,
            TextView tvTime) {
        super(bindingComponent, root, chatMessageInput, horizontalScrollView, ivBack, ivDelete, ivHead, ivJb,
                rlTitle, llCommentPermission, llImageContainer, refreshLayout, rlCommentEditor, llLikeReport,
                rvComments, scrollContent, sendBtn, tvChangePermission, tvCommentPermissionName,
                tvCommentRestriction, tvContent, tvCount, tvDzCount, tvFollow, tvName, tvPlCount, tvReplyTip,
                tvTime);
    }


    /**
     * Sets the flag to 0x1 under the lock before calling requestRebind. Because the flag is set
     * first, hasPendingBindings already reports true while the rebind is still waiting to run.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true exactly when the flag is nonzero. For example, after invalidateAll the flag is
     * 0x1, so this returns true until executeBindings resets it to 0.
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
     * Accepts any id and any value, stores nothing and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Ignores every field-change notice and returns false, so no notice from an observed object
     * leads to a rebind from here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag under the lock and does nothing else; no view text or state is set by
     * this binding.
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
