/*
 * Runs one of four deferred home-screen tasks, picked by an integer action and usually queued by
 * HomeClickListener after a Bluetooth permission check. Action 0 opens the AI list, and action 1
 * validates the URL typed into the fragment's input before opening it in a web view. Action 2
 * makes sure a bound device is connected: it uses an existing connection or runs permission,
 * adapter and location checks before showing a loading dialog and starting a scan. Any other
 * action opens a video picker. The task reads and writes HomeFragment state (binding,
 * progressDialog, permissionLauncher) and the global GFApplication.bleDevice.
 */
package app.home;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.AiListActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;
import com.xlc.bluetooth.BleManager;

import app.base.BleScanHandler;
import util.StringUtils;
import app.compat.PermissionCompat;
import model.Device;
import util.PermissionUtils;
import app.ui2.AppUtils;
import app.ui2.LoadingDialog;
import app.util.UploadResponseCallback;

public final class HomeDelayedAction implements Runnable {
    /**
     * Only 0, 1 and 2 have their own cases. Any other value, such as the 3 passed from
     * HomeClickListener, runs the video picker.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeDelayedAction(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String string;
        switch (this.action) {
            case 0:
                AppUtils.startActivity(this.fragment.getActivity(), AiListActivity.class);
                return;
            case 1:
                // A null text becomes an empty string, which then fails the check below and shows
                // the input hint toast.
                if (this.fragment.binding.urlInput.getText() != null) {
                    string = this.fragment.binding.urlInput.getText().toString().trim();
                } else {
                    string = "";
                }
                if (!TextUtils.isEmpty(string) && string.startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", string);
                    bundle.putBoolean("isVideo", true);
                    bundle.putString("title", this.fragment.getString(R.string.label_zxsp));
                    AppUtils.startActivity(this.fragment.requireActivity(), WebViewActivity.class, bundle);
                    return;
                }
                AppUtils.showToast(this.fragment.getString(R.string.label_input_html));
                return;
            case 2:
                // When the fragment is detached or has no activity, the task does nothing at all.
                if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                    // The Bluetooth manager is initialised on first use, so later runs skip this
                    // step.
                    if (!BleManager.getInstance().isInitBle()) {
                        BleManager.getInstance().initBle(this.fragment.getActivity());
                    }
                    // Only a saved Device triggers the connection checks. With none saved, the
                    // mode screen opens directly.
                    if (StringUtils.isNotEmpty((Device) AppUtils.getObject(Device.class))) {
                        // An existing connection in GFApplication.bleDevice means no scan is
                        // needed.
                        if (GFApplication.bleDevice != null) {
                            this.fragment.openModeActivity();
                        } else {
                            FragmentActivity activity = this.fragment.getActivity();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Every way out of this block other than starting the scan ends in the error toast below.
                            permissionCheck:
                            {
                                // From API 31, BLUETOOTH_SCAN and BLUETOOTH_CONNECT must both be
                                // granted, and from API 37 ACCESS_LOCAL_NETWORK as well. A result
                                // of 0 means granted. For example, on API 33 with scan granted but
                                // connect denied, the two permissions are requested with code 3
                                // and the error toast follows.
                                if (sdkInt >= 31) {
                                    int scanState = PermissionCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_SCAN");
                                    int connectState = PermissionCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT");
                                    if (scanState != 0 || connectState != 0 || sdkInt >= 37
                                            && PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_LOCAL_NETWORK") != 0) {
                                        if (sdkInt >= 37) {
                                            PermissionCompat.requestPermissions(3, activity,
                                                    new String[]{"android.permission.BLUETOOTH_SCAN",
                                                    "android.permission.BLUETOOTH_CONNECT",
                                                    "android.permission.ACCESS_LOCAL_NETWORK"});
                                            break permissionCheck;
                                        }
                                        if (sdkInt >= 31) {
                                            PermissionCompat.requestPermissions(3, activity,
                                                    new String[]{"android.permission.BLUETOOTH_SCAN",
                                                    "android.permission.BLUETOOTH_CONNECT"});
                                        }
                                        break permissionCheck;
                                    }
                                }
                                // Below API 31 the fine location permission stands in for the
                                // Bluetooth ones and is requested with code 2.
                                if (sdkInt < 31 && PermissionCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                    PermissionCompat.requestPermissions(2, activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                                    break permissionCheck;
                                }
                                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                                if (defaultAdapter != null && defaultAdapter.isEnabled()) {
                                    // Below API 31, scanning also needs location services. If
                                    // neither the gps nor the network provider is on, the tip
                                    // toast shows, and the break adds the error toast after it.
                                    if (sdkInt < 31) {
                                        LocationManager locationManager = (LocationManager) activity.getSystemService("location");
                                        if (locationManager == null || !locationManager.isProviderEnabled("gps")
                                                && !locationManager.isProviderEnabled("network")) {
                                            AppUtils.showToast(activity.getString(R.string.ble_permission_tip));
                                            break permissionCheck;
                                        }
                                    }
                                    String message = this.fragment.getString(R.string.ble_permission_connect);
                                    // The loading dialog is created once and reused, and it is
                                    // shown only while the activity is alive. Any exception from
                                    // it is swallowed, so the scan below still starts.
                                    if (this.fragment.isAdded() && this.fragment.getActivity() != null
                                            && !this.fragment.getActivity().isFinishing()
                                            && !this.fragment.getActivity().isDestroyed()) {
                                        try {
                                            if (this.fragment.progressDialog == null) {
                                                this.fragment.progressDialog = new LoadingDialog(this.fragment.getActivity());
                                            }
                                            TextView messageView = this.fragment.progressDialog.messageView;
                                            if (messageView != null) {
                                                messageView.setText(message);
                                            }
                                            if (!this.fragment.progressDialog.isShowing()) {
                                                this.fragment.progressDialog.show();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    GFApplication application = GFApplication.instance;
                                    // The stored device is cleared before scanning, so no earlier
                                    // connection stays recorded during the scan.
                                    GFApplication.bleDevice = null;
                                    com.clj.fastble.BleManager.getInstance().scan(new BleScanHandler(application));
                                    return;
                                }
                                // When an adapter exists but is off, the system enable prompt
                                // opens with request code 1. With no adapter at all, only the
                                // toast below appears.
                                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                if (adapter != null && !adapter.isEnabled()) {
                                    activity.startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 1);
                                }
                            }
                            // Reached from every break above and whenever the adapter is missing
                            // or off.
                            AppUtils.showToast(this.fragment.getString(R.string.ble_permission_error));
                        }
                    } else {
                        this.fragment.openModeActivity();
                    }
                }
                return;
            default:
                // From API 33 the system picker, limited to video, opens with no storage
                // permission. Older versions first request storage read and write, with
                // UploadResponseCallback 8 handling the result.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType("video/*");
                    this.fragment.permissionLauncher.launch(intent);
                    return;
                } else {
                    // requireActivity throws if the fragment is detached, which stops the request
                    // in that case. Its result is otherwise unused.
                    this.fragment.requireActivity();
                    PermissionUtils.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, new UploadResponseCallback(this.fragment, 8));
                    return;
                }
        }
    }
}
