package api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The request calls of the screens: each goes out through HttpClient (POST with a JSON body, or
 * GET with query parameters) and its reply or error reaches the listener on the main thread.
 * "tag" names the request for the listener.
 */
public abstract class ApiClient2 {
    /**
     * HttpClient's Retrofit interface, for the calls that build their own parts (uploads).
     */
    public static final RemoteApi remoteApi = HttpClient.api;

    public static final RemoteApi client = HttpClient.api;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * POSTs the body ("{}" when null) to the path, relative to the API's base URL.
     */
    public static void post(String tag, String path, JSONObject body, ResultListener listener, boolean silent) {
        HttpClient.post(tag, path, body, onMainThread(listener), silent);
    }

    public static void request(String tag, String path, JSONObject body, ResultListener listener, boolean silent) {
        post(tag, path, body, listener, silent);
    }

    public static void fetch(String tag, String path, JSONObject body, ResultListener listener, boolean silent) {
        post(tag, path, body, listener, silent);
    }

    public static void send(String tag, String path, JSONObject body, ResultListener listener, boolean silent) {
        post(tag, path, body, listener, silent);
    }

    public static void requestWithJson(String tag, String path, JSONObject body, ResultListener listener, boolean silent) {
        post(tag, path, body, listener, silent);
    }

    /**
     * GETs the path with the parameters (none when null) as its query.
     */
    public static void get(String tag, String path, Map<String, String> params, ResultListener listener, boolean silent) {
        HttpClient.get(tag, path, params == null ? null : new HashMap<>(params), onMainThread(listener), silent);
    }

    public static void requestWithMap(String tag, String path, Map<String, String> params, ResultListener listener, boolean silent) {
        get(tag, path, params, listener, silent);
    }

    public static void deliverError(ResultListener listener, String message) {
        HttpClient.deliverError(listener, message);
    }

    public static void deliverSuccess(ResultListener listener, String body) {
        HttpClient.deliverSuccess(listener, body);
    }

    public static void redirectToLogin() {
        HttpClient.redirectToLogin();
    }

    /**
     * A listener that hands each reply and error on to the given one on the main thread; null
     * stays null.
     */
    private static ResultListener onMainThread(final ResultListener listener) {
        if (listener == null) {
            return null;
        }
        return new ResultListener() {
            @Override
            public void onSuccess2(String body) {
                mainHandler.post(() -> HttpClient.deliverSuccess(listener, body));
            }

            @Override
            public void onError2(String message) {
                mainHandler.post(() -> HttpClient.deliverError(listener, message));
            }
        };
    }
}
