// Stands in for FastBle's com.clj.fastble.callback.BleScanCallback.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

/**
 * Receives a scan's start, each device found and the end of the scan, on the main thread.
 */
public abstract class BleScanCallback {
    /**
     * @param success false when the scan could not start
     */
    public abstract void onScanStarted(boolean success);

    /**
     * @param bleDevice a device just found
     */
    public abstract void onScanning(BleDevice bleDevice);

    /**
     * @param scanResultList every device the scan found
     */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
