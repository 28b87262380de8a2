/*
 * Bare base binding for the drawing layout, with no view fields; its constructor passes everything
 * straight to ViewDataBinding.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDrawingBinding extends ViewDataBinding {
  public FragmentDrawingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
