/*
 * Reads ApiClient replies, with type choosing the branch. Type 0 passes the body to
 * ApiClient.handleResult as "getDeviceDetail". Type 1 builds an ApiEvent of banners, and any other
 * type builds an ApiEvent of video items. The two list branches first check that the body parses
 * and that its code is 10000, then read the array under data.list. Errors for every type go
 * unchanged to ApiClient.notifyError.
 */
package api;

import model.VideoItem;
import model.ApiResponse2;
import model.ApiEvent;
import model.Banner2;
import util.PermissionUtils;

import java.util.ArrayList;

public final class ContentCallback implements ResultListener {
    public final int type;
    public final ApiClient client;

    public ContentCallback(ApiClient con, int i) {
        this.type = i;
        this.client = con;
    }

    @Override
    public void onSuccess2(String response) {
        switch (this.type) {
            case 0:
                ApiClient.handleResult(this.client, "getDeviceDetail", response);
                return;
            case 1:
                // A failed check ends here with the server message, or with "" when the body does
                // not parse.
                ApiResponse2 baseResp = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                ApiClient con = this.client;
                if (baseResp == null || baseResp.getCode() != 10000) {
                    con.notifyError(baseResp == null ? "" : baseResp.getMessage());
                    return;
                }
                // For example, {"code":10000,"data":{"list":[{...},{...}]}} yields two Banner2
                // entries in banners, named "getBanners".
                ArrayList<Banner2> list = PermissionUtils.fromJsonList(PermissionUtils.getJsonField(PermissionUtils.getJsonField(response, "data"), "list"), Banner2.class);
                ApiEvent resp = new ApiEvent(0);
                resp.banners = list;
                resp.setFunName("getBanners");
                con.notifySuccess(resp);
                return;
            default:
                ApiResponse2 baseResp2 = (ApiResponse2) PermissionUtils.fromJson(response, ApiResponse2.class);
                ApiClient con2 = this.client;
                if (baseResp2 == null || baseResp2.getCode() != 10000) {
                    con2.notifyError(baseResp2 == null ? "" : baseResp2.getMessage());
                    return;
                }
                // Reads the same data.list path as the banner branch, but as VideoItem objects
                // stored in items and named "getVideoList".
                ArrayList<VideoItem> list2 = PermissionUtils.fromJsonList(PermissionUtils.getJsonField(PermissionUtils.getJsonField(response, "data"), "list"), VideoItem.class);
                ApiEvent resp2 = new ApiEvent(0);
                resp2.items = list2;
                resp2.setFunName("getVideoList");
                con2.notifySuccess(resp2);
                return;
        }
    }

    @Override
    public void onError2(String msg) {
        // Every branch forwards the message unchanged; notifyError turns a null message into "".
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
