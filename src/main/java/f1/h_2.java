/*
 * Parses the first line of the response into epoch milliseconds. The pattern splits off the zone
 * suffix, SimpleDateFormat reads the rest as UTC, and a numeric offset is then subtracted to
 * convert the time to UTC.
 */
package f1;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.upstream.ParsingLoadable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a server time in ISO 8601 form ("2024-01-02T03:04:05Z" or with a "+hh:mm" offset) as
 * milliseconds since the epoch.
 */
public final class h_2 implements ParsingLoadable.Parser<Long> {
    /**
     * Group 1 is the shortest date-time text before the zone. Group 2 is either Z or an offset,
     * with its sign in group 4 (plus, hyphen or the Unicode minus), hours in group 5 and optional
     * minutes in group 7. The colon before the minutes is optional.
     */
    private static final Pattern TIME = Pattern.compile("(.+?)(Z|((\\+|-|\u2212)(\\d\\d)(:?(\\d\\d))?))");

    @Override
    public Long parse(Uri uri, InputStream inputStream) throws IOException {
        // Only the first line of the stream is read.
        String line = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)).readLine();
        try {
            Matcher matcher = TIME.matcher(line);
            if (!matcher.matches()) {
                throw ParserException.createForMalformedManifest("Couldn't parse timestamp: " + line, null);
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // DateFormat.parse reads from the start of the text and may ignore trailing text, such
            // as fractional seconds in group 1.
            long timeMs = format.parse(matcher.group(1)).getTime();
            if (!"Z".equals(matcher.group(2))) {
                // Any sign other than '+' counts as negative, including the Unicode minus.
                long sign = "+".equals(matcher.group(4)) ? 1 : -1;
                long hours = Long.parseLong(matcher.group(5));
                String minutesText = matcher.group(7);
                long minutes = minutesText == null || minutesText.isEmpty() ? 0 : Long.parseLong(minutesText);
                // Example: 03:04:05+02:00 is first read as 03:04:05 UTC. Then (2*60+0)*60*1000 =
                // 7,200,000 ms is subtracted, giving 01:04:05 UTC.
                timeMs -= sign * ((hours * 60 + minutes) * 60 * 1000);
            }
            return timeMs;
        } catch (ParseException e) {
            // A date part that SimpleDateFormat cannot read becomes a ParserException, which is an
            // IOException.
            throw ParserException.createForMalformedManifest(null, e);
        }
    }
}
