/*
 * Builds the frequency list binding from an inflated view tree. Nine view ids map to slots 1 to 9,
 * and mapBindings fills a ten-slot array. The private constructor casts seven of those slots into
 * the base fields. Without variables or observed fields, binding is only a dirty flag:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFrequencyListBindingImpl extends ActivityFrequencyListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvTip, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.feedbackList, 6);
    sViewsWithIds.put(R.id.emptyView, 7);
    sViewsWithIds.put(R.id.ivTip, 8);
    sViewsWithIds.put(R.id.tvTipMsg, 9);
  }

  public ActivityFrequencyListBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Ten slots hold slot 0 and mapped slots 1 to 9. ivTip at 8 and tvTipMsg at 9 are found but
    // left without fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityFrequencyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvTip reads slot 4 and tvTitle reads slot 3. rlTitle reads slot 1.
    super(bindingComponent, root
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[6]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (SmartRefreshLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The plain tag mapBindings read is cleared, and setRootTag then makes the binding findable
    // from the root view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit marks the binding dirty. It replaces the all-ones initial value and stays set
        // until executeBindings runs.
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
    // Any variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, clearing the flag is the whole pass, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
