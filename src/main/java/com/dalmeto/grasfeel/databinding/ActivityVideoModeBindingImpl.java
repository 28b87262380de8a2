/*
 * Concrete video-mode binding that tracks only whether a rebind is pending. invalidateAll stores 1
 * in the flag under the lock and then requests a rebind. executeBindings stores 0 and sets no view
 * property, and hasPendingBindings tests the flag under the same lock. sViewsWithIds maps eighteen
 * layout ids to indices 1 to 18, including ids with no field in the base class such as tvZxSp,
 * llGender and tvFemale.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityVideoModeBindingImpl extends ActivityVideoModeBinding {
  /**
   * Any nonzero value counts as pending; this class writes only 1 and 0.
   */
  public long mDirtyFlags;

  public ActivityVideoModeBindingImpl(DataBindingComponent bindingComponent,
      View root, EditText etUrl, ImageView ivBack, ImageView ivRight, MyGridView myGridView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlSelectVideo, RelativeLayout rlAll,
      LinearLayout rlFemale, TextView tvOpen, View viewAll, View viewFemale) {
    super(bindingComponent, root, etUrl, ivBack, ivRight, myGridView, refreshLayout, rlSelectVideo, rlAll, rlFemale, tvOpen, viewAll, viewFemale);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivRight, 4);
    sViewsWithIds.put(R.id.rlVideo, 5);
    sViewsWithIds.put(R.id.tvZxSp, 6);
    sViewsWithIds.put(R.id.tvOpen, 7);
    sViewsWithIds.put(R.id.etUrl, 8);
    sViewsWithIds.put(R.id.rlSelectVideo, 9);
    sViewsWithIds.put(R.id.llGender, 10);
    sViewsWithIds.put(R.id.rlAll, 11);
    sViewsWithIds.put(R.id.tvAll, 12);
    sViewsWithIds.put(R.id.viewAll, 13);
    sViewsWithIds.put(R.id.rlFemale, 14);
    sViewsWithIds.put(R.id.tvFemale, 15);
    sViewsWithIds.put(R.id.viewFemale, 16);
    sViewsWithIds.put(R.id.refreshLayout, 17);
    sViewsWithIds.put(R.id.myGridView, 18);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // Runs after the synchronized block ends, so the flag is already set when the framework
    // schedules executeBindings.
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
    // With no declared variables, every id is accepted and the value is dropped.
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
