/*
 * Parses an HTTP request head into the path after "GET /" and an optional start offset from a
 * Range header; read first gathers the head lines from a stream.
 */
package app.proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A GET request the proxy received: the url asked for and the byte range it starts at.
 */
public final class HttpRequest {
    private static final Pattern RANGE = Pattern.compile("[R,r]ange:[ ]?bytes=(\\d*)-");
    private static final Pattern URL = Pattern.compile("GET /(.*) HTTP");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    public HttpRequest(String head) {
        Matcher range = RANGE.matcher(head);
        // With no Range header the offset is -1, so rangeOffset becomes 0 and partial false;
        // "Range: bytes=500-" gives 500 and partial true.
        long offset = range.find() ? Long.parseLong(range.group(1)) : -1;
        this.rangeOffset = Math.max(0, offset);
        this.partial = offset >= 0;
        Matcher url = URL.matcher(head);
        if (!url.find()) {
            // A head with no GET line is rejected; the proxy's serve catches this as a
            // RuntimeException and closes the socket.
            throw new IllegalArgumentException("Invalid request `" + head + "`: url not found!");
        }
        this.uri = url.group(1);
    }

    /** Reads the request head, up to the empty line. */
    public static HttpRequest read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder head = new StringBuilder();
        String line;
        // Stops at the blank line that ends the head, or at end of stream.
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            head.append(line).append('\n');
        }
        return new HttpRequest(head.toString());
    }

    public String decodedUrl() throws IOException {
        return URLDecoder.decode(uri, "UTF-8");
    }
}
