/*
 * Connects the feedback layout to ActivityFeedbackBinding. mapBindings fills a 13-slot array from
 * the root using twelve mapped ids. The private constructor casts eight slots to their view types
 * and passes them up. It clears the slot-0 tag, stores the binding on the root and marks it dirty.
 * The flag methods then track one bit under the instance lock; no variables or expressions exist.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Twelve ids take slots 1 to 12; for example, content sits in slot 8 and submitBtn in slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.llWt, 5);
        sViewsWithIds.put(R.id.tvWt, 6);
        sViewsWithIds.put(R.id.rlFk, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.photoList, 10);
        sViewsWithIds.put(R.id.tvPhoto, 11);
        sViewsWithIds.put(R.id.submitBtn, 12);
    }
    /**
     * Every bit is set, so a rebind is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the highest slot (12) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentEdit is slot 8 and rightIcon slot 4. countText, photoGrid, photoText and
        // submitButton are slots 9, 10, 11 and 12. A type mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (MyGridView) bindings[10]
            , (Button) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            );
        // fkLayout is slot 0; its tag is cleared before setRootTag links the root to this binding.
        fkLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only flag bit is written outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
