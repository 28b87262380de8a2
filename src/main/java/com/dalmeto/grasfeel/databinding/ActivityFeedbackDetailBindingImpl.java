/*
 * Fills ActivityFeedbackDetailBinding from the feedback-detail layout. mapBindings places eleven
 * ids into a 12-slot array. The private constructor casts six slots to their view types, including
 * slot 0 as the title layout. It clears that view's tag, stores the binding on the root and marks
 * it dirty. The remaining methods keep one dirty bit under the instance lock.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public class ActivityFeedbackDetailBindingImpl extends ActivityFeedbackDetailBinding  {

    /**
     * Eleven ids take slots 1 to 11. Slots 2, 3, 4, 5 and 10, plus slot 0, become fields; content2
     * (9) and the time texts (6, 11) are mapped only.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.feedbackListView, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvSysHf, 7);
        sViewsWithIds.put(R.id.rlHf, 8);
        sViewsWithIds.put(R.id.content2, 9);
        sViewsWithIds.put(R.id.feedbackListView2, 10);
        sViewsWithIds.put(R.id.tvTime2, 11);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 is the highest slot (11) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentText is slot 4 (content), and the two grids are slots 5 and 10. The back icon is
        // slot 2, the title layout slot 0 and titleText slot 3.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (MyGridView) bindings[5]
            , (MyGridView) bindings[10]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // titleLayout holds slot 0, not rlTitle's slot 1; its tag is cleared before setRootTag.
        titleLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind with the flags at 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the only bit used here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id reports success; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
