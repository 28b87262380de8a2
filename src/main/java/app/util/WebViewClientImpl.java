/*
 * Controls navigation in WebViewActivity's WebView. whatsapp links are handed to another app and
 * http and https links load in place. A main-frame load error with code -11 shows a toast.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui2.AppUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import java.util.Objects;

public final class WebViewClientImpl extends WebViewClient {
    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame errors are handled, so failed subresources are ignored. -11 is
        // WebViewClient.ERROR_FAILED_SSL_HANDSHAKE, and other codes show nothing.
        if (request != null && request.isForMainFrame() && error != null) {
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();
            Objects.toString(description);
            if (errorCode == -11) {
                AppUtils.showToast(activity.getString(R.string.webview_ssl_error));
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("whatsapp://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
            return true;
        }
        // Other http and https URLs are loaded in this same WebView; any other scheme is ignored.
        String scheme = request.getUrl().getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            view.loadUrl(url);
        }
        return true;
    }
}
