/*
 * Keeps one session per url. Requests that overlap share a single ProxyCacheWorker, which is
 * created lazily. processRequest creates or reuses the worker and counts the client while holding
 * the session lock. It then serves the request and finally calls release. When the count reaches
 * zero, release stops the worker and drops it, so the next request builds a new one. Cache
 * progress reaches listeners through handler.
 */
package app.proxy;

import androidx.appcompat.app.w0_2;
import androidx.constraintlayout.widget.y_2;
import androidx.emoji2.text.t_2;

import app.source.UrlSource;
import app.storage.SourceStorage;
import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shares one cache per url across the requests made for it.
 */
public final class ProxyCacheSession {

    public final String url;
    public final t_2 config;
    public final CacheListenerHandler handler;
    public final CopyOnWriteArrayList listeners;
    /**
     * The number of requests that are currently using cache.
     */
    public final AtomicInteger clientCount = new AtomicInteger(0);

    /**
     * This is null whenever no request is active. It is written only while holding the session
     * lock.
     */
    public volatile ProxyCacheWorker cache;

    public ProxyCacheSession(String url, t_2 config) {
        this.listeners = new CopyOnWriteArrayList();
        this.url = Objects.requireNonNull(url);
        this.config = Objects.requireNonNull(config);
        this.handler = new CacheListenerHandler(url, listeners);
    }

    /**
     * Shares the session lock with processRequest, so teardown and worker creation never overlap.
     * At zero clients, the worker is marked stopped, its thread is interrupted and its source is
     * shut down, all under the worker's own lock.
     */
    public synchronized void release() {
        int clients = clientCount.decrementAndGet();
        if (clients <= 0) {
            ProxyCacheWorker worker = cache;
            synchronized (worker.lock) {
                Objects.toString(worker.request);
                try {
                    worker.stopped = true;
                    if (worker.thread != null) {
                        worker.thread.interrupt();
                    }
                    worker.source.j();
                } catch (ProxyCacheException proxyCacheException) {
                    // shutdown errors are ignored
                }
            }
            cache = null;
        }
    }

    public void processRequest(HttpRequest request, Socket socket) throws ProxyCacheException, IOException {
        synchronized (this) {
            cache = cache != null ? cache : createCache();
            // Counted under the same lock, so another request's release cannot stop this worker
            // before it is used.
            clientCount.incrementAndGet();
        }
        try {
            cache.processRequest(request, socket);
        } finally {
            release();
        }
    }

    /**
     * Builds a worker from a UrlSource for the url and a file cache in config.d, named by
     * MediaHelper.cacheFileName. A file that already exists is opened read-only. Otherwise a
     * sibling "<name>.download" file is opened read-write. For example, if "abc" is missing,
     * "abc.download" is used. An IOException is wrapped with the file's name.
     */
    public ProxyCacheWorker createCache() throws ProxyCacheException {
        t_2 config = this.config;
        UrlSource source = new UrlSource(this.url, (SourceStorage) config.g, (MediaHelper) config.i);
        Object obj = w0_2.g;
        String cacheFileName = MediaHelper.cacheFileName(this.url);
        File file = new File((File) config.d, cacheFileName);
        y_2 options = (y_2) config.f;
        w0_2 fileCache = new w0_2();
        try {
            fileCache.c = options;
            // The parent directories must exist before RandomAccessFile can create the file in
            // "rw" mode.
            AppUtils.makeDirs(file.getParentFile());
            boolean exists = file.exists();
            File cacheFile;
            if (exists) {
                cacheFile = file;
            } else {
                String str = file.getName() + ".download";
                cacheFile = new File(file.getParentFile(), str);
            }
            fileCache.d = cacheFile;
            fileCache.f = new RandomAccessFile((File) fileCache.d, exists ? "r" : "rw");
        } catch (IOException e) {
            StringBuilder append = new StringBuilder().append("Error using file ").append(file).append(" as disc cache");
            throw new ProxyCacheException(append.toString(), e);
        }
        ProxyCacheWorker worker = new ProxyCacheWorker(source, fileCache);
        worker.listener = this.handler;
        return worker;
    }
}
