/*
 * Concrete binding for the question screen. A static table maps layout view ids to binding
 * indexes, and one dirtyFlags long records whether a rebind is pending. invalidateAll sets the
 * flag to 1 and asks the base to schedule a pass, executeBindings sets it back to 0, and
 * hasPendingBindings reports whether it is non-zero. All three touch the flag only inside
 * synchronized(this), and setVariable and onFieldChange change no state.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityQuestionBindingImpl extends ActivityQuestionBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 36, with none at 0, in the order rlWtN, tvWtN, ivWtN, tvDescN for
        // each group. rlTitle, tvDesc and tvDesc1 to tvDesc8 are listed even though no field holds
        // them, and SparseIntArray.get gives 0 for an id that was never put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlWt1, 4);
        sViewsWithIds.put(R.id.tvWt1, 5);
        sViewsWithIds.put(R.id.ivWt1, 6);
        sViewsWithIds.put(R.id.tvDesc1, 7);
        sViewsWithIds.put(R.id.rlWt2, 8);
        sViewsWithIds.put(R.id.tvWt2, 9);
        sViewsWithIds.put(R.id.ivWt2, 10);
        sViewsWithIds.put(R.id.tvDesc2, 11);
        sViewsWithIds.put(R.id.rlWt3, 12);
        sViewsWithIds.put(R.id.tvWt3, 13);
        sViewsWithIds.put(R.id.ivWt3, 14);
        sViewsWithIds.put(R.id.tvDesc3, 15);
        sViewsWithIds.put(R.id.rlWt4, 16);
        sViewsWithIds.put(R.id.tvWt4, 17);
        sViewsWithIds.put(R.id.ivWt4, 18);
        sViewsWithIds.put(R.id.tvDesc4, 19);
        sViewsWithIds.put(R.id.rlWt5, 20);
        sViewsWithIds.put(R.id.tvWt5, 21);
        sViewsWithIds.put(R.id.ivWt5, 22);
        sViewsWithIds.put(R.id.tvDesc5, 23);
        sViewsWithIds.put(R.id.rlWt6, 24);
        sViewsWithIds.put(R.id.tvWt6, 25);
        sViewsWithIds.put(R.id.ivWt6, 26);
        sViewsWithIds.put(R.id.tvDesc6, 27);
        sViewsWithIds.put(R.id.rlWt7, 28);
        sViewsWithIds.put(R.id.tvWt7, 29);
        sViewsWithIds.put(R.id.ivWt7, 30);
        sViewsWithIds.put(R.id.tvDesc7, 31);
        sViewsWithIds.put(R.id.rlWt8, 32);
        sViewsWithIds.put(R.id.tvWt8, 33);
        sViewsWithIds.put(R.id.ivWt8, 34);
        sViewsWithIds.put(R.id.tvDesc8, 35);
        sViewsWithIds.put(R.id.tvDesc, 36);
    }

    public ActivityQuestionBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivWt1, ImageView ivWt2, ImageView ivWt3, ImageView ivWt4, ImageView ivWt5, ImageView ivWt6,
            ImageView ivWt7, ImageView ivWt8, RelativeLayout rlWt1, RelativeLayout rlWt2, RelativeLayout rlWt3,
            RelativeLayout rlWt4, RelativeLayout rlWt5, RelativeLayout rlWt6, RelativeLayout rlWt7,
            RelativeLayout rlWt8, TextView tvTitle, TextView tvWt1, TextView tvWt2, TextView tvWt3, TextView tvWt4,
            TextView tvWt5, TextView tvWt6, TextView tvWt7, TextView tvWt8) {
        // Forwards the views unchanged and by position. Because most parameters share a type,
        // swapping two would still compile and bind the wrong view.
        super(bindingComponent, root, ivBack, ivWt1, ivWt2, ivWt3, ivWt4, ivWt5, ivWt6, ivWt7, ivWt8, rlWt1, rlWt2,
                rlWt3, rlWt4, rlWt5, rlWt6, rlWt7, rlWt8, tvTitle, tvWt1, tvWt2, tvWt3, tvWt4, tvWt5, tvWt6, tvWt7,
                tvWt8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flag, and hasPendingBindings
            // then returns false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the base schedules the
        // pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Trace: a new instance holds 0 and returns false, invalidateAll makes it 1 and true, and
        // executeBindings brings it back to 0 and false.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId and value, stores nothing and requests no rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }

    // non-zero while a rebind is pending
    public long dirtyFlags;
}
