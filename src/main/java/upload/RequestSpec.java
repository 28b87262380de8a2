package upload;

import java.util.HashMap;

import okhttp3.Request;

/**
 * Shared request data: the parameters and the builder the uploader posts with.
 */
public abstract class RequestSpec {
    public HashMap params; // data to be send with request.
    public Request.Builder requestBuilder;
}
