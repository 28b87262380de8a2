/*
 * Converts an ISO-8601 timestamp with an offset into "yyyy-MM-dd HH:mm:ss" in the device's default
 * zone. Null or empty input returns "", and unparseable input is returned unchanged.
 */
package app.ui2;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public abstract class DateFormatUtil {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String formatToLocalTime(String input) {
        ZoneId systemDefaultZone = ZoneId.systemDefault();
        if (input == null || input.isEmpty()) {
            return "";
        }
        try {
            // For example, an instant at 00:00:00Z viewed in a UTC+8 zone prints 08:00:00 on the
            // same day.
            return OffsetDateTime.parse(input, DateTimeFormatter.ISO_OFFSET_DATE_TIME).atZoneSameInstant(systemDefaultZone).format(DATE_FORMATTER);
        } catch (DateTimeParseException e) {
            return input;
        }
    }
}
