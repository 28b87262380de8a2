/*
 * Concrete playback binding whose state is a single dirty flag. invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it, each under
 * synchronized(this). Binding updates no view. sViewsWithIds pairs five layout ids (videoView,
 * ivBf, rlSwitchover, ivBack and saveFile) with indices 1 to 5.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
  /**
   * 0 on construction, then 1 from invalidateAll until executeBindings runs.
   */
  public long mDirtyFlags;

  public ActivityVideoPlayBindingImpl(DataBindingComponent bindingComponent,
      View root, ImageView ivBf, ImageView ivBack, TextView saveFile, VideoView videoView) {
    super(bindingComponent, root, ivBf, ivBack, saveFile, videoView);
  }

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.videoView, 1);
    sViewsWithIds.put(R.id.ivBf, 2);
    sViewsWithIds.put(R.id.rlSwitchover, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.saveFile, 5);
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
    // Returns false since no local fields were registered with the parent.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
