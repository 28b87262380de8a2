/*
 * Retrofit interface for the raw HTTP calls. Each method takes the full URL through @Url and
 * per-call headers through @HeaderMap, and returns the body as an unparsed ResponseBody, so
 * callers read the JSON themselves. getData sends a GET with query parameters. uploadFile sends a
 * multipart POST with one part plus named parts. postBody sends query parameters together with a
 * request body.
 */
package api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RemoteApi {

    @GET
    Call<ResponseBody> getData(
            @HeaderMap Map<String, String> headers,
            @Url String url,
            @QueryMap Map<String, String> map
    );

    /**
     * Multipart form: a single MultipartBody.Part carries the file, and each PartMap entry becomes
     * an extra part named by its key.
     */
    @Multipart
    @POST
    Call<ResponseBody> uploadFile(
            @HeaderMap Map<String, String> headers,
            @Url String url,
            @Part MultipartBody.Part part,
            @PartMap Map<String, RequestBody> map
    );

    @POST
    Call<ResponseBody> postBody(
            @HeaderMap Map<String, String> headers,
            @Url String url,
            @QueryMap Map<String, String> map,
            @Body RequestBody body
    );

}
