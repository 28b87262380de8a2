/*
 * Builds and sends an asynchronous POST from the MultipartRequestSpec in spec, reporting upload
 * progress along the way. upload() picks a multipart body when spec.files has entries and a
 * URL-encoded form body otherwise. It wraps that body in a ProgressRequestBody whose writes go to
 * a CallbackDispatcher. It then makes a Call either on the shared ApiClient's OkHttpClient or on a
 * copy with per-upload timeouts, and enqueues it. spec and the timeout fields must be set before
 * upload(); request and call are written by it.
 */
package upload;

import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.UploadCallback;

import form.FormPart;
import network.ApiClient;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.dispatch.CallbackDispatcher;

/**
 * This class helps in execution of uploads.
 */
public final class HttpUploader {
    /**
     * Must be non-null before upload(): its params, files and requestBuilder are all read there.
     */
    public MultipartRequestSpec spec;
    /**
     * Overwritten by each upload() call, so these hold only the most recent request and call.
     */
    public Request request;
    public Call call;
    /**
     * Milliseconds; a value of zero or less counts as unset (see the timeout selection in
     * upload()).
     */
    public long readTimeout, writeTimeout, connectTimeout;

    /**
     * Executes the request.
     *
     * @param c the callback to call with response.
     */
    public final void upload(UploadCallback c) {
        RequestBody requestBody = null;
        MultipartRequestSpec requestSpec = this.spec;
        Map<String, String> params = requestSpec.params; // Get parameters to upload.

        // Get files to upload with params.
        ArrayList<FormPart> fileParts = requestSpec.files;

        // Check if there are files to upload.
        if (fileParts != null && !fileParts.isEmpty()) {
            // Multipart branch: each param becomes a plain form-data part, and each FormPart
            // becomes a file part.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM); // Set media type.

            // Each param part carries only a Content-Disposition name header and a string body
            // created with a null media type.
            if (params != null && !params.isEmpty()) {
                for (Iterator iterator = params.keySet().iterator(); iterator.hasNext(); ) {
                    String key = (String) iterator.next();
                    builder.addPart(
                            Headers.of(
                                    "Content-Disposition",
                                    "form-data; name=\"" + key + "\""
                            ),
                            RequestBody.create(null, (String) params.get(key))
                    );
                }
            }

            // Add files to upload.
            for (int i = 0; i < fileParts.size(); i++) {
                // The list is raw-typed in MultipartRequestSpec, so each element is cast; anything
                // other than a FormPart fails here with ClassCastException.
                FormPart part = (FormPart) fileParts.get(i);
                String fileName = part.fileName;

                // Look up the content type from the URL-encoded file name.
                FileNameMap fileNameMap = URLConnection.getFileNameMap();

                String type = null;
                try {
                    // The lookup goes by the file name's extension, so URL-encoding the name (for
                    // example spaces become '+') leaves a name like "photo 1.jpg" still ending in
                    // ".jpg".
                    type = fileNameMap.getContentTypeFor(URLEncoder.encode(fileName, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this catch is not
                    // expected to run; if it did, type stays null and falls through to the default
                    // below.
                    e.printStackTrace();
                }

                // Unknown or missing extensions, e.g. "data.xyz", are sent as generic binary.
                if (type == null) {
                    type = "application/octet-stream";
                }

                // The part's bytes come from part.content; only its media type is derived from the
                // name.
                RequestBody requestFile = RequestBody.create(MediaType.parse(type), part.content);
                builder.addFormDataPart(part.name, part.fileName, requestFile);
            }

            requestBody = builder.build();

        } else {
            // Use form encoding.
            // This is where we arrive if we don't upload files.
            FormBody.Builder formEncoding = new FormBody.Builder();

            // Add parameters to param section of the request.
            if (params != null) {
                // Non-file branch: with null params the form body is simply empty.
                for (String key : params.keySet()) {
                    formEncoding.add(key, (String) params.get(key));
                }
            }

            // Build form from params and set request param with it.
            requestBody = formEncoding.build();
        }

        // Set the dispatcher to dispatch upload updates through.
        CallbackDispatcher dispatcher = new CallbackDispatcher(this.spec, c);

        // The wrapper takes length and type from requestBody and reports every chunk OkHttp writes
        // to the dispatcher.
        ProgressRequestBody progressRequestBody = new ProgressRequestBody();
        progressRequestBody.delegate = requestBody;
        progressRequestBody.listener = dispatcher;
        this.request = requestSpec
                .requestBuilder
                .post(progressRequestBody)
                .build();

        // Only when all three timeouts are unset is the shared client used unchanged.
        if (this.readTimeout <= 0 && this.writeTimeout <= 0 && this.connectTimeout <= 0) {
            this.call = ((OkHttpClient) ApiClient.getInstance(null).httpClient)
                    .newCall(this.request);

        } else {
            // If any timeout is set, the unset ones default to 10000 ms (10 s). For example,
            // readTimeout 30000 with the others 0 gives 30000/10000/10000. The fields keep these
            // values for later uploads.
            if (this.readTimeout <= 0) {
                this.readTimeout = 10000L;
            }

            if (this.writeTimeout <= 0) {
                this.writeTimeout = 10000L;
            }

            if (this.connectTimeout <= 0) {
                this.connectTimeout = 10000L;
            }

            // newBuilder() derives a client that shares the base client's configuration, with only
            // the three timeouts replaced.
            this.call = ((OkHttpClient) ApiClient.getInstance(null).httpClient)
                    .newBuilder()
                    .readTimeout(this.readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(this.writeTimeout, TimeUnit.MILLISECONDS)
                    .connectTimeout(this.connectTimeout, TimeUnit.MILLISECONDS)
                    .build().newCall(this.request);
        }

        // The response is delivered asynchronously to a new ApiClient, built from the shared
        // instance and the callback, which serves as the Call's callback.
        ApiClient client = ApiClient.getInstance(null);
        this.call.enqueue(new ApiClient(17, client, c));
    }
}
