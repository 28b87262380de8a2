package app.cache;

import com.dalmeto.grasfeel.base.GFApplication;

import app.proxy.VideoCacheServer;

/**
 * Holds the one video cache proxy of the app.
 */
public final class FileExtensions {
    private static VideoCacheServer proxy;

    private FileExtensions() {
    }

    public static synchronized VideoCacheServer getProxy() {
        if (proxy == null) {
            proxy = new VideoCacheServer(GFApplication.instance);
        }
        return proxy;
    }
}
