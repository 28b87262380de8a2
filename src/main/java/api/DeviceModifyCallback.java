/*
 * Reads ApiClient replies for device changes and one service lookup. Type 0 passes the body to
 * ApiClient.handleResult as "delDevice", and any other type other than 1 does the same as
 * "addDevice". Type 1 checks for a parsed body with code 10000, then reads a single Merchant
 * object from data. Errors for every type are forwarded to notifyError.
 */
package api;

import model.Merchant;
import model.ApiResponse2;
import model.ApiEvent;
import util.PermissionUtils;

public final class DeviceModifyCallback implements ResultListener {
    public final int type;
    public final ApiClient client;

    public DeviceModifyCallback(ApiClient dv, int i) {
        this.type = i;
        this.client = dv;
    }

    @Override
    public void onSuccess2(String response) {
        switch (this.type) {
            case 0:
                ApiClient.handleResult(this.client, "delDevice", response);
                return;
            case 1:
                ApiResponse2 baseResp = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                ApiClient dv = this.client;
                if (baseResp == null || baseResp.getCode() != 10000) {
                    dv.notifyError(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // Unlike the list callbacks, data itself is read as one object, not data.list, and
                // is stored in the service field named "getService".
                Merchant obj = (Merchant) PermissionUtils.fromJson(PermissionUtils.getJsonField(response, "data"), Merchant.class);
                ApiEvent resp = new ApiEvent(0);
                resp.service = obj;
                resp.setFunName("getService");
                dv.notifySuccess(resp);
                return;
            default:
                ApiClient.handleResult(this.client, "addDevice", response);
                return;
        }
    }

    /**
     * The error message is passed through unchanged for every type.
     */
    @Override
    public void onError2(String msg) {
        switch (this.type) {
            case 0:
                this.client.notifyError(msg);
                return;
            case 1:
                this.client.notifyError(msg);
                return;
            default:
                this.client.notifyError(msg);
                return;
        }
    }
}
