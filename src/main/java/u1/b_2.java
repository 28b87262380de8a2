package u1;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Network time, loaded once: d is the NTP server's clock minus elapsedRealtime, in ms, and c tells
 * whether d is set. a guards the load and b guards c and d.
 */
public final class b_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static boolean c;
    public static long d;
    /** The NTP server asked. */
    public static String host = "time.android.com";

    private b_2() {
    }

    /**
     * Asks the server once over UDP (NTP version 3, client mode) and returns its time minus
     * elapsedRealtime, in ms.
     */
    public static long a() throws IOException {
        InetAddress address = InetAddress.getByName(host);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10000);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1B;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            socket.receive(new DatagramPacket(buffer, buffer.length));
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            long offset = ((readTime(buffer, 32) - requestTime) + (readTime(buffer, 40) - responseTime)) / 2;
            return responseTime + offset - responseTicks;
        }
    }

    // NTP time: seconds since 1900 and a 32-bit fraction, as Java ms.
    private static long readTime(byte[] buffer, int offset) {
        long seconds = readUnsigned32(buffer, offset);
        long fraction = readUnsigned32(buffer, offset + 4);
        return (seconds - 2208988800L) * 1000L + fraction * 1000L / 0x100000000L;
    }

    private static long readUnsigned32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xFFL) << 24) | ((buffer[offset + 1] & 0xFFL) << 16)
                | ((buffer[offset + 2] & 0xFFL) << 8) | (buffer[offset + 3] & 0xFFL);
    }
}
