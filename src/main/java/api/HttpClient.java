/*
 * Holds the one Retrofit RemoteApi shared by all requests and builds GET and POST calls with the
 * common headers. The results come back through ApiCallback, which reports to the caller's
 * ResultListener through deliverSuccess and deliverError. When the session ends it goes through
 * redirectToLogin. Both request methods can drop a repeated silent call within one second through
 * AppUtils2.checkThrottle.
 */
package api;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.mine.LoginActivity;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import app.ui2.GlobalFlags;

import util.PermissionUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class HttpClient {
    /**
     * Built once in the static block, then shared by every get and post call.
     */
    public static final RemoteApi api;

    static {
        // HeaderInterceptor runs on every request; connect and read each time out after 60
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor()).connectTimeout(60000, TimeUnit.MILLISECONDS).readTimeout(60000, TimeUnit.MILLISECONDS).build();
        // The base URL comes from a system property, with a built-in default when it is not set;
        // Gson converts the bodies.
        api = (RemoteApi) new Retrofit.Builder().baseUrl(System.getProperty("grasfeel.api.url", "https://api.service.example")).addConverterFactory(GsonConverterFactory.create()).client(client).build().create(RemoteApi.class);
    }

    /**
     * A null listener is ignored and a null message becomes "". An exception thrown by the
     * listener is caught here, so it does not escape into the caller.
     */
    public static void deliverError(ResultListener resultListener, String errorMessage) {
        if (resultListener == null) {
            return;
        }
        try {
            if (errorMessage == null) {
                errorMessage = "";
            }
            resultListener.onError2(errorMessage);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Locking on the class and then clearing the token makes the check and clear one step. When
     * several 401 responses arrive together, the first caller clears the token and the later ones
     * see it empty and return, so the login screen starts at most once per session.
     */
    public static void redirectToLogin() {
        synchronized (HttpClient.class) {
            if (GlobalFlags.inputEnabled || TextUtils.isEmpty(AppUtils.getToken())) {
                return;
            }
            AppUtils.putString("token", "");
            AppUtils.putString("userId", "");
            AppUtils.putBoolean("isNoLogin", true);
            Intent intent = new Intent(GFApplication.instance, LoginActivity.class);
            // NEW_TASK is required to start an activity from the application context, and
            // CLEAR_TASK removes the existing activity stack so the user cannot go back into the
            // app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GFApplication.instance.startActivity(intent);
        }
    }

    /**
     * Unlike deliverError there is no null check; a null listener throws a NullPointerException,
     * which the catch swallows along with any exception the listener throws.
     */
    public static void deliverSuccess(ResultListener resultListener, String body) {
        try {
            resultListener.onSuccess2(body);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends a GET with params as the query map and reports through ApiCallback mode 0. tag goes
     * into the callback, and silent turns on throttling.
     */
    public static void get(String tag, String endpoint, HashMap params, ResultListener resultListener, boolean silent) {
        String authToken = AppUtils.getToken();
        String language = AppUtils.getString("sys_language", "en");
        String phoneModel = Build.BRAND + "_" + Build.MODEL;
        if (params == null) {
            params = new HashMap<>();
        }
        if (!TextUtils.isEmpty(authToken)) {
            authToken = android.support.v4.media.a_2.l("Bearer ", authToken);
        }
        // Drops the call when the same request repeats within 1000 ms
        if (silent && AppUtils2.checkThrottle(1000, endpoint + params)) {
            return;
        }
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Phone-System", "ANDROID");
        headerMap.put("Lang", language);
        // With no stored token this header is sent as an empty string.
        headerMap.put("Authorization", authToken);
        headerMap.put("Phone-Mode", phoneModel);
        headerMap.put("User-Agent", PermissionUtils.getUserAgent());
        headerMap.put("App-Version", PermissionUtils.getAppVersion());
        // The product code is stored per user, under "selectProductCode" followed by the current
        // user id.
        headerMap.put("Product-Code", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
        params.toString();
        headerMap.toString();
        api.getData(headerMap, endpoint, params).enqueue(new ApiCallback(resultListener, tag, silent, 0));
    }

    /**
     * Sends a JSON POST and reports through ApiCallback mode 1. A null body is sent as {}.
     */
    public static void post(String tag, String endpoint, JSONObject jsonBody, ResultListener resultListener, boolean silent) {
        // "Bearer " is added only when a token exists; otherwise authToken stays "".
        String authToken = !TextUtils.isEmpty(AppUtils.getToken()) ? "Bearer " + AppUtils.getToken() : "";
        String language = AppUtils.getString("sys_language", "en");
        String phoneModel = Build.BRAND + "_" + Build.MODEL;
        if (jsonBody == null) {
            jsonBody = new JSONObject();
        }
        // This smaller map goes to postBody as its third argument. It carries Authorization only
        // when a token exists, and always carries App-Version and Lang.
        HashMap<String, String> headerMap = new HashMap<>();
        if (!TextUtils.isEmpty(authToken)) {
            headerMap.put("Authorization", authToken);
            headerMap.put("App-Version", PermissionUtils.getAppVersion());
            headerMap.put("Lang", language);
        } else {
            headerMap.put("App-Version", PermissionUtils.getAppVersion());
            headerMap.put("Lang", language);
        }
        // Drops the call when the same request repeats within 1000 ms
        if (silent && AppUtils2.checkThrottle(1000, endpoint + jsonBody)) {
            return;
        }
        // The body is the JSON text, sent as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        HashMap<String, String> requestHeaderMap = new HashMap<>();
        requestHeaderMap.put("Phone-System", "ANDROID");
        requestHeaderMap.put("Lang", language);
        requestHeaderMap.put("Product-Code", AppUtils.getString("selectProductCode" + AppUtils.getUserId(), ""));
        requestHeaderMap.put("Authorization", authToken);
        requestHeaderMap.put("Phone-Mode", phoneModel);
        requestHeaderMap.put("User-Agent", PermissionUtils.getUserAgent());
        requestHeaderMap.put("App-Version", PermissionUtils.getAppVersion());
        jsonBody.toString();
        requestHeaderMap.toString();
        api.postBody(requestHeaderMap, endpoint, headerMap, requestBody).enqueue(new ApiCallback(resultListener, tag, silent, 1));
    }
}
