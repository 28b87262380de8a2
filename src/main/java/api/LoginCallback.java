/*
 * Reads replies for RegisterPresenter across three operations, chosen by type. Type 0 extracts the
 * login token, completeness flag and user. Type 1 hands the raw body to
 * RegisterPresenter.handleResult as "finishInfo". Any other type extracts an uploaded image URL.
 * Branches 0 and the default reject a body that does not parse or whose code is not 10000, and
 * every error goes unchanged to onFailure.
 */
package api;

import model.UserInfo;
import model.ApiResponse;
import model.ApiResponse2;
import presenter.RegisterPresenter;
import util.PermissionUtils;

public final class LoginCallback implements ResultListener {
    public final int type;
    public final RegisterPresenter listener;

    public LoginCallback(RegisterPresenter listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override
    public void onSuccess2(String response) {
        switch (this.type) {
            case 0:
                ApiResponse2 baseResp = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                RegisterPresenter listener = this.listener;
                if (baseResp == null || baseResp.getCode() != 10000) {
                    // The failure carries the server message, or "" when the body did not parse.
                    listener.onFailure(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // data is extracted once as a JSON string, and user, token and is_complete are
                // then read from it.
                String dataStr = PermissionUtils.getJsonField(response, "data");
                UserInfo user = (UserInfo) PermissionUtils.fromJson(PermissionUtils.getJsonField(dataStr, "user"), UserInfo.class);
                ApiResponse resp = new ApiResponse(0);
                resp.setToken(PermissionUtils.getJsonField(dataStr, "token"));
                // parseBoolean gives true only for "true" in any letter case, so a missing or null
                // is_complete counts as false.
                resp.setComplete(Boolean.parseBoolean(PermissionUtils.getJsonField(dataStr, "is_complete")));
                resp.setUser(user);
                resp.setFunName("login");
                listener.onSuccess(resp);
                return;
            case 1:
                RegisterPresenter listener2 = this.listener;
                RegisterPresenter.handleResult(listener2, "finishInfo", response);
                return;
            default:
                ApiResponse2 baseResp2 = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                RegisterPresenter listener3 = this.listener;
                if (baseResp2 == null || baseResp2.getCode() != 10000) {
                    listener3.onFailure(baseResp2 == null ? "" : baseResp2.getMessage());
                    return;
                }
                // Reads data.url. For example, {"code":10000,"data":{"url":"u"}} yields url "u"
                // under the name "uploadImg".
                String dataStr2 = PermissionUtils.getJsonField(response, "data");
                ApiResponse resp2 = new ApiResponse(0);
                resp2.setUrl(PermissionUtils.getJsonField(dataStr2, "url"));
                resp2.setFunName("uploadImg");
                listener3.onSuccess(resp2);
                return;
        }
    }

    /**
     * The message is passed through unchanged for every type.
     */
    @Override
    public void onError2(String exceptionMsg) {
        switch (this.type) {
            case 0:
                this.listener.onFailure(exceptionMsg);
                return;
            case 1:
                this.listener.onFailure(exceptionMsg);
                return;
            default:
                this.listener.onFailure(exceptionMsg);
                return;
        }
    }
}
