// Stands in for FastBle's com.clj.fastble.callback.BleNotifyCallback.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Receives the outcome of a notification subscription and then each notified value, on the main
 * thread.
 */
public abstract class BleNotifyCallback {
    /** The subscription is active. */
    public abstract void onNotifySuccess();

    /**
     * @param exception why the subscription failed
     */
    public abstract void onNotifyFailure(BleException exception);

    /**
     * @param data the value the device notified
     */
    public abstract void onCharacteristicChanged(byte[] data);
}
