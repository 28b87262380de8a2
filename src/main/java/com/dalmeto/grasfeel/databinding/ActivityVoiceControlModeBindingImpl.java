/*
 * Concrete voice control binding that keeps one word of dirty flags and no variables.
 * invalidateAll sets the word and schedules a rebind. hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it without writing any view. For example, the flags go from
 * 0 to 0x1 after invalidateAll, so hasPendingBindings returns true; executeBindings then resets
 * them to 0 and it returns false.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.CircleProgressView;

public class ActivityVoiceControlModeBindingImpl extends ActivityVoiceControlModeBinding  {

    /**
     * Pairs each layout view resource id with an index from 1 to 12. The table also lists ids such
     * as R.id.rlTitle and R.id.tvLzTime, which have no public field in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.ivLz, 5);
        sViewsWithIds.put(R.id.tvLzTime, 6);
        sViewsWithIds.put(R.id.rlSl, 7);
        sViewsWithIds.put(R.id.cpv, 8);
        sViewsWithIds.put(R.id.ivMkf, 9);
        sViewsWithIds.put(R.id.tvTip, 10);
        sViewsWithIds.put(R.id.tvSensitivity, 11);
        sViewsWithIds.put(R.id.seekbar, 12);
    }

    /**
     * Non-zero means a rebind is pending; this class only ever writes 0x1 or 0. Every read and
     * write here happens under this object's monitor.
     */
    public long mDirtyFlags;

    public ActivityVoiceControlModeBindingImpl(DataBindingComponent bindingComponent, View root, CircleProgressView circleProgressView,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, SeekBar seekBar, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, circleProgressView, firstImageView, secondImageView, thirdImageView, seekBar, firstTextView, secondTextView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock before requestRebind, so a rebind scheduled by the base
        // class finds work pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use. The binding has no included child
            // bindings, so this flag alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored; the result is true for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can affect the views, so every notification is
        // ignored and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so the views are left exactly as they were.
            mDirtyFlags = 0;
        }
    }
}
