/*
 * Concrete video-screen binding whose only state is a dirty flag guarded by synchronized(this).
 * invalidateAll sets the flag and asks for a rebind, and executeBindings resets it without
 * touching a view. hasPendingBindings is true only while the flag is set. sViewsWithIds pairs nine
 * layout ids with indices 1 to 9, starting with rlVideo and videoView.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {
  /**
   * Starts at 0, so a new instance reports no pending bindings until invalidateAll runs.
   */
  public long mDirtyFlags;

  public ActivityVideoBindingImpl(DataBindingComponent bindingComponent,
      View root, ImageView iv_back, ImageView iv_right, ImageView iv_lz, TextView tv_title,
      TextView tvLzTime, VideoView videoView) {
    super(bindingComponent, root, iv_back, iv_right, iv_lz, tv_title, tvLzTime, videoView);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlVideo, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.tvLoadingTip, 3);
    sViewsWithIds.put(R.id.rlTitle, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.ivRight, 7);
    sViewsWithIds.put(R.id.ivLz, 8);
    sViewsWithIds.put(R.id.tvLzTime, 9);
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
    // No observable fields were registered, so a change can never require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
