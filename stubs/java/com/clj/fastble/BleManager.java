// Stands in for FastBle's com.clj.fastble.BleManager, talking to the in-process SimulatedDevice.
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for, connects to, subscribes to and writes to the {@link SimulatedDevice}. Every callback
 * is posted to the main thread.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private boolean initialized;
    private long scanTimeOut = 10000L;
    private long connectOverTime = 10000L;
    private BleScanCallback scanCallback;
    private List<BleDevice> scanResults = new ArrayList<>();

    /**
     * @return the manager
     */
    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the manager ready; a scan before this fails to start.
     *
     * @param application the application
     */
    public void init(Application application) {
        initialized = true;
    }

    /**
     * @param enable ignored: there is no log
     * @return this manager
     */
    public BleManager enableLog(boolean enable) {
        return this;
    }

    /**
     * @param count    ignored: the in-process device answers at once or never
     * @param interval ignored
     * @return this manager
     */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    /**
     * @param time how long a connection to an absent device takes to fail, in milliseconds
     * @return this manager
     */
    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /**
     * @param timeout ignored: operations answer at once
     * @return this manager
     */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    /**
     * @param config the scan rules; their timeout is the scan duration
     */
    public void initScanRule(BleScanRuleConfig config) {
        scanTimeOut = config.getScanTimeOut();
    }

    /**
     * Starts a scan that replaces any running one: onScanStarted, onScanning for the device when it
     * is on, then onScanFinished when the scan times out or is cancelled.
     *
     * @param callback receives the scan's events
     */
    public synchronized void scan(BleScanCallback callback) {
        if (!initialized) {
            post(() -> callback.onScanStarted(false));
            return;
        }
        scanCallback = callback;
        scanResults = new ArrayList<>();
        post(() -> callback.onScanStarted(true));
        String name = SimulatedDevice.getName();
        if (name != null) {
            BleDevice device = new BleDevice(name);
            post(() -> {
                if (foundDuring(callback, device)) {
                    callback.onScanning(device);
                }
            });
        }
        postDelayed(() -> finishScan(callback), scanTimeOut);
    }

    /**
     * Stops the running scan; its callback gets onScanFinished.
     */
    public synchronized void cancelScan() {
        if (scanCallback != null) {
            finishScan(scanCallback);
        }
    }

    /**
     * @return whether a scan is running
     */
    public synchronized BleScanState getScanSate() {
        return scanCallback != null ? BleScanState.STATE_SCANNING : BleScanState.STATE_IDLE;
    }

    /**
     * Connects to the device when it is on under the device's name; otherwise the connection fails
     * after the connect timeout.
     *
     * @param bleDevice the device found by a scan
     * @param callback  receives the connection's events
     */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        post(callback::onStartConnect);
        if (SimulatedDevice.connect(bleDevice, callback)) {
            post(() -> callback.onConnectSuccess(bleDevice, null, 0));
        } else {
            postDelayed(() -> callback.onConnectFail(bleDevice, new BleException("Timeout Exception Occurred!")), connectOverTime);
        }
    }

    /**
     * Subscribes to notifications of a characteristic of the connected device.
     *
     * @param bleDevice  the connected device
     * @param uuidService the service UUID
     * @param uuidNotify  the characteristic UUID
     * @param callback    receives onNotifySuccess, then every value notified
     */
    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (!SimulatedDevice.subscribe(bleDevice, uuidService, uuidNotify, callback)) {
            post(() -> callback.onNotifyFailure(new BleException("This device not connect!")));
        }
    }

    /**
     * Writes bytes to a characteristic of the connected device, which records them.
     *
     * @param bleDevice   the connected device
     * @param uuidService the service UUID
     * @param uuidWrite   the characteristic UUID
     * @param data        the bytes, sent as one packet
     * @param callback    receives the outcome
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (SimulatedDevice.write(bleDevice, data)) {
            byte[] written = data.clone();
            post(() -> callback.onWriteSuccess(1, 1, written));
        } else {
            post(() -> callback.onWriteFailure(new BleException("This device not connect!")));
        }
    }

    private synchronized boolean foundDuring(BleScanCallback callback, BleDevice device) {
        if (scanCallback != callback) {
            return false;
        }
        scanResults.add(device);
        return true;
    }

    private synchronized void finishScan(BleScanCallback callback) {
        if (scanCallback != callback) {
            return;
        }
        scanCallback = null;
        List<BleDevice> results = scanResults;
        post(() -> callback.onScanFinished(results));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void postDelayed(Runnable runnable, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }
}
