/*
 * Reads ApiClient replies for the device and merchant endpoints. Type 0 builds an ApiEvent holding
 * the device list, type 1 one holding merchants, and any other type passes the body to
 * ApiClient.handleResult as "editDevice". The two list branches require a parsed body with code
 * 10000 before reading data.list. Errors for every type go unchanged to notifyError.
 * ApiClient.fetchDeviceList creates this callback with type 0.
 */
package api;

import model.Merchant;
import model.Device;
import model.ApiResponse2;
import model.ApiEvent;
import util.PermissionUtils;

import java.util.ArrayList;

public final class DeviceListCallback implements ResultListener {
    public final int type;
    public final ApiClient client;

    public DeviceListCallback(ApiClient dv, int i) {
        this.type = i;
        this.client = dv;
    }

    @Override
    public void onSuccess2(String response) {
        switch (this.type) {
            case 0:
                // An unparsed body or a code other than 10000 reports the server message, or ""
                // when nothing parsed, and builds no event.
                ApiResponse2 baseResp = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                ApiClient dv = this.client;
                if (baseResp == null || baseResp.getCode() != 10000) {
                    dv.notifyError(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // The device array sits under data.list. For example,
                // {"code":10000,"data":{"list":[]}} delivers an empty devices list named
                // "getDeviceList".
                ArrayList<Device> list = PermissionUtils.fromJsonList(PermissionUtils.getJsonField(PermissionUtils.getJsonField(response, "data"), "list"), Device.class);
                ApiEvent resp = new ApiEvent(0);
                resp.devices = list;
                resp.setFunName("getDeviceList");
                dv.notifySuccess(resp);
                return;
            case 1:
                ApiResponse2 baseResp2 = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                ApiClient dv2 = this.client;
                if (baseResp2 == null || baseResp2.getCode() != 10000) {
                    dv2.notifyError(baseResp2 == null ? "" : baseResp2.getMessage());
                    return;
                }
                // Uses the same data.list path, read as Merchant objects and stored in merchants
                // under the name "getMerchants".
                ArrayList<Merchant> list2 = PermissionUtils.fromJsonList(PermissionUtils.getJsonField(PermissionUtils.getJsonField(response, "data"), "list"), Merchant.class);
                ApiEvent resp2 = new ApiEvent(0);
                resp2.merchants = list2;
                resp2.setFunName("getMerchants");
                dv2.notifySuccess(resp2);
                return;
            default:
                ApiClient.handleResult(this.client, "editDevice", response);
                return;
        }
    }

    /**
     * The error message is passed through as given for every type.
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
