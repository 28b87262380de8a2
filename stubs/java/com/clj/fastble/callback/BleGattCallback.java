// Stands in for FastBle's com.clj.fastble.callback.BleGattCallback.
package com.clj.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * Receives the progress of a connection, on the main thread. The gatt passed is null: the device
 * is in-process.
 */
public abstract class BleGattCallback {
    /** The connection attempt has started. */
    public abstract void onStartConnect();

    /**
     * @param bleDevice the device
     * @param exception why the connection failed
     */
    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    /**
     * @param bleDevice the connected device
     * @param gatt      null
     * @param status    0
     */
    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * @param isActiveDisConnected true when the app asked for the disconnection
     * @param device               the device
     * @param gatt                 null
     * @param status               0
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
