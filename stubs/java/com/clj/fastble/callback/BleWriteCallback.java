// Stands in for FastBle's com.clj.fastble.callback.BleWriteCallback.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/**
 * Receives the outcome of a write, on the main thread.
 */
public abstract class BleWriteCallback {
    /**
     * @param current   the packet just written, from 1
     * @param total     the number of packets
     * @param justWrite the bytes of that packet
     */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    /**
     * @param exception why the write failed
     */
    public abstract void onWriteFailure(BleException exception);
}
