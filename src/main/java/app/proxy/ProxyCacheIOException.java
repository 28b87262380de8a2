/*
 * A ProxyCacheException whose only constructor needs both a message and a cause.
 */
package app.proxy;

public final class ProxyCacheIOException extends ProxyCacheException {
    public ProxyCacheIOException(String message, Throwable cause) {
        super(message, cause);
    }
}
