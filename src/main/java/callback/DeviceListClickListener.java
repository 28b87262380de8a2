package callback;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.DeviceListActivity;

/**
 * Clicks of the device list screen; type 0 is back.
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
        activity.finish();
    }
}
