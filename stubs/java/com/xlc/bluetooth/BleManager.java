// Stands in for com.xlc.bluetooth.BleManager, a BLE set-up helper; it readies the FastBle stand-in.
package com.xlc.bluetooth;

import android.app.Activity;

/**
 * Readies BLE once per process.
 */
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private boolean initBle;

    /**
     * @return the manager
     */
    public static BleManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return whether {@link #initBle(Activity)} has run
     */
    public boolean isInitBle() {
        return initBle;
    }

    /**
     * Readies the FastBle manager with the activity's application.
     *
     * @param activity the calling activity
     */
    public void initBle(Activity activity) {
        com.clj.fastble.BleManager.getInstance().init(activity.getApplication());
        initBle = true;
    }
}
