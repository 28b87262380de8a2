package app.proxy;

import android.content.Context;

import androidx.emoji2.text.t_2;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui2.MediaHelper;

/**
 * A local HTTP proxy that plays videos while caching them: the player asks it for a url, and it
 * serves the bytes from the url's cache file, filling that from the origin.
 */
public class VideoCacheServer {
    public final Object clientsLock = new Object();
    public final ConcurrentHashMap<String, ProxyCacheSession> clientsMap = new ConcurrentHashMap<>();
    /** The cache settings: d is the cache folder, g the source storage, i the headers. */
    public final t_2 config;
    public final ServerSocket serverSocket;
    public final int port;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);

    public VideoCacheServer(Context context) {
        File dir = new File(context.getCacheDir(), "video-cache");
        dir.mkdirs();
        config = new t_2(null, dir, null, new MemoryStorage(), MediaHelper.getInstance());
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException("Error starting local proxy server", e);
        }
        port = serverSocket.getLocalPort();
        Thread waiter = new Thread(this::acceptClients, "VideoCacheServer");
        waiter.setDaemon(true);
        waiter.start();
    }

    /** The url to give the player: the cached file when complete, else the proxy's url. */
    public String getProxyUrl(String url) {
        File cached = new File((File) config.d, MediaHelper.cacheFileName(url));
        if (cached.exists()) {
            return android.net.Uri.fromFile(cached).toString();
        }
        try {
            return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public ProxyCacheSession getClients(String url) throws ProxyCacheException {
        synchronized (clientsLock) {
            ProxyCacheSession session = clientsMap.get(url);
            if (session == null) {
                session = new ProxyCacheSession(url, config);
                clientsMap.put(url, session);
            }
            return session;
        }
    }

    private void acceptClients() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                pool.submit(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            HttpRequest request = HttpRequest.read(socket.getInputStream());
            getClients(request.decodedUrl()).processRequest(request, socket);
        } catch (IOException | ProxyCacheException | RuntimeException ignored) {
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Source lengths and mime types kept for the life of the server. */
    public static final class MemoryStorage implements app.storage.SourceStorage {
        private final HashMap<String, SourceInfo> infos = new HashMap<>();

        @Override
        public synchronized SourceInfo get(String url) {
            return infos.get(url);
        }

        @Override
        public synchronized void put(String url, SourceInfo info) {
            infos.put(url, info);
        }
    }
}
