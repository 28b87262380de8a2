/*
 * Finds the about-us views by id and hands them to ActivityAboutUsBinding. Apart from that it
 * keeps only a dirty flag. The layout has no variables or expressions, so a rebind only clears the
 * flag.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * the constructor reads slots 3, 4, 6 to 12 for the fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvVersion, 4);
        sViewsWithIds.put(R.id.rlVersion, 5);
        sViewsWithIds.put(R.id.tvVersionCurrent, 6);
        sViewsWithIds.put(R.id.ivTip, 7);
        sViewsWithIds.put(R.id.tvAppGuide, 8);
        sViewsWithIds.put(R.id.rlSetting, 9);
        sViewsWithIds.put(R.id.rlXy, 10);
        sViewsWithIds.put(R.id.tvUserAgreement, 11);
        sViewsWithIds.put(R.id.tvContact, 12);
    }
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so that a binding counts as pending before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityAboutUsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the root view and fills a 13-slot array, slot 0 with the root and the other slots
        // by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the lock because hasPendingBindings and executeBindings read or write
                // the flag under the same monitor.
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
        // Reports success for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs to be written to the views, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
