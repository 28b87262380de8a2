/*
 * Concrete binding for the swipe-mode views that tracks only whether a rebind is pending.
 * invalidateAll sets a single dirty flag and asks the framework to rebind. executeBindings clears
 * the flag without touching any view, and hasPendingBindings reports it. This class reads and
 * writes the flag only inside synchronized(this) blocks, so these calls can come from different
 * threads. sViewsWithIds maps sixteen layout view ids to consecutive indices 1 to 16.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.SuitLines2;

public class ActivitySwipeModeBindingImpl extends ActivitySwipeModeBinding {
  /**
   * Holds 1 after invalidateAll and 0 after executeBindings; any nonzero value means a rebind is
   * pending.
   */
  public long mDirtyFlags;

  public ActivitySwipeModeBindingImpl(DataBindingComponent bindingComponent,
      View root, FrameLayout drag_container, ImageView iv_back, ImageView iv_right, ImageView iv_lz,
      ImageView iv_kd, ImageView iv_ss_btn, ImageView iv_zd_btn, SuitLines2 stLineZd,
      SuitLines2 stLineSs, SuitLines2 stLineYx, TextView tv_title, TextView tvLzTime) {
    super(bindingComponent, root, drag_container, iv_back, iv_right, iv_lz, iv_kd, iv_ss_btn,
        iv_zd_btn, stLineZd, stLineSs, stLineYx, tv_title, tvLzTime);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
    sViewsWithIds.put(R.id.ivLz, 5);
    sViewsWithIds.put(R.id.tvLzTime, 6);
    sViewsWithIds.put(R.id.rlSl, 7);
    sViewsWithIds.put(R.id.stLineZd, 8);
    sViewsWithIds.put(R.id.stLineSs, 9);
    sViewsWithIds.put(R.id.stLineYx, 10);
    sViewsWithIds.put(R.id.llHyhTip, 11);
    sViewsWithIds.put(R.id.ivKd, 12);
    sViewsWithIds.put(R.id.drag_container, 13);
    sViewsWithIds.put(R.id.ivSsBtn, 14);
    sViewsWithIds.put(R.id.ivZdBtn, 15);
    sViewsWithIds.put(R.id.ivYxBtn, 16);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Requested outside the synchronized block, so the monitor is released before the framework
    // schedules the rebind.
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
    // No variables are declared, so the id and value are ignored and true is returned for every
    // call.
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
