/*
 * Reads replies for RegisterPresenter for registration and code sending. Type 0 requires a parsed
 * body with code 10000, then reads token, is_complete and user from data, the same fields the
 * login branch of LoginCallback reads, and names the result "register". Any other type hands the
 * raw body to RegisterPresenter.handleResult as "sendCode". Errors for every type go unchanged to
 * onFailure.
 */
package api;

import model.UserInfo;
import model.ApiResponse;
import model.ApiResponse2;
import presenter.RegisterPresenter;
import util.PermissionUtils;

public final class RegisterCallback implements ResultListener {
    public final int type;
    public final RegisterPresenter listener;

    public RegisterCallback(RegisterPresenter listener, int i) {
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
                    listener.onFailure(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // user is parsed as UserInfo from data.user, and token is read as a string from
                // data.token.
                String dataStr = PermissionUtils.getJsonField(response, "data");
                UserInfo user = (UserInfo) PermissionUtils.fromJson(PermissionUtils.getJsonField(dataStr, "user"), UserInfo.class);
                ApiResponse resp = new ApiResponse(0);
                resp.setToken(PermissionUtils.getJsonField(dataStr, "token"));
                // Only a value spelling "true", in any letter case, marks the account complete; a
                // missing field gives false.
                resp.setComplete(Boolean.parseBoolean(PermissionUtils.getJsonField(dataStr, "is_complete")));
                resp.setUser(user);
                resp.setFunName("register");
                listener.onSuccess(resp);
                return;
            default:
                RegisterPresenter listener2 = this.listener;
                RegisterPresenter.handleResult(listener2, "sendCode", response);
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
