// Stands in for the BLE device itself: the one device that the FastBle stand-in's scan finds.
package com.clj.fastble;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one in-process BLE device. A run or a test sets its advertised name and battery level, reads
 * every write the app sent it and pushes notifications to the app's subscriptions.
 */
public final class SimulatedDevice {
    /** Battery service. */
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    /** Battery level characteristic: a subscription gets the level at once and on each change. */
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";

    private static String name;
    private static int battery;
    private static BleDevice connected;
    private static BleGattCallback gattCallback;
    private static final Map<String, BleNotifyCallback> subscriptions = new HashMap<>();
    private static final List<byte[]> writes = new ArrayList<>();

    private SimulatedDevice() {
    }

    /**
     * Switches the device on under an advertised name, or off with null. A connection is dropped
     * (the app hears onDisConnected), and subscriptions and recorded writes are cleared.
     *
     * @param advertisedName the name a scan finds, or null
     * @param batteryLevel   the battery level, 0 to 255
     */
    public static synchronized void set(String advertisedName, int batteryLevel) {
        if (connected != null) {
            BleDevice device = connected;
            BleGattCallback callback = gattCallback;
            BleManager.post(() -> callback.onDisConnected(false, device, null, 0));
        }
        connected = null;
        gattCallback = null;
        subscriptions.clear();
        writes.clear();
        name = advertisedName;
        battery = batteryLevel;
    }

    /**
     * @return the advertised name, or null when the device is off
     */
    public static synchronized String getName() {
        return name;
    }

    /**
     * Changes the battery level and notifies it to a battery subscription.
     *
     * @param level the battery level, 0 to 255
     */
    public static synchronized void setBattery(int level) {
        battery = level;
        push(BATTERY_SERVICE, BATTERY_LEVEL, new byte[] {(byte) level});
    }

    /**
     * @return whether the app is connected to the device
     */
    public static synchronized boolean isConnected() {
        return connected != null;
    }

    /**
     * @return a copy of every write the app sent since the device was set, oldest first
     */
    public static synchronized List<byte[]> getWrites() {
        List<byte[]> copy = new ArrayList<>();
        for (byte[] data : writes) {
            copy.add(data.clone());
        }
        return copy;
    }

    /**
     * Notifies a value to the app's subscription on a characteristic, if it has one.
     *
     * @param service        the service UUID
     * @param characteristic the characteristic UUID
     * @param data           the value
     */
    public static synchronized void push(String service, String characteristic, byte[] data) {
        BleNotifyCallback callback = subscriptions.get(key(service, characteristic));
        if (callback != null) {
            byte[] value = data.clone();
            BleManager.post(() -> callback.onCharacteristicChanged(value));
        }
    }

    static synchronized boolean connect(BleDevice device, BleGattCallback callback) {
        if (name == null || !name.equals(device.getName())) {
            return false;
        }
        connected = device;
        gattCallback = callback;
        return true;
    }

    static synchronized boolean subscribe(BleDevice device, String service, String characteristic, BleNotifyCallback callback) {
        if (!isConnectedTo(device)) {
            return false;
        }
        subscriptions.put(key(service, characteristic), callback);
        BleManager.post(callback::onNotifySuccess);
        if (BATTERY_LEVEL.equalsIgnoreCase(characteristic)) {
            push(service, characteristic, new byte[] {(byte) battery});
        }
        return true;
    }

    static synchronized boolean write(BleDevice device, byte[] data) {
        if (!isConnectedTo(device)) {
            return false;
        }
        writes.add(data.clone());
        return true;
    }

    private static boolean isConnectedTo(BleDevice device) {
        return connected != null && device != null && connected.getName().equals(device.getName());
    }

    private static String key(String service, String characteristic) {
        return service.toLowerCase() + "/" + characteristic.toLowerCase();
    }
}
