package network;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import api.UploadCallback;
import executor.ExecutorProvider;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The shared upload client: the OkHttp client the uploads run on, and the main-thread executor
 * their progress and results are handed to. Kind 17 is the OkHttp callback of one upload.
 */
public final class ApiClient implements Callback {
    public static volatile ApiClient instance;

    public final int kind;
    public final Object httpClient;
    public final Object taskDispatcher;
    public final ApiClient client;
    public final UploadCallback callback;

    private ApiClient(OkHttpClient httpClient) {
        this.kind = 0;
        this.httpClient = httpClient;
        Handler handler = new Handler(Looper.getMainLooper());
        this.taskDispatcher = (ExecutorProvider) () -> handler::post;
        this.client = null;
        this.callback = null;
    }

    public ApiClient(int kind, ApiClient client, UploadCallback callback) {
        this.kind = kind;
        this.httpClient = client.httpClient;
        this.taskDispatcher = client.taskDispatcher;
        this.client = client;
        this.callback = callback;
    }

    /**
     * The shared instance, made on the first call with the given client (a default one when
     * null). Later calls return it unchanged.
     */
    public static ApiClient getInstance(OkHttpClient httpClient) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(httpClient == null ? new OkHttpClient() : httpClient);
                }
            }
        }
        return instance;
    }

    private void deliverFailure(Exception e) {
        ((ExecutorProvider) taskDispatcher).executor().execute(() -> callback.onFailure(e));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliverFailure(e);
    }

    /**
     * A canceled call or an unparsable reply fails; otherwise the parsed body is the result.
     */
    @Override
    public void onResponse(Call call, Response response) {
        try {
            if (call.isCanceled()) {
                deliverFailure(new IOException("Canceled!"));
                return;
            }
            Object result = callback.parseResponse(response);
            ((ExecutorProvider) taskDispatcher).executor().execute(() -> callback.onSuccess(result));
        } catch (Exception e) {
            deliverFailure(e);
        } finally {
            if (response.body() != null) {
                response.body().close();
            }
        }
    }
}
