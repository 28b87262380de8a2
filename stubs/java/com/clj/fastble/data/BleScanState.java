// Stands in for FastBle's com.clj.fastble.data.BleScanState.
package com.clj.fastble.data;

/**
 * Whether a scan is running.
 */
public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
