/*
 * Runnable that runs one application action chosen by type: 0 launches the main activity, 1
 * dismisses dialogs, 2 reconnects IM and any other value initialises the IM SDK. The two IM
 * actions run only while ImConfig.enabled is true and are skipped without effect otherwise.
 */
package app.base;

import com.dalmeto.grasfeel.base.GFApplication;

import app.chat.model.ImConfig;

public final class GFApplicationTask implements Runnable {
    public final int type;
    public final GFApplication app;

    public GFApplicationTask(GFApplication app, int type) {
        this.type = type;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                app.launchMainActivity();
                return;
            case 1:
                app.dismissDialogs();
                return;
            case 2: {
                int sw = GFApplication.screenWidth;
                if (ImConfig.enabled) {
                    app.reconnectIm();
                }
                return;
            }
            default: {
                int sw = GFApplication.screenWidth;
                if (ImConfig.enabled) {
                    app.initImSdk();
                }
            }
        }
    }
}
