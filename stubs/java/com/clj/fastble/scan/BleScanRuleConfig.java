// Stands in for FastBle's com.clj.fastble.scan.BleScanRuleConfig.
package com.clj.fastble.scan;

/**
 * Scan rules: how long a scan runs.
 */
public class BleScanRuleConfig {
    private long scanTimeOut = 10000L;

    /**
     * @return the scan duration in milliseconds
     */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * Builds a {@link BleScanRuleConfig}.
     */
    public static class Builder {
        private long scanTimeOut = 10000L;

        /**
         * @param timeOut the scan duration in milliseconds
         * @return this builder
         */
        public Builder setScanTimeOut(long timeOut) {
            this.scanTimeOut = timeOut;
            return this;
        }

        /**
         * @return the rules
         */
        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.scanTimeOut = scanTimeOut;
            return config;
        }
    }
}
