/*
 * A checked exception for proxy cache failures, with a message and an optional cause.
 */
package app.proxy;

public class ProxyCacheException extends Exception {

    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
