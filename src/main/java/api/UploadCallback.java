/*
 * OkHttp upload callback that reads the response body as a string and forwards it to a
 * ResultListener through HttpClient. An empty body counts as a failure, and a request exception
 * passes its message on. Both mode branches behave the same way.
 */
package api;

import android.text.TextUtils;
import android.util.Log;

import http.HttpCallback;

import java.io.IOException;

import okhttp3.Response;

public final class UploadCallback extends HttpCallback {
    /**
     * case 0 and default hold the same steps, so the value does not change the behavior.
     */
    public final int mode;
    public final ResultListener listener;

    public UploadCallback(ResultListener resultListener, int mode) {
        this.mode = mode;
        this.listener = resultListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode)
        {
            case 0:
                // The cast matches parseResponse, which returns the body as a String.
                String str = (String) obj;
                Log.e("上传图片", "方法:上传图片,结果：" + str);
                // An empty result, for example "", is reported as the error text "Exception"
                // instead of a success.
                if (!TextUtils.isEmpty(str)) {
                    HttpClient.deliverSuccess(listener, str);
                    return;
                } else {
                    HttpClient.deliverError(listener, "Exception");
                    return;
                }

            default:

                String str2 = (String) obj;
                Log.e("上传图片", "方法:上传图片,结果：" + str2);
                if (!TextUtils.isEmpty(str2)) {
                    HttpClient.deliverSuccess(listener, str2);
                    return;
                } else {
                    HttpClient.deliverError(listener, "Exception");
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.mode)
        {
            case 0:
                exc.getMessage();
                // deliverError turns a null exception message into "".
                HttpClient.deliverError(listener, exc.getMessage());
                return;

            default:
                exc.getMessage();
                HttpClient.deliverError(listener, exc.getMessage());
                return;
        }
    }

    @Override
    public final Object parseResponse(Response response) throws IOException {
        // string() consumes the body, so it can be read only once.
        return response.body().string();
    }
}
