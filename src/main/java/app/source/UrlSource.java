/*
 * Reads one url's content over HttpURLConnection, optionally from a byte offset, and keeps its
 * length and content type in a SourceInfo shared through the storage. The constructor reuses
 * stored info when there is any; open replaces it from the reply, read pulls bytes from the open
 * stream, and j disconnects.
 */
package app.source;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.proxy.ProxyCacheException;
import app.proxy.SourceInfo;
import app.storage.SourceStorage;
import app.ui2.MediaHelper;

/**
 * The origin of a proxied url, read over HTTP from an offset; length and mime are remembered in
 * the storage.
 */
public class UrlSource {
    public final String url;
    public final SourceStorage storage;
    public final MediaHelper headers;
    public SourceInfo info;
    private HttpURLConnection connection;
    private InputStream input;

    public UrlSource(String url, SourceStorage storage, MediaHelper headers) {
        this.url = url;
        this.storage = storage;
        this.headers = headers;
        SourceInfo stored = storage != null ? storage.get(url) : null;
        // Without stored info the length starts negative, which ProxyCacheWorker treats as unknown
        // and leaves out of its headers.
        this.info = stored != null ? stored : new SourceInfo(url, -2147483648L, "");
    }

    /** Opens the url from offset; the full length comes from the reply. */
    public void open(long offset) throws ProxyCacheException {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // An offset of 0 sends no Range header and asks for the whole body.
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            long contentLength = connection.getContentLengthLong();
            // A 200 reply carries the whole length, while a 206 reply carries only the rest, so
            // offset 1000 with 4000 bytes returned gives 5000; any other code keeps the previous
            // length.
            long length = code == 200 ? contentLength : code == 206 ? contentLength + offset : info.length;
            info = new SourceInfo(url, length, connection.getContentType());
            if (storage != null) {
                storage.put(url, info);
            }
            input = new BufferedInputStream(connection.getInputStream(), 8192);
        } catch (IOException e) {
            throw new ProxyCacheException("Error opening connection for " + url + " with offset " + offset, e);
        }
    }

    public long length() {
        return info.length;
    }

    public int read(byte[] buffer) throws ProxyCacheException {
        if (input == null) {
            // A read before open, or after j, fails here.
            throw new ProxyCacheException("Error reading data from " + url + ": connection is absent!", null);
        }
        try {
            return input.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading data from " + url, e);
        }
    }

    /** Closes the connection. */
    public void j() throws ProxyCacheException {
        if (connection != null) {
            connection.disconnect();
            connection = null;
            // input is cleared along with the connection, so later reads fail until open runs
            // again.
            input = null;
        }
    }
}
