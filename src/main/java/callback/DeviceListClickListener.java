package callback;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.dalmeto.grasfeel.ui.home.ScanActivity;

import app.ui2.AppUtils;

/**
 * Clicks of the device list screen; type 0 is back, 1 is the scan button of the add-device dialog
 * (closes the dialog and opens the QR scan).
 */
public final class DeviceListClickListener implements View.OnClickListener {
    public final DeviceListActivity activity;
    public final int type;

    public DeviceListClickListener(DeviceListActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 1) {
            activity.loadingDialog.dismiss();
            AppUtils.startActivity(activity, ScanActivity.class);
            return;
        }
        activity.finish();
    }
}
