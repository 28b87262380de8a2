package app.storage;

import app.proxy.SourceInfo;

/**
 * Remembers length and mime type of the urls the proxy has fetched.
 */
public interface SourceStorage {
    SourceInfo get(String url);

    void put(String url, SourceInfo info);
}
