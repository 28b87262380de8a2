package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import upload.HttpUploader;
import upload.MultipartRequestSpec;

/**
 * Slots shared by several holders, picked by how it is built. Type 3 is a multipart upload: d
 * the url, g the form values, i the file parts, plus the headers added with a. Built from five
 * views it is the points exchange view binding (c the root, then the views by id). It also holds
 * the video proxy settings: d the cache folder, f the disk options, g the source storage, i the
 * header source.
 */
public final class t_2 {
    public final int type;
    public Object c;
    public Object d;
    public Object f;
    public Object g;
    public Object i;
    public final HashMap<String, String> headers = new HashMap<>();

    public t_2(int type) {
        this.type = type;
    }

    public t_2(Object c, Object d, Object f, Object g, Object i) {
        this.type = 0;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.i = i;
    }

    /**
     * Adds a header to the upload.
     */
    public final void a(String name, String value) {
        headers.put(name, value);
    }

    /**
     * The uploader for this request: a post to d with the form values, file parts and headers.
     */
    public final HttpUploader c() {
        MultipartRequestSpec spec = new MultipartRequestSpec();
        spec.params = (HashMap) g;
        spec.files = (ArrayList) i;
        spec.requestBuilder = new Request.Builder().url((String) d);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            spec.requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        HttpUploader uploader = new HttpUploader();
        uploader.spec = spec;
        return uploader;
    }
}
