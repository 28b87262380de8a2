/*
 * Creates the following list binding over an inflated view tree. Eight view ids map to slots 1 to
 * 8, mapBindings collects the views into a nine-slot array, and five of them become the base
 * fields. Rebinding has no work to do. invalidateAll sets one dirty bit and schedules a pass, and
 * executeBindings just clears that bit.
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

public class ActivityFollowingListBindingImpl extends ActivityFollowingListBinding {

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

  public ActivityFollowingListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The array has slots 0 to 8. For example, emptyView is found at slot 6 because R.id.emptyView
    // maps there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityFollowingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot numbers above. rlTitle reads slot 1.
    super(bindingComponent, root
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SmartRefreshLayout) bindings[4]
        );
    // Clearing the plain tag frees the value mapBindings read. setRootTag stores this binding on
    // the root for later lookup.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This replaces the all-ones starting value with the single bit in use and marks a rebind
        // as pending.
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
    // Reports success for any variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // This always returns false: with no observed fields, nothing can trigger a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
