/*
 * Receives the remark entered for a device on the device detail screen and dismisses the loading
 * dialog. It then builds a JSON body with the device's product code and the remark and posts it to
 * the update-device endpoint. The response goes to a DeviceListCallback on the activity's
 * presenter with mode 2.
 */
package app.home;

import api.ApiClient2;
import api.DeviceListCallback;
import log.Logger;
import app.ui2.ResultListener;
import com.dalmeto.grasfeel.ui.home.DeviceDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceRemarkCallback implements ResultListener {
    /**设备详细*/
    public final DeviceDetailActivity activity;

    public DeviceRemarkCallback(DeviceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String remark) {
        activity.loadingDialog.dismiss();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_code", activity.deviceBean.getProductCode());
            jsonObject.put("remark", remark);
        } catch (JSONException exception) {
            Logger.logError(exception);
            return;
        }
        ApiClient2.request("editDevice", "api/v1/user/update_device", jsonObject, new DeviceListCallback(activity.devicePresenter, 2), true);
    }
}
