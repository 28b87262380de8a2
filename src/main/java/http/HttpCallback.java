package http;

import java.io.IOException;

import okhttp3.Response;

/**
 * The callback of an upload: parseResponse turns the response into the value onSuccess gets;
 * failures reach onFailure.
 */
public abstract class HttpCallback {
    public abstract Object parseResponse(Response response) throws IOException;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Exception e);
}
