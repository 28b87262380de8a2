/*
 * Sends API requests for a single listener and turns the server's JSON replies into ApiEvent or
 * ApiResponse results. Request methods pass an endpoint to ApiClient2, or build an upload
 * directly, together with a callback object whose int argument picks the branch that reads the
 * reply. Those callbacks then call back into the notify methods and static helpers here. A reply
 * counts as success only when its code is 10000; any other reply becomes an error string, and a
 * missing message becomes "".
 */
package api;

import android.text.TextUtils;

import androidx.emoji2.text.t_2;

import com.google.gson.Gson;

import model.ApiResponse;
import model.ApiResponse2;
import model.ApiEvent;

import app.base.ResultListener;
import app.ui2.AppUtils;
import form.FormPart;
import network.HttpClientHolder;
import util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Wraps one ResultListener. Every result and error goes through it and is dropped when the listener
 * is null.
 */
public final class ApiClient {

    public final int type;
    public ResultListener listener;

    public ApiClient(ResultListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * GET of the current user; the reply is read by JsBridgeHandler branch 6.
     */
    public void fetchUserInfo() {
        ApiClient2.get("getUserInfo", "api/v1/user", null, new JsBridgeHandler(this, 6), true);
    }

    /**
     * POST with no parameters; the reply is read by ContentResponseHandler branch 10. While
     * GlobalFlags.inputEnabled is set, HeaderInterceptor lets only this config path through.
     */
    public void fetchConfig() {
        ApiClient2.post("getConfig", "api/v1/common/config", null, new ContentResponseHandler(this, 10), false);
    }

    /**
     * Exceptions thrown by the listener are swallowed, so they do not propagate back into the
     * callback that delivered the reply.
     */
    public void notifySuccess(ApiEvent apiEvent) {
        if (listener != null) {
            try {
                listener.deliverInvite(apiEvent);
            } catch (Exception ignored) {
            }
        }
    }

    public void notifyLoginResult(ApiResponse apiResponse) {
        if (listener != null) {
            try {
                listener.deliverInvite(apiResponse);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A null message is turned into "", so the listener never receives null.
     */
    public final void notifyError(String msg) {
        if (listener != null) {
            try {
                listener.deliverError(msg == null ? "" : msg);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds a multipart upload outside ApiClient2. It stores a new OkHttp client with
     * HeaderInterceptor and 60-second timeouts in HttpClientHolder, turns each file into a part,
     * adds the headers, and sends the reply through UploadCallback to ContentResponseHandler
     * branch 9.
     */
    public void uploadFiles(ArrayList<File> files, HashMap<String, String> keyValue) {
        ContentResponseHandler handler = new ContentResponseHandler(this, 9);
        RemoteApi remoteApi = ApiClient2.remoteApi;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor());
        TimeUnit unit = TimeUnit.MILLISECONDS;
        HttpClientHolder.setClient(builder.connectTimeout(60000L, unit).readTimeout(60000L, unit).build());
        // The base address comes from a system property, falling back to the built-in default, and
        // the upload path is appended to it.
        String url = System.getProperty("grasfeel.upload.url", "https://api.app-server.example").concat("/api/v1/upload/files");
        String token = "";
        // Authorization is "Bearer " plus the stored token, or "" when no token is stored.
        if (!TextUtils.isEmpty(AppUtils.getToken())) {
            token = "Bearer " + AppUtils.getToken();
        }
        // The results are discarded, but these calls throw NullPointerException for a null list or
        // map before any request is built.
        files.toString();
        keyValue.toString();

        t_2 request = new t_2(3);
        ArrayList<FormPart> partList = new ArrayList<>();
        request.i = partList;
        request.d = url;

        // Each file becomes a part named "files" that carries its own file name; an empty list
        // adds no file parts.
        for (int i = 0; i < files.size(); i++) {
            String fileName = files.get(i).getName();
            File file = files.get(i);
            FormPart formPart = new FormPart();
            formPart.name = "files";
            formPart.fileName = fileName;
            formPart.content = file;
            partList.add(formPart);
        }

        request.g = keyValue;
        request.a("Authorization", token);
        // Lang falls back to "en" when no language has been saved.
        request.a("Lang", AppUtils.getString("sys_language", "en"));
        request.a("User-Agent", PermissionUtils.getUserAgent());
        request.a("Phone-System", "ANDROID");
        request.a("App-Version", PermissionUtils.getAppVersion());

        request.c().upload(new UploadCallback(handler, 1));
    }

    public void fetchDeviceList() {
        ApiClient2.get("getDeviceList", "api/v1/user/devices", null, new DeviceListCallback(this, 0), true);
    }

    /**
     * Parses the whole body as an ApiEvent with Gson and tags it with str. For example,
     * {"code":10000} with str "getDeviceDetail" reaches notifySuccess under that name, while
     * {"code":401,"message":"x"} reaches notifyError("x"). A body Gson cannot parse, or one that
     * yields null, gives notifyError(""). Nothing happens when there is no listener.
     */
    public static void handleResult(ApiClient obj, String str, String data) {
        ApiEvent baseResp;
        if (obj.listener != null) {
            try {
                baseResp = new Gson().fromJson(data, ApiEvent.class);
            } catch (Exception e) {
                baseResp = null;
            }
            if (baseResp == null) {
                obj.notifyError("");
                return;
            }

            baseResp.setFunName(str);
            if (baseResp.getCode() == 10000) {
                obj.notifySuccess(baseResp);
            } else if (baseResp.getMessage() != null) {
                obj.notifyError(baseResp.getMessage());
            } else {
                obj.notifyError("");
            }
        }
    }

    /**
     * Returns null for a null or empty body and for a body that fails to parse, so the result can
     * go straight to isSuccess.
     */
    public static ApiResponse2 parseResponse(ApiClient obj, String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        try {
            return (ApiResponse2) PermissionUtils.fromJson(data, ApiResponse2.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSuccess(ApiClient obj, ApiResponse2 baseResp) {
        return baseResp != null && baseResp.getCode() == 10000;
    }

    /**
     * A null response and a response with no message both reach the listener as "", because
     * notifyError maps null to "".
     */
    public static void reportFailure(ApiClient dv, ApiResponse2 baseResp) {
        String stringValue;
        if (baseResp == null) {
            stringValue = "";
        } else {
            stringValue = baseResp.getMessage();
        }
        dv.notifyError(stringValue);

    }

    /**
     * Follows the same steps as handleResult, but reads the body as an ApiResponse and sends
     * success to notifyLoginResult.
     */
    public static void handleBeanResult(ApiClient obj, String str, String data) {
        ApiResponse baseResp;
        if (obj.listener != null) {
            try {
                baseResp = new Gson().fromJson(data, ApiResponse.class);
            } catch (Exception e) {
                baseResp = null;
            }
            if (baseResp == null) {
                obj.notifyError("");
                return;
            }
            baseResp.setFunName(str);
            if (baseResp.getCode() == 10000) {
                obj.notifyLoginResult(baseResp);
            } else if (baseResp.getMessage() != null) {
                obj.notifyError(baseResp.getMessage());
            } else {
                obj.notifyError("");
            }
        }
    }


}
