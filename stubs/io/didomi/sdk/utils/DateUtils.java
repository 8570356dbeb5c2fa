// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: reads and writes dates and durations.
package io.didomi.sdk.utils;

import io.didomi.sdk.resources.LanguagesHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    public static final DateUtils INSTANCE = new DateUtils();
    private static final String[] UNITS = {"day", "hour", "minute", "second"};
    private static final long[] UNIT_SECONDS = {86400L, 3600L, 60L, 1L};

    private DateUtils() {
    }

    private static Date parse(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** An ISO 8601 date ("2020-01-31T10:00:00.000Z" or "2020-01-31"), or null. */
    public static Date parseDate(String text) {
        Date date = parse("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", text);
        return date != null ? date : parse("yyyy-MM-dd", text);
    }

    /** A date is valid when it is not in the future. */
    public static boolean isValid(Date date) {
        return date.getTime() <= System.currentTimeMillis();
    }

    public String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** A duration in seconds in its largest whole unit, such as "2 days". */
    public String humanizeDuration(LanguagesHelper languagesHelper, long seconds) {
        int unit = 0;
        while (unit < UNITS.length - 1 && seconds < UNIT_SECONDS[unit]) {
            unit++;
        }
        long count = seconds / UNIT_SECONDS[unit];
        return count + " " + languagesHelper.getTranslatedText(count == 1 ? UNITS[unit] : UNITS[unit] + "s");
    }
}
