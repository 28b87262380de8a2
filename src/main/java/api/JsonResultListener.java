/*
 * Result listener that parses a success body with Gson into the given ApiResponse2 subclass and
 * delivers it to the holder's view under functionName. A body is a success only when its code is
 * 10000; SignResult and PointsResult also need non-null data. Any other outcome goes through
 * onError2, which hands the function name and message to the view as a NamedResultCallback. When
 * the holder's view is null, neither callback delivers anything.
 */
package api;

import com.dalmeto.grasfeel.bean.PointsResult;
import com.dalmeto.grasfeel.bean.SignResult;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.base.BaseActivity;
import base.ResultView;

import model.ApiResponse2;

import api.ApiRequestClient;

public final class JsonResultListener implements ResultListener {
    public final ApiRequestClient holder;
    /**
     * The Gson target type; it must be an ApiResponse2 subclass, because the parsed result is cast
     * to ApiResponse2.
     */
    public final Class resultClass;
    /**
     * Identifies the call to the view on both the error and success paths, and decides the extra
     * "getSignHome" check.
     */
    public final String functionName;

    public JsonResultListener(ApiRequestClient apiRequestClient, Class clazz, String str) {
        this.holder = apiRequestClient;
        this.resultClass = clazz;
        this.functionName = str;
    }

    /**
     * The view must implement NamedResultCallback, because it is cast to that type before the
     * call.
     */
    @Override
    public final void onError2(String errorMessage) {
        ApiRequestClient apiRequestClient = this.holder;
        BaseActivity activity = (BaseActivity) apiRequestClient.view;
        if (activity != null) {
            ((NamedResultCallback) activity).onNamedResult(this.functionName, errorMessage);
            return;
        }
        BaseActivity baseActivity = (BaseActivity) apiRequestClient.view;
        if (baseActivity != null) {
            ((ResultView) baseActivity).deliverError(errorMessage);
        }
    }

    @Override
    public final void onSuccess2(String responseBody) {
        ApiRequestClient apiRequestClient = this.holder;
        BaseActivity baseActivity = (BaseActivity) apiRequestClient.view;
        if (baseActivity != null) {
            ApiResponse2 apiResponse2 = null;
            String str = "";
            try {
                // Malformed JSON raises JsonParseException and is reported as error "".
                apiResponse2 = (ApiResponse2) ((Gson) apiRequestClient.gson).fromJson(responseBody, this.resultClass);
            } catch (JsonParseException e) {
                onError2("");
                return;
            }

            // Any code other than 10000 fails; the server's message is passed on, or "" when the
            // body parsed to null.
            if (apiResponse2 == null || apiResponse2.getCode() != 10000) {
                if (apiResponse2 != null) {
                    str = apiResponse2.getMessage();
                }
                onError2(str);
                return;
            }
            String fun = this.functionName;
            if (apiResponse2 instanceof SignResult) {
                SignResult signResult = (SignResult) apiResponse2;
                // For "getSignHome" the sign data must also carry a sign state; other SignResult
                // calls only need data to be present.
                if (signResult.getData() == null || ("getSignHome".equals(fun) && !signResult.getData().hasSignState())) {
                    onError2("");
                    return;
                }
            } else if ((apiResponse2 instanceof PointsResult) && ((PointsResult) apiResponse2).getData() == null) {
                onError2("");
                return;
            }
            // The function name is set on the result before delivery so the view can tell which
            // request produced it.
            apiResponse2.setFunName(fun);
            ((ResultView) (BaseActivity) apiRequestClient.view).deliverInvite(apiResponse2);
        }
    }
}
