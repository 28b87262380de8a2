// Stand-in for the Android 17 platform exception that okhttp-android's TLS adapter names; the
// API 35 platform the app is built and tested on has no such class.
package android.net.ssl;

import javax.net.ssl.SSLException;

/** Thrown by the platform when a server's encrypted-client-hello data is not valid. */
public class InvalidEchDataException extends SSLException {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
