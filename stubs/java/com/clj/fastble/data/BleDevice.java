// Stands in for FastBle's com.clj.fastble.data.BleDevice.
package com.clj.fastble.data;

/**
 * A device found by a scan, known by its advertised name.
 */
public class BleDevice {
    private final String name;

    /**
     * @param name the advertised name
     */
    public BleDevice(String name) {
        this.name = name;
    }

    /**
     * @return the advertised name
     */
    public String getName() {
        return name;
    }
}
