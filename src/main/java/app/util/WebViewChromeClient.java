/*
 * Connects a WebView's page events to WebViewActivity. It mirrors load progress on the progress
 * bar and grants permission requests only to the page the activity was opened for. It also moves a
 * full-screen view into the activity's frameLayout and opens the system document picker for file
 * inputs. customView and customViewCallback hold at most one full-screen view at a time. The file
 * chooser shares the activity's filePathCallback, and while that stays set, every later chooser is
 * refused.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityWebviewBinding;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;
    public View customView;
    public CustomViewCallback customViewCallback;

    public WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    //检测网页的进度并将其显示在界面上。
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        WebViewActivity activity = this.activity;
        ActivityWebviewBinding binding = activity.binding;
        if (newProgress == 100) {
            binding.progressBar.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.setProgress(newProgress);
        }
    }

    //处理权限请求
    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        String[] resources = request.getResources();
        List<String> permissionList = new ArrayList<>();
        Collections.addAll(permissionList, resources);
        // An empty resource list gets neither a grant nor a deny.
        if (resources.length > 0) {
            // All requested resources are granted together, or the whole request is denied.
            if (isPageOrigin(request.getOrigin())) {
                request.grant(resources);
            } else {
                request.deny();
            }
        }
    }

    /**
     * Compares scheme and host without regard to case, and compares ports exactly. Uri.getPort
     * returns -1 when no port is written, so an origin with scheme https, host h and port 443 does
     * not match a page URL for host h that omits the port. Returns false when either side is
     * missing.
     */
    private boolean isPageOrigin(Uri origin) {
        Intent intent = activity.getIntent();
        String url = intent == null ? null : intent.getStringExtra("url");
        if (origin == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        //如果已经有一个全屏视图，隐藏它
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //存储全屏视图和回调
        customView = view;
        activity.frameLayout.addView(view);
        customViewCallback = callback;
        activity.binding.webView.setVisibility(View.GONE);
        AppUtils2.setOrientationSafe(activity, -1);
    }

    @Override
    public final void onHideCustomView() {
        WebViewActivity activity = this.activity;
        // The web view is made visible even when no full-screen view is held.
        activity.binding.webView.setVisibility(View.VISIBLE);
        if (customView == null) {
            return;
        }
        //移除全屏视图
        customView.setVisibility(View.GONE);
        activity.frameLayout.removeView(customView);
        customViewCallback.onCustomViewHidden();
        // Clearing the field lets the next onShowCustomView be accepted.
        customView = null;
        AppUtils2.setOrientationSafe(activity, -1);
        super.onHideCustomView();
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
            FileChooserParams params) {
        WebViewActivity activity = this.activity;
        // Only one chooser may be pending. The new callback gets null at once, and true tells the
        // WebView this request has been handled.
        if (activity.filePathCallback != null) {
            callback.onReceiveValue(null);
            return true;
        }
        activity.filePathCallback = callback;
        activity.allowMultiple = params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, activity.allowMultiple);
        Set<String> mimeTypes = new LinkedHashSet<>();
        // Accept types are split on commas, trimmed and lowercased. An extension such as .PDF
        // becomes .pdf and is mapped through MimeTypeMap. Anything that ends up null or has no
        // slash is dropped, and the LinkedHashSet removes duplicates in first-seen order.
        for (String acceptType : params.getAcceptTypes()) {
            if (acceptType == null) {
                continue;
            }
            for (String part : acceptType.split(",")) {
                String normalized = part.trim().toLowerCase(Locale.ROOT);
                if (normalized.startsWith(".")) {
                    normalized = MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(normalized.substring(1));
                }
                if (normalized != null && normalized.contains("/")) {
                    mimeTypes.add(normalized);
                }
            }
        }
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.iterator().next() : "*/*");
        if (mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        try {
            activity.startActivityForResult(intent, 10001);
        } catch (ActivityNotFoundException e) {
            // If no app handles ACTION_OPEN_DOCUMENT, the same intent is retried as
            // ACTION_GET_CONTENT. If that also fails, or either launch throws SecurityException,
            // deliverFileResult gets null and a toast is shown.
            intent.setAction(Intent.ACTION_GET_CONTENT);
            try {
                activity.startActivityForResult(intent, 10001);
            } catch (ActivityNotFoundException | SecurityException fallbackException) {
                activity.deliverFileResult(null);
                AppUtils.showToast(activity.getString(R.string.webview_file_picker_unavailable));
            }
        } catch (SecurityException e) {
            activity.deliverFileResult(null);
            AppUtils.showToast(activity.getString(R.string.webview_file_picker_unavailable));
        }
        return true;
    }
}
