package presenter;

import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import api.ApiCallback;
import api.ApiClient2;
import api.AvatarCallback;
import api.HttpClient;
import api.LoginCallback;
import app.base.ResultListener;
import app.ui2.AppUtils;
import model.ApiResponse;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import util.PermissionUtils;

/**
 * Account requests of the log-in, register and profile screens: the stock avatars, the avatar
 * upload, and the delivery of their replies (and of the login/register/profile replies that the
 * api callbacks parse) to the screen.
 */
public class RegisterPresenter {

    /**
     * The screen; it receives the replies through ResultListener.
     */
    public Object view;

    public RegisterPresenter(Object view) {
        this.view = view;
    }

    /**
     * Loads the stock avatars; the reply arrives as "getAvatars" with the URLs in dataList.
     */
    public void loadAvatars() {
        ApiClient2.post("getAvatars", "api/v1/common/avatars", null, new AvatarCallback(this, 0), true);
    }

    public void requestAvatars() {
        loadAvatars();
    }

    /**
     * Called once the screen is set up: loads the stock avatars.
     */
    public void attach() {
        loadAvatars();
    }

    /**
     * Uploads a picture as multipart part "file" with the given fields (e.g. dir=avatar); the
     * reply arrives as "uploadImg" with data.url.
     */
    public void uploadFile(File file, HashMap<String, String> params) {
        String token = AppUtils.getToken();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Phone-System", "ANDROID");
        headers.put("Lang", AppUtils.getString("sys_language", "en"));
        headers.put("Authorization", TextUtils.isEmpty(token) ? "" : "Bearer " + token);
        headers.put("User-Agent", PermissionUtils.getUserAgent());
        headers.put("App-Version", PermissionUtils.getAppVersion());
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        HashMap<String, RequestBody> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            fields.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        HttpClient.api.uploadFile(headers, "api/v1/upload/image", part, fields)
                .enqueue(new ApiCallback(new LoginCallback(this, 2), "uploadImg", false, 1));
    }

    public void uploadImage(File file, HashMap<String, String> params) {
        uploadFile(file, params);
    }

    public void onSuccess(ApiResponse response) {
        if (view instanceof ResultListener) {
            ((ResultListener) view).deliverInvite(response);
        }
    }

    public void onFailure(String message) {
        if (view instanceof ResultListener) {
            ((ResultListener) view).deliverError(message == null ? "" : message);
        }
    }

    /**
     * Parses a whole reply as ApiResponse tagged funName: code 10000 goes to onSuccess, anything
     * else (or a body that does not parse) to onFailure with the server's message.
     */
    public static void handleResult(RegisterPresenter presenter, String funName, String body) {
        ApiResponse response = null;
        try {
            response = PermissionUtils.fromJson(body, ApiResponse.class);
        } catch (Exception ignored) {
        }
        if (response == null) {
            presenter.onFailure("");
            return;
        }
        response.setFunName(funName);
        if (response.getCode() == 10000) {
            presenter.onSuccess(response);
        } else {
            presenter.onFailure(response.getMessage());
        }
    }
}
