/*
 * Builds the feedback list binding from a view tree that is already inflated. The static map gives
 * each view id a slot, and mapBindings fills a nine-slot array by walking the tree. The private
 * constructor casts five of those slots into the base fields. The layout has no variables or
 * observed fields, so binding state is one dirty flag: invalidateAll sets it, requestRebind
 * schedules a pass, and executeBindings clears it without changing any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFeedbackListBindingImpl extends ActivityFeedbackListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.feedbackList, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.ivTip, 7);
    sViewsWithIds.put(R.id.tvTipMsg, 8);
  }

  public ActivityFeedbackListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Nine slots cover the highest mapped slot, 8, plus slot 0. tvTitle, ivTip and tvTipMsg are
    // found and stored in the array, but no field keeps them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads a fixed slot, so renumbering the map breaks the casts. rlTitle takes slot 1,
    // where R.id.rlTitle is mapped.
    super(bindingComponent, root
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SmartRefreshLayout) bindings[4]
        );
    // Clearing the plain tag that mapBindings read frees it for app code. setRootTag then records
    // this binding on the root so it can be found from that view later.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones. This narrows it to the single bit in use, so
        // hasPendingBindings reports true until executeBindings runs.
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
    boolean variableSet = true;
    // Any variable id is accepted and reported as set, but nothing is stored.
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only marks the state clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
