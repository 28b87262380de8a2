/*
 * Reads replies for RegisterPresenter, with the int given at construction choosing how a
 * successful body is read. Type 0 checks the envelope and then extracts a list of avatar strings.
 * Every other type hands the raw body to RegisterPresenter.handleResult under the name
 * "forgetPwd". Errors for every type go unchanged to onFailure.
 */
package api;

import model.ApiResponse;
import model.ApiResponse2;
import presenter.RegisterPresenter;
import util.PermissionUtils;

import java.util.ArrayList;

public final class AvatarCallback implements ResultListener {
    public final int type;
    public final RegisterPresenter listener;

    public AvatarCallback(RegisterPresenter listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override
    public void onSuccess2(String response) {
        switch (this.type) {
            case 0:
                // A body that does not parse, or whose code is not 10000, fails with its message,
                // or with "" when nothing parsed.
                ApiResponse2 baseResp = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                RegisterPresenter listener = this.listener;
                if (baseResp == null || baseResp.getCode() != 10000) {
                    listener.onFailure(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // Reads data.list as strings. For example,
                // {"code":10000,"data":{"list":["a","b"]}} yields dataList [a, b] under the name
                // "getAvatars".
                ArrayList<String> list = PermissionUtils.fromJsonList(PermissionUtils.getJsonField(PermissionUtils.getJsonField(response, "data"), "list"), String.class);
                ApiResponse resp = new ApiResponse(0);
                resp.dataList = list;
                resp.setFunName("getAvatars");
                listener.onSuccess(resp);
                return;
            default:
                RegisterPresenter listener2 = this.listener;
                RegisterPresenter.handleResult(listener2, "forgetPwd", response);
                return;
        }
    }

    @Override
    public void onError2(String exceptionMsg) {
        switch (this.type) {
            case 0:
                this.listener.onFailure(exceptionMsg);
                return;
            default:
                this.listener.onFailure(exceptionMsg);
                return;
        }
    }
}
