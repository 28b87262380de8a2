package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

/**
 * Back press in the web view screen: goes back in the page history, else closes the screen.
 */
public final class p0_2 extends OnBackPressedCallback {
    public final WebViewActivity activity;

    public p0_2(WebViewActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.binding.webView.canGoBack()) {
            activity.binding.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
