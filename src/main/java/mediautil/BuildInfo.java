/*
 * Holds the platform SDK level, a clamp helper and an ISO 8601 parser that turns a timestamp into
 * epoch milliseconds or throws MediaParseException.
 */
package mediautil;

import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Platform facts and small helpers shared by the media code.
 */
public final class BuildInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    /**
     * Groups 1-6 hold date and time, 7 the fraction with its dot, 8 the whole zone, 9 the offset
     * sign, and 10-11 the offset hours and minutes, with the colon optional.
     */
    private static final Pattern DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)(\\.\\d+)?([Zz]|([+-])(\\d\\d):?(\\d\\d))?");

    private BuildInfo() {
    }

    /**
     * If min is greater than max, min is returned.
     */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Parses an ISO 8601 date-time such as "2024-05-01T10:00:00.5Z" into epoch milliseconds. A
     * missing zone means UTC.
     */
    public static Long parseLine(String line) throws mediacommon.MediaParseException {
        Matcher m = line == null ? null : DATE_TIME.matcher(line.trim());
        if (m == null || !m.matches()) {
            throw mediacommon.MediaParseException.malformed(null, "Couldn't parse timestamp: " + line);
        }
        java.util.Calendar c = new java.util.GregorianCalendar(java.util.TimeZone.getTimeZone("GMT"));
        c.clear();
        // Calendar months are zero-based, hence the minus one. The earlier clear() keeps leftover
        // milliseconds out of the result.
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        long ms = c.getTimeInMillis();
        if (m.group(7) != null) {
            // Prefixing "0" turns ".5" into 0.5, which adds 500 ms.
            ms += Math.round(Double.parseDouble("0" + m.group(7)) * 1000);
        }
        if (m.group(9) != null) {
            int offset = Integer.parseInt(m.group(10)) * 60 + Integer.parseInt(m.group(11));
            // Subtracting the offset gives UTC. "+02:00" is 120 minutes, so 7,200,000 ms are taken
            // off, and a "-" sign adds them instead.
            ms -= ("-".equals(m.group(9)) ? -offset : offset) * 60000L;
        }
        return ms;
    }
}
