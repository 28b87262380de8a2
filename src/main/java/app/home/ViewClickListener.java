/*
 * Dispatches the device detail screen's clicks, with one instance per button and its role in type.
 * Remove and rename open dialogs that are kept in the activity's loadingDialog. Their buttons are
 * further instances of this class (types 4 and 5), which dismiss that same dialog. The confirmed
 * removal then posts the device's product code to the delete endpoint, with the activity's
 * devicePresenter as the callback's target.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.DeviceDetailActivity;
import com.dalmeto.grasfeel.ui.mine.PdfViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import api.DeviceModifyCallback;
import app.ui2.AppUtils;
import app.ui2.DialogUtils;
import log.Logger;

/**
 * Clicks of the device detail screen: 0 manual, 1 asks to remove the device, 2 rename, 3 back,
 * 4 the confirmed removal, 5 closes the open dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final DeviceDetailActivity activity;
    public final int type;

    public ViewClickListener(DeviceDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        DeviceDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                Bundle extras = new Bundle();
                extras.putString("url", activity.deviceBean.getManualUrl());
                extras.putString("code", activity.deviceBean.getProductCode());
                extras.putString("title", activity.getString(R.string.label_device_manual));
                AppUtils.startActivity(activity, PdfViewActivity.class, extras);
                break;
            case 1:
                // Storing the dialog in loadingDialog is what lets the type 4 listener passed here
                // dismiss it after the confirm.
                activity.loadingDialog = DialogUtils.remindDialog(activity,
                        activity.getString(R.string.label_del_device_tip), new ViewClickListener(activity, 4));
                break;
            case 2:
                // The input starts with the device's current name, or empty when deviceBean is
                // null; its cancel button is a type 5 instance.
                activity.loadingDialog = DialogUtils.inputDialog(activity, activity.getString(R.string.label_devices_modify),
                        activity.deviceBean == null ? "" : activity.deviceBean.getName(),
                        new DeviceRemarkCallback(activity), new ViewClickListener(activity, 5));
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                // The dialog is dismissed before the null check, so it closes even when there is
                // no device to remove.
                activity.loadingDialog.dismiss();
                if (activity.deviceBean == null) {
                    return;
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("product_code", activity.deviceBean.getProductCode());
                } catch (JSONException e) {
                    Logger.logError(e);
                    return;
                }
                ApiClient2.request("delDevice", "api/v1/user/del_device", body,
                        new DeviceModifyCallback(activity.devicePresenter, 0), true);
                break;
            default:
                // Type 5 and any other value only close whatever dialog loadingDialog holds.
                activity.loadingDialog.dismiss();
                break;
        }
    }
}
