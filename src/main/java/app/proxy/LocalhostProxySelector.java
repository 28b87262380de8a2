package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Wraps a {@link ProxySelector} instance and prevents it from proxying to the caching proxy.
 */
public final class LocalhostProxySelector extends ProxySelector {
    public static final List NO_PROXY_LIST = Arrays.asList(Proxy.NO_PROXY);
    public final ProxySelector defaultSelector;
    public final String host;
    public final int port;
    
    public LocalhostProxySelector(ProxySelector defaultSelector, int port) {
      this.defaultSelector = Objects.requireNonNull(defaultSelector);
      // Host is the IPv4 loopback literal. A uri naming "localhost" does not match and goes to the
      // wrapped selector.
      this.host = "127.0.0.1";
      this.port = port;
    }
    
    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
      defaultSelector.connectFailed(uri, sa, ioe);
    }
    
    @Override
    public List select(URI uri) {
      // Only an exact host and port match skips proxying. Every other uri is decided by the
      // wrapped selector.
      if (host.equals(uri.getHost()) && port == uri.getPort())
        return NO_PROXY_LIST; 
      return defaultSelector.select(uri);
    }
}
