/*
 * Wraps an inflated find-photo view tree in a binding. Eighteen view ids map to slots 1 to 18, and
 * mapBindings fills a 19-slot array from the tree. Only slot 0, the root, is kept, as rlRoot.
 * Binding state is one dirty flag that invalidateAll sets before asking for a rebind, and that
 * executeBindings clears without touching any view.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

public class ActivityFindPhotoBindingImpl extends ActivityFindPhotoBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rlHead, 4);
    sViewsWithIds.put(R.id.civHeadImg, 5);
    sViewsWithIds.put(R.id.llGz, 6);
    sViewsWithIds.put(R.id.rlFollower, 7);
    sViewsWithIds.put(R.id.tvFollowerNum, 8);
    sViewsWithIds.put(R.id.rlFollowing, 9);
    sViewsWithIds.put(R.id.tvFollowingNum, 10);
    sViewsWithIds.put(R.id.rlName, 11);
    sViewsWithIds.put(R.id.tvNickName, 12);
    sViewsWithIds.put(R.id.tvFollow, 13);
    sViewsWithIds.put(R.id.rlAll, 14);
    sViewsWithIds.put(R.id.tvAll, 15);
    sViewsWithIds.put(R.id.refreshLayout, 16);
    sViewsWithIds.put(R.id.shareList, 17);
    sViewsWithIds.put(R.id.tvDataNull, 18);
  }

  public ActivityFindPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 19 slots hold the highest mapped slot, 18, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private ActivityFindPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view itself, not a mapped id. None of slots 1 to 18 is read, so views
    // such as shareList and tvDataNull have no field.
    super(bindingComponent, root
        , (RelativeLayout) bindings[0]
        );
    // rlRoot is the root here, so clearing its tag frees the plain tag that mapBindings read.
    // setRootTag then lets the binding be found from the root.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting the one flag bit marks a pending rebind. requestRebind schedules it, and it then
        // just clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // This reads under the same lock that invalidateAll and executeBindings use to write the flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any id is reported as set, yet nothing is stored.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
