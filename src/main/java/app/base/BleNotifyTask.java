/*
 * Timer task that subscribes to one BLE notification on the connected GFApplication.bleDevice
 * through BleManager. Mode 0 picks the bbb or aab service and characteristic UUIDs depending on
 * StringUtils.usesBbbService for the stored Device and attaches a kind 1 BleNotifyHandler. Any
 * other mode subscribes to the battery characteristic with a kind 0 handler.
 */
package app.base;

import com.clj.fastble.BleManager;
import com.dalmeto.grasfeel.base.GFApplication;

import model.Device;
import app.ui2.AppUtils;
import util.StringUtils;

import java.util.TimerTask;

public final class BleNotifyTask extends TimerTask
{
    public final int mode;
    public final BleConnectHandler connectCallback;

    public BleNotifyTask(BleConnectHandler connectCallback, int mode)
    {
        this.mode = mode;
        this.connectCallback = connectCallback;
    }

    @Override
    public final void run()
    {
        String str, str0;
        switch (mode)
        {
        case 0:
            // A connection failure can clear the device between scheduling and running, and in
            // that case this subscription is skipped.
            if (GFApplication.bleDevice != null)
            {
                str = StringUtils.usesBbbService((Device) AppUtils.getObject(Device.class)) ?
                        "0000bbb0-0000-1000-8000-00805f9b34fb" : "0000aab0-0000-1000-8000-00805f9b34fb";
                str0 = StringUtils.usesBbbService((Device) AppUtils.getObject(Device.class)) ?
                        "0000bbb2-0000-1000-8000-00805f9b34fb" : "0000aab2-0000-1000-8000-00805f9b34fb";
                BleManager.getInstance().notify(
                        GFApplication.bleDevice, str, str0, new BleNotifyHandler(connectCallback.application, 1));
            }
            break;
        default:
            // Battery service / battery level characteristic
            str = "0000180f-0000-1000-8000-00805f9b34fb";
            str0 = "00002a19-0000-1000-8000-00805f9b34fb";
            BleManager.getInstance().notify(
                    GFApplication.bleDevice, str, str0, new BleNotifyHandler(connectCallback.application, 0));
            break;
        }
    }
}
