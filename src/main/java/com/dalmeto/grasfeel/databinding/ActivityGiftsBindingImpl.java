/*
 * Binds the gifts screen layout. A static table gives each view id in the layout a slot number,
 * and the public constructor asks ViewDataBinding.mapBindings to walk the view tree into a 60-slot
 * array. The private constructor then casts selected slots to their widget types and hands them to
 * ActivityGiftsBinding. mDirtyFlags is the shared pending-work state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.FitWidthImageView;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.ui.im.CustomScrollView;

public class ActivityGiftsBindingImpl extends ActivityGiftsBinding {
    /**
     * Maps each R.id in the layout to its slot in the bindings array. Slots run from 1 to 59 and
     * slot 0 is left for the root, so mapBindings needs 60 entries. Adding or renumbering an id
     * means keeping these numbers in step with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.csvCashback, 4);
        sViewsWithIds.put(R.id.rlCashbackTip, 5);
        sViewsWithIds.put(R.id.tvCashbackTip, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.civBg, 8);
        sViewsWithIds.put(R.id.tvSample, 9);
        sViewsWithIds.put(R.id.civSample, 10);
        sViewsWithIds.put(R.id.customScrollView, 11);
        sViewsWithIds.put(R.id.rlContentTip, 12);
        sViewsWithIds.put(R.id.tvContentTip, 13);
        sViewsWithIds.put(R.id.tvTxxx, 14);
        sViewsWithIds.put(R.id.tvGmpt, 15);
        sViewsWithIds.put(R.id.etGmpt, 16);
        sViewsWithIds.put(R.id.tvSpddh, 17);
        sViewsWithIds.put(R.id.etSpddh, 18);
        sViewsWithIds.put(R.id.tvHpjt, 19);
        sViewsWithIds.put(R.id.tvCksl, 20);
        sViewsWithIds.put(R.id.ivDeletePhoto, 21);
        sViewsWithIds.put(R.id.ivAddPhoto, 22);
        sViewsWithIds.put(R.id.tvContact, 23);
        sViewsWithIds.put(R.id.etContact, 24);
        sViewsWithIds.put(R.id.tvXzjlfs, 25);
        sViewsWithIds.put(R.id.llXzjlfs, 26);
        sViewsWithIds.put(R.id.rlXpjl, 27);
        sViewsWithIds.put(R.id.ivXpjl, 28);
        sViewsWithIds.put(R.id.ivXpjlSelect, 29);
        sViewsWithIds.put(R.id.rlFxjl, 30);
        sViewsWithIds.put(R.id.ivFxjl, 31);
        sViewsWithIds.put(R.id.ivFxjlSelect, 32);
        sViewsWithIds.put(R.id.rlSelectLpjl, 33);
        sViewsWithIds.put(R.id.llLxrLxfs, 34);
        sViewsWithIds.put(R.id.rlLxr, 35);
        sViewsWithIds.put(R.id.tvLxr, 36);
        sViewsWithIds.put(R.id.etLxr, 37);
        sViewsWithIds.put(R.id.rlLxfs, 38);
        sViewsWithIds.put(R.id.tvLxfs, 39);
        sViewsWithIds.put(R.id.etLxfs, 40);
        sViewsWithIds.put(R.id.tvLxdz, 41);
        sViewsWithIds.put(R.id.etLxdz, 42);
        sViewsWithIds.put(R.id.tvXzxylp, 43);
        sViewsWithIds.put(R.id.gvXzxylp, 44);
        sViewsWithIds.put(R.id.rlSelectXjjl, 45);
        sViewsWithIds.put(R.id.tvXzxjfs, 46);
        sViewsWithIds.put(R.id.llFxfs, 47);
        sViewsWithIds.put(R.id.tvPayPal, 48);
        sViewsWithIds.put(R.id.tvAmazon, 49);
        sViewsWithIds.put(R.id.tvAccount, 50);
        sViewsWithIds.put(R.id.etAccount, 51);
        sViewsWithIds.put(R.id.submitBtn, 52);
        sViewsWithIds.put(R.id.rlStatus, 53);
        sViewsWithIds.put(R.id.ivStatus, 54);
        sViewsWithIds.put(R.id.tvStatus, 55);
        sViewsWithIds.put(R.id.tvDesc, 56);
        sViewsWithIds.put(R.id.tvKdName, 57);
        sViewsWithIds.put(R.id.tvKdNo, 58);
        sViewsWithIds.put(R.id.tvSubmitAgain, 59);
    }

    /**
     * Bit set of pending work, guarded by the instance lock. It starts at -1 (all bits set), is
     * overwritten with 0x1 by the invalidateAll call in the constructor, and goes back to 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityGiftsBindingImpl(View view, DataBindingComponent bindingComponent) {
        // 60 is one more than the highest slot in sViewsWithIds, so indices 0 through 59 all fit.
        // The null argument supplies no table of included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 60, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds (0 is the root).
    private ActivityGiftsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is matched to a superclass parameter by position, so the order here must
        // follow ActivityGiftsBinding's constructor exactly. A wrong index either throws
        // ClassCastException or binds the wrong widget of the same type. Some slots, such as 1, 3
        // and 7, are filled by mapBindings but not passed on.
        super(
                bindingComponent,
                view,
                (FitWidthImageView) bindings[8],
                (FitWidthImageView) bindings[10],
                (CustomScrollView) bindings[4],
                (CustomScrollView) bindings[11],
                (EditText) bindings[51],
                (EditText) bindings[24],
                (EditText) bindings[16],
                (EditText) bindings[42],
                (EditText) bindings[40],
                (EditText) bindings[37],
                (EditText) bindings[18],
                (RecyclerView) bindings[44],
                (RadiusImageView) bindings[22],
                (ImageView) bindings[2],
                (ImageView) bindings[21],
                (ImageView) bindings[32],
                (ImageView) bindings[54],
                (ImageView) bindings[29],
                (RelativeLayout) bindings[0],
                (RelativeLayout) bindings[30],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[45],
                (RelativeLayout) bindings[53],
                (RelativeLayout) bindings[27],
                (Button) bindings[52],
                (TextView) bindings[50],
                (TextView) bindings[49],
                (TextView) bindings[6],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[56],
                (TextView) bindings[57],
                (TextView) bindings[58],
                (TextView) bindings[48],
                (TextView) bindings[55],
                (TextView) bindings[59]
        );
        // Clears the tag on rlTitle once the superclass holds its views.
        this.rlTitle.setTag(null);
        // Associates this binding with the root view, so the binding can later be found from that
        // view.
        setRootTag(view);
        // Runs last, so the rebind it requests sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings running on
        // other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while holding it.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings runs. For example, right after
        // construction mDirtyFlags is 0x1, so this returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks the binding dirty or requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind; no view is written. Afterward hasPendingBindings
        // returns false until invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
