/*
 * Receives BLE notification callbacks for one subscription, chosen by kind, and turns each
 * characteristic value into an integer broadcast. BleNotifyTask creates kind 1 for the value
 * characteristic and kind 0 for the battery level, so kind 0 data goes out as bleDl and every
 * other kind as bleValue. Success and failure callbacks send nothing.
 */
package app.base;

import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.dalmeto.grasfeel.base.GFApplication;

import util.StringUtils;

public final class BleNotifyHandler extends BleNotifyCallback
{
    public final int kind;
    public final GFApplication application;

    public BleNotifyHandler(GFApplication application, int kind)
    {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final void onNotifySuccess()
    {
        switch (kind)
        {
        case 0:
            GFApplication.bleDevice.getName();
            break;
        default:
            GFApplication.bleDevice.getName();
            break;
        }
    }

    @Override
    public final void onNotifyFailure(BleException exception)
    {
        switch (kind)
        {
        case 0:
            exception.getDescription();
            break;
        default:
            GFApplication.bleDevice.getName();
            break;
        }
    }

    @Override
    public final void onCharacteristicChanged(byte[] data)
    {
        Integer time0, time1;
        switch (kind)
        {
        case 0:
            // The whole notification is read as one hex number: if the hex string is "64", 100 is
            // broadcast.
            String str = StringUtils.bytesToHex(data);
            Integer.parseInt(str, 16);
            time1 = Integer.parseInt(str, 16);
            GFApplication.sendBroadcastWithExtra(application, "bleDl", "bleDl", time1);
            break;
        default:
            String str0 = StringUtils.bytesToHex(data);
            // Only the last four hex digits carry the value
            if (str0.length() > 4)
            {
                // For a hex string "0a1b2c" the tail "1b2c" is parsed to 6956; strings of four
                // digits or fewer are parsed whole.
                time0 = Integer.parseInt(str0.substring(str0.length() - 4), 16);
            }
            else
            {
                time0 = Integer.parseInt(str0, 16);
            }
            GFApplication.sendBroadcastWithExtra(application, "bleValue", "bleValue", time0);
            break;
        }
    }
}
