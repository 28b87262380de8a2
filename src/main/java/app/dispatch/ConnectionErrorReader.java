/*
 * Turns a failed HTTP response into a readable error text and disconnects the connection on close,
 * so it fits try-with-resources. getErrorMessage returns null for 2xx codes. For any other code it
 * builds a message from the URL, the status and the error body read by readErrorStream.
 */
package app.dispatch;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import log.Logger;

public final class ConnectionErrorReader implements Closeable {

    public final HttpURLConnection connection;

    public ConnectionErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    /**
     * Reads the body line by line, appending a newline after every line including the last. The
     * reader is closed even when reading fails, and errors from closing are ignored.
     */
    public static String readErrorStream(HttpURLConnection connection) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getErrorStream()));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }

        } finally {
            try {
                reader.close();
            } catch (Exception ignored) {
            }
        }
        return sb.toString();
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    public String getErrorMessage() {
        HttpURLConnection conn = connection;
        boolean isOk;
        try {
            // Integer division keeps only the hundreds digit: 204 gives 2 and counts as success,
            // while 404 gives 4.
            isOk = conn.getResponseCode() / 100 == 2;
        } catch (IOException e) {
            isOk = false;
        } catch (NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
        if (isOk) {
            return null;
        }
        try {
            return "Unable to fetch " + conn.getURL() + ". Failed with " + conn.getResponseCode() + "\n"
                    + readErrorStream(conn);
        } catch (IOException | NullPointerException e) {
            Logger.error("get error failed ", e);
            return e.getMessage();
        }
    }

}
