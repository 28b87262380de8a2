package app.home;

import android.os.Bundle;

import com.dalmeto.grasfeel.ui.message.FriendCallActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import api.DeviceModifyCallback;
import app.ui2.AppUtils;
import app.ui2.ResultListener;
import log.Logger;

/**
 * Codes typed on the home screen: type 2 binds the device with the 4-digit code of the add-device
 * dialog, type 4 calls the partner whose 8-character code was typed in the long-distance dialog.
 */
public final class HttpClient implements ResultListener, DeviceCodeListener {
    public final HomeFragment fragment;
    public final int type;

    public HttpClient(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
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
                new DeviceModifyCallback(fragment.presenter, 2), true);
    }

    @Override
    public void onDeviceCode(String code) {
        if (!fragment.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("uuid", code);
        AppUtils.startActivity(fragment.requireActivity(), FriendCallActivity.class, bundle);
    }
}
