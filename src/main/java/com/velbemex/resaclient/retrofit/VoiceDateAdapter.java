/*
 * Parses date strings from JSON responses for Gson, using a pattern with milliseconds and a
 * numeric zone offset such as +0100. Each thread gets its own lenient, French-locale formatter
 * from the ThreadLocal, because a SimpleDateFormat must not be shared across threads. Blank
 * strings and strings the formatter rejects both come back as null instead of raising an error.
 */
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

public class VoiceDateAdapter implements JsonDeserializer<Date> {

    static final String DATE_FORMAT_LOCAL_TIME =
            "yyyy-MM-dd\'T\'HH:mm:ss.SSSZ";
    /**
     * ThreadLocal for date formatter with milliseconds and time zone offset.
     */
    private static final ThreadLocal<DateFormat> sDateFormats = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_LOCAL_TIME,
                    Locale.FRANCE
            );
            // Lenient parsing lets out-of-range field values roll over into the next unit instead
            // of failing.
            simpleDateFormat.setLenient(true);
            return simpleDateFormat;
        }
    };

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        String strDate = json.getAsString();
        if (strDate == null || strDate.trim().isEmpty()) {
            return null;
        }
        try {
            // The string is trimmed here too, so surrounding spaces never reach the parser.
            return sDateFormats.get().parse(strDate.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
