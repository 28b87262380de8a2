package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Device list callbacks: a pull-to-refresh and the return from the device detail screen both
 * reload the list. The list adapter also reaches the screen through it.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult>, OnRefreshListener {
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
}
