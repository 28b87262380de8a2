/*
 * Drives a BLE scan. It checks each scan result against the Device record stored through AppUtils,
 * and on a match it announces the device, stops scanning and starts a connection handled by
 * BleConnectHandler. A scan that fails to start resets bluetooth through
 * GFApplication.initBluetooth and broadcasts bleStatus 2. A scan that ends with no matched device
 * also broadcasts bleStatus 2.
 */
package app.base;

import android.content.Intent;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.dalmeto.grasfeel.base.GFApplication;

import model.Device;
import app.ui2.AppUtils;
import util.StringUtils;

import java.util.List;

public final class BleScanHandler extends BleScanCallback
{
    public final GFApplication application;

    public BleScanHandler(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onScanStarted(boolean success)
    {
        if (! success)
        {
            application.bleInitialized = false;
            application.initBluetooth();

            Integer status = 2;
            GFApplication.sendBroadcastWithExtra(application, "bleStatus", "bleStatus", status);
        }
    }

    @Override
    public final void onScanning(BleDevice bleDevice)
    {
        if (bleDevice != null && bleDevice.getName() != null)
        {
            bleDevice.getName();
            Device device = (Device) AppUtils.getObject(Device.class);
            boolean b = false;
            String name = bleDevice.getName();
            // Match the scanned name against the bound device, or by name prefix
            if (!TextUtils.isEmpty(name) && StringUtils.hasDevice(device))
            {
                if (!TextUtils.isEmpty(device.getBleName()))
                {
                    if (device.getBleName().equals(name))
                    {
                        b = true;
                    }
                }
                else if (device.getType() != 3 && ! device.getCode().equals("2222"))
                {
                    b = name.startsWith("XJZ");
                }
                else if (name.startsWith("JY") || name.startsWith("DWL-"))
                {
                    b = true;
                }
            }

            if (b)
            {
                Intent intent = new Intent("bleStatus");
                intent.putExtra("bleName", bleDevice.getName());
                intent.putExtra("bleStatus", 4);
                // setPackage keeps the broadcast inside this app; the intent carries the scanned
                // name along with status 4.
                intent.setPackage(application.getPackageName());
                application.sendBroadcast(intent);
                GFApplication.bleDevice = bleDevice;
                // The scan is cancelled only while it is still active, and before connecting.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING)
                {
                    BleManager.getInstance().cancelScan();
                }
                BleManager.getInstance().connect(bleDevice, new BleConnectHandler(application));
            }
        }
    }

    @Override
    public final void onScanFinished(List scanResultList)
    {
        // bleDevice is set on a match, so status 2 goes out only when nothing matched during the
        // scan or a failed connection has cleared it.
        if (GFApplication.bleDevice == null)
        {
            Integer status = 2;
            GFApplication.sendBroadcastWithExtra(application, "bleStatus", "bleStatus", status);
        }
    }
}
