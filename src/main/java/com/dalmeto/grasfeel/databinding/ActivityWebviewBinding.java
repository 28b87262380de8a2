/*
 * Exposes the web page screen's back image, container frame, progress bar, title text and web view
 * as final fields. inflate builds the binding from its layout. The constructor assigns each view
 * once, and no data fields are observed.
 */
package com.dalmeto.grasfeel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dalmeto.grasfeel.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * Zero observed fields; keep in step with the 0 given to the base constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ImageView backImage;

  public final FrameLayout frameContainer;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final WebView webView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ActivityWebviewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, FrameLayout frameContainer, ProgressBar progressBar, TextView titleText,
      WebView webView) {
    // The cast routes to the base constructor that accepts any component type, with a field count
    // of 0.
    super((Object) _bindingComponent, _root, 0);
    this.backImage = backImage;
    this.frameContainer = frameContainer;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Inflates the layout into a new binding, not attached to a parent.
   */
  public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attach set to false means the caller must add the returned
    // binding's root view to a hierarchy itself. The trailing null means no binding component is
    // used.
    return inflateInternal(inflater, R.layout.activity_webview, null, false, null);
  }
}
