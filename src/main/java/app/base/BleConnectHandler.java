/*
 * Handles the outcome of a BLE connection attempt started by BleScanHandler. A failure broadcasts
 * bleStatus 3 and clears the shared GFApplication.bleDevice. A success stores the device,
 * broadcasts bleStatus 1 and schedules two BleNotifyTask runs, mode 0 after 1500 ms and mode 1
 * after 2500 ms, each on its own one-shot Timer.
 */
package app.base;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.dalmeto.grasfeel.base.GFApplication;

import java.util.Timer;
import java.util.TimerTask;

public final class BleConnectHandler extends BleGattCallback
{
    public final GFApplication application;

    public BleConnectHandler(GFApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onStartConnect() {}

    @Override
    public final void onConnectFail(BleDevice bleDevice, BleException exception)
    {
        exception.getDescription();

        Integer status = 3;
        GFApplication.sendBroadcastWithExtra(application, "bleStatus", "bleStatus", status);
        GFApplication.bleDevice = null;
    }

    @Override
    public final void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status)
    {
        bleDevice.getName();
        GFApplication.bleDevice = bleDevice;

        Integer status0 = 1;
        GFApplication.sendBroadcastWithExtra(application, "bleStatus", "bleStatus", status0);

        // Subscribe to the value and battery notifications after a short delay
        Timer timer0 = new Timer();
        BleNotifyTask task0 = new BleNotifyTask(this, 0);
        // Each Timer owns a background thread; the wrapper cancels the timer after its single run
        // so that thread ends.
        timer0.schedule(runOnceThenCancel(timer0, task0), 1500L);

        Timer timer1 = new Timer();
        BleNotifyTask task1 = new BleNotifyTask(this, 1);
        timer1.schedule(runOnceThenCancel(timer1, task1), 2500L);
    }

    private static TimerTask runOnceThenCancel(final Timer timer, final TimerTask task)
    {
        return new TimerTask()
        {
            @Override
            public void run()
            {
                try
                {
                    // The task runs on the timer's thread, not the thread that delivered the
                    // connect callback.
                    task.run();
                }
                finally
                {
                    // Placed in finally so the timer is cancelled even when the task throws.
                    timer.cancel();
                }
            }
        };
    }

    @Override
    public final void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {}
}
