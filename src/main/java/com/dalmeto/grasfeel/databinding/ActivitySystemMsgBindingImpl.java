/*
 * Concrete system-message binding whose only state is a dirty flag. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. No view is updated during binding, and no variable or observable field exists, so
 * setVariable and onFieldChange do no work. sViewsWithIds pairs eight layout ids with indices 1 to
 * 8.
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

public class ActivitySystemMsgBindingImpl extends ActivitySystemMsgBinding {
  /**
   * Guarded by this; 1 means a rebind is pending, 0 means bindings are current.
   */
  public long mDirtyFlags;

  public ActivitySystemMsgBindingImpl(View root, ImageView ivBack, LinearLayout llMsgTip,
      RelativeLayout rlTitle, TextView tvTipMsg,
      DataBindingComponent bindingComponent, RecyclerView msgList,
      SmartRefreshLayout refreshLayout) {
    // Passes the arguments straight through in the parent's parameter order, with root first and
    // the binding component in sixth place.
    super(root, ivBack, llMsgTip, rlTitle, tvTipMsg, bindingComponent, msgList, refreshLayout);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.msgList, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.ivTip, 7);
    sViewsWithIds.put(R.id.tvTipMsg, 8);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public final boolean setVariable(int variableId, Object variable) {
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
}
