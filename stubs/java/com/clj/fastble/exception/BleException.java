// Stands in for FastBle's com.clj.fastble.exception.BleException.
package com.clj.fastble.exception;

/**
 * Why a BLE operation failed.
 */
public class BleException {
    private final String description;

    /**
     * @param description what went wrong
     */
    public BleException(String description) {
        this.description = description;
    }

    /**
     * @return what went wrong
     */
    public String getDescription() {
        return description;
    }
}
