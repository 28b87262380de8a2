/*
 * Connects the complete-info layout to the fields of ActivityCompleteInfoBinding. The public
 * constructor maps the root view into a 17-slot array using the id table. It then passes eleven
 * slots through the private constructor, clears the slot-0 tag, registers the binding on the root
 * and marks it dirty. The flag methods only track a single dirty bit, because the layout has no
 * variables or expressions.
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
import com.dalmeto.grasfeel.common.RadiusImageView;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding  {

    /**
     * Sixteen ids take slots 1 to 16, and ten of those slots plus slot 0 become fields. For
     * example, slot 15 (submitBtn) becomes submitButton and slot 16 (tvMoreAvatars) becomes
     * moreAvatarsText.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlHead, 4);
        sViewsWithIds.put(R.id.ivHead, 5);
        sViewsWithIds.put(R.id.ivEditHead, 6);
        sViewsWithIds.put(R.id.llNickname, 7);
        sViewsWithIds.put(R.id.etNickname, 8);
        sViewsWithIds.put(R.id.llSex, 9);
        sViewsWithIds.put(R.id.ivNext, 10);
        sViewsWithIds.put(R.id.tvSex, 11);
        sViewsWithIds.put(R.id.llDate, 12);
        sViewsWithIds.put(R.id.ivNext2, 13);
        sViewsWithIds.put(R.id.tvDate, 14);
        sViewsWithIds.put(R.id.submitBtn, 15);
        sViewsWithIds.put(R.id.tvMoreAvatars, 16);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCompleteInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 17 is the highest slot (16) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityCompleteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. The sex and date rows come from slots
        // 9 (llSex) and 12 (llDate) and are cast to RelativeLayout. sexText and dateText come from
        // slots 11 and 14.
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RadiusImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (Button) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            );
        // titleLayout holds slot 0, not rlTitle's slot 1; its tag is cleared before setRootTag
        // links the root view to this binding.
        titleLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any flags with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and discarded, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole binding pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
