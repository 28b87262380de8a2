/*
 * Serves one url to proxy clients from a cache file that a background reader fills. processRequest
 * writes the HTTP head and then loops over read, which waits until the cache holds the needed
 * bytes and starts the reader thread when needed. The reader reports progress through
 * notifyCacheAvailable, which wakes waiting reads and tells the listener when the percentage
 * changes. It reports its end through closeSource, which frees the thread slot.
 */
package app.proxy;

import androidx.appcompat.app.w0_2;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.media.ActionRunnable;
import app.source.UrlSource;

/**
 * Fills the cache file of one url from its source on a thread (ActionRunnable kind 5) and serves
 * requests from the cache as it grows.
 */
public class ProxyCacheWorker {
    public final UrlSource source;
    public final w0_2 cache;
    public final Object lock = new Object();
    public final Object stopLock = new Object();
    public final Object waitLock = new Object();
    /**
     * Counts failures to close the source; read throws once it sees any and resets the count.
     */
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile Thread thread;
    public volatile boolean stopped;
    /**
     * Stays -1 until the first progress report, so a first value of 0 still counts as a change.
     */
    public volatile int percentsAvailable = -1;
    public HttpRequest request;
    public CacheListener listener;

    public ProxyCacheWorker(UrlSource source, w0_2 cache) {
        this.source = source;
        this.cache = cache;
    }

    /** Writes the response head, then the bytes from the requested offset as they arrive. */
    public void processRequest(HttpRequest request, Socket socket) throws IOException, ProxyCacheException {
        this.request = request;
        OutputStream out = new BufferedOutputStream(socket.getOutputStream());
        long length = source.length();
        boolean known = length >= 0;
        // Example: a length of 5000 and a request from byte 1000 give Content-Length 4000 and
        // Content-Range bytes 1000-4999/5000.
        long contentLength = request.partial ? length - request.rangeOffset : length;
        StringBuilder head = new StringBuilder(request.partial ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        if (known) {
            head.append("Content-Length: ").append(contentLength).append("\r\n");
        }
        if (known && request.partial) {
            head.append("Content-Range: bytes ").append(request.rangeOffset).append('-').append(length - 1).append('/').append(length).append("\r\n");
        }
        if (source.info.extra != null && !"".equals(source.info.extra)) {
            head.append("Content-Type: ").append(source.info.extra).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes("UTF-8"));
        byte[] buffer = new byte[8192];
        long offset = request.rangeOffset;
        int n;
        // read returns -1 once offset reaches the end of the cache file, which ends the body.
        while ((n = read(buffer, offset, buffer.length)) != -1) {
            out.write(buffer, 0, n);
            offset += n;
        }
        out.flush();
    }

    /** Reads from the cache at offset, starting the fill and waiting while the bytes are not there. */
    public int read(byte[] buffer, long offset, int length) throws ProxyCacheException {
        try {
            // Waits in slices of at most one second, woken early by notifyCacheAvailable, until
            // the cache is complete, holds offset+length bytes, or the worker is stopped.
            while (!isCompleted() && cache.available() < offset + length && !stopped) {
                startFill();
                synchronized (waitLock) {
                    waitLock.wait(1000);
                }
                if (errorCount.get() >= 1) {
                    errorCount.set(0);
                    throw new ProxyCacheException("Error reading source " + errorCount.get() + " times", null);
                }
            }
            // Locking the cache keeps the seek and the read from being interleaved with other
            // access to the same file.
            synchronized (cache) {
                RandomAccessFile file = (RandomAccessFile) cache.f;
                if (offset >= file.length()) {
                    return -1;
                }
                file.seek(offset);
                // Reads no more than lies between offset and the file's current end.
                return file.read(buffer, 0, (int) Math.min(length, file.length() - offset));
            }
        } catch (IOException | InterruptedException e) {
            throw new ProxyCacheException("Error reading cache", e);
        }
    }

    private boolean isCompleted() {
        // A cache file whose name still ends in .download is unfinished.
        return !((File) cache.d).getName().endsWith(".download");
    }

    private synchronized void startFill() {
        // Synchronized, together with the null check, so at most one reader thread runs at a time.
        if (thread == null && !stopped && !isCompleted()) {
            thread = new Thread(new ActionRunnable(this, 5), "Source reader for " + source.url);
            thread.start();
        }
    }

    public void notifyCacheAvailable(long available, long total) {
        // For example, 250 of 1000 bytes gives 25; a total of zero or less counts as 100.
        int percents = total <= 0 ? 100 : (int) (available * 100 / total);
        if (percents != percentsAvailable) {
            percentsAvailable = percents;
            onPercentsChanged(percents);
        }
        synchronized (waitLock) {
            waitLock.notifyAll();
        }
    }

    public void onPercentsChanged(int percents) {
        if (listener != null) {
            listener.onCacheAvailable((File) cache.d, source.url, percents);
        }
    }

    public void closeSource() {
        try {
            source.j();
        } catch (ProxyCacheException e) {
            errorCount.incrementAndGet();
        }
        // Clearing the thread lets the next startFill begin a new reader.
        thread = null;
    }
}
