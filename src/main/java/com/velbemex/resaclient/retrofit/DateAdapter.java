package com.velbemex.resaclient.retrofit;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson Json to java Date adapter
 */
class DateAdapter implements JsonDeserializer<Date>
{
    /**
     * "kk" gives hours 1 to 24, and "z" is a general time zone. This format is only tried after
     * WS_DATE_FORMAT_2 fails.
     */
    public static final String WS_DATE_FORMAT = "yyyy-MM-dd'T'kk:mm:ssz";

    // Deprecated service date format
    private static final ThreadLocal<DateFormat> sDeprecatedDateFormat = new ThreadLocal<DateFormat>() {
        @Override protected DateFormat initialValue() {
            return new SimpleDateFormat(WS_DATE_FORMAT);
        }
    };

    static final String WS_DATE_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    // Date formats used to parse the service results
    // must be thread local to avoid caring about synchronization/race condition issues
    private static final ThreadLocal<DateFormat> sDateFormats = new ThreadLocal<DateFormat>() {
        @Override protected DateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = null;
            // Lenient parsing accepts out-of-range fields by rolling them over instead of
            // rejecting them.
            simpleDateFormat = new SimpleDateFormat(WS_DATE_FORMAT_2, Locale.FRANCE);
            simpleDateFormat.setLenient(true);

            return simpleDateFormat;
        }
    };

    /**
     * Gson method that get the Json date an return the java Date
     */
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        Date date = null;

        String dateAsText = json.getAsString();

        // Null, empty or blank text yields a null Date, not an exception.
        if (dateAsText != null && !dateAsText.trim().isEmpty()) {
            // drop the colon of a trailing ":00" timezone offset
            if (dateAsText.endsWith(":00") && dateAsText.length() >= 26) {
                // Expects the millisecond form. "2015-03-01T10:20:30.000+01:00" is cut to its
                // first 26 characters and becomes "...000+0100", which "Z" accepts.
                dateAsText = dateAsText.substring(0, 26) + "00";
            }

            try {
                date = sDateFormats.get().parse(dateAsText);
            } catch (ParseException e) {
                try {
                    date = sDeprecatedDateFormat.get().parse(dateAsText);
                } catch (ParseException e1) {
                    // Could not parse
                }
            }
        }
        // Null when neither format parses the text.
        return date;
    }
}
