package app.proxy;

import java.io.File;

/**
 * Told how much of a url's cache file is available.
 */
public interface CacheListener {
    void onCacheAvailable(File file, String url, int percentsAvailable);
}
