/*
 * Declares no view fields and passes the component, root and local field count straight to
 * ViewDataBinding.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentPhotoBinding extends ViewDataBinding {

  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
