package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import api.DeviceModifyCallback;
import app.ui2.AppUtils;
import app.ui2.ResultListener;
import log.Logger;

/**
 * Device list callbacks: a pull-to-refresh and the return from the device detail screen both
 * reload the list. The list adapter also reaches the screen through it, and the add-device dialog
 * hands it the typed code to bind.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult>, OnRefreshListener, ResultListener {
    public final DeviceListActivity activity;

    public ResultCallback(DeviceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.presenter.fetchDeviceList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.fetchDeviceList();
    }

    @Override
    public void onResult(String code) {
        JSONObject body = new JSONObject();
        try {
            body.put("product_code", code);
        } catch (JSONException e) {
            Logger.logError(e);
            return;
        }
        AppUtils.putString("selectProductCode" + AppUtils.getUserId(), code);
        ApiClient2.request("addDevice", "api/v1/user/bind_device", body,
                new DeviceModifyCallback(activity.presenter, 2), true);
    }
}
