/*
 * Turns dates and durations into display text, mostly through date patterns held in string
 * resources and applied to one shared formatter. External tools get fixed patterns instead. The
 * file also parses deep-link dates and lists localized month, week-day and year choices. Each
 * resource-based formatX method delegates to genericFormat, which rewrites the pattern of the
 * shared DATE_FORMAT before formatting.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.format.DateFormat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.SpannableUtils;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateFormatUtils {

    /**
     * Shared by every genericFormat call, which replaces its pattern each time, so after any
     * formatX call it holds the last resource pattern rather than dd/MM/yyyy. Its locale is the
     * default one at class load, which sets month and day names.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private static final SimpleDateFormat WS_DATE_SDF = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ssz", Locale.FRANCE);
    private static final SimpleDateFormat FORMATTER_2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.FRANCE);

    private static final SimpleDateFormat FORMATTER_3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.FRANCE);
    /**
     * Used only by parseDateFromDeeplink, which locks on it because a SimpleDateFormat keeps parse
     * state between calls.
     */
    private static final SimpleDateFormat DEEPLINK_DATE_HOUR_FORMATTER = new SimpleDateFormat("yyyyMMddHHmm", Locale.FRANCE);

    /**
     * Arrival minus departure in milliseconds, so an arrival earlier than departure gives a
     * negative duration.
     */
    public static String getDuration(Date departure, Date arrival, Context context) {
        long diff = arrival.getTime() - departure.getTime();
        return getDuration(diff, context);
    }

    public static String getDuration(long durationInMillis, Context context) {
        // Integer division truncates to whole seconds before the hour and minute split.
        return getShortDuration(durationInMillis / 1000, context).toString();
    }

    public static SpannableString getShortDuration(long seconds, Context context) {
        // Example: 5430 seconds gives 1 hour; 5430 % 3600 = 1830, and 1830 / 60 = 30 minutes.
        int nbHeures = (int) (seconds / 3600);
        int nbMinutes = ((int) (seconds % 3600)) / 60;
        // A positive duration under one minute is shown as 1 min instead of 0. Zero stays at 0,
        // and a remainder below a minute after whole hours, such as 3630 s, is still dropped.
        if (nbMinutes == 0 && seconds < 60 && seconds > 0) {
            nbMinutes++;
        }
        // Under one hour only the minute resource is used; otherwise the hour-and-minute resource
        // gets both counts.
        if (nbHeures == 0) {
            return SpannableUtils.makeMinutesTime(String.format(context.getString(R.string.duree_min), String.valueOf(nbMinutes)));
        } else {
            return SpannableUtils.makeHoursTime(String.format(context.getString(R.string.duree_hmin), nbHeures, nbMinutes));
        }
    }

    /**
     * format is the id of a string resource holding a SimpleDateFormat pattern; a null date gives
     * an empty string without touching the formatter.
     */
    private static String genericFormat(Date date, int format, Context context) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = DATE_FORMAT;

        String dateFormatPattern = context.getString(format);
        // Changes the shared DATE_FORMAT in place; the pattern stays until the next genericFormat
        // call replaces it.
        sdf.applyPattern(dateFormatPattern);

        return sdf.format(date);
    }

    public static String formatStandardDate(Date date, Context context) {
        return genericFormat(date, R.string.format_standard_date, context);
    }
    public static String formatStandardTime(Date date, Context context) {
        return genericFormat(date, R.string.format_standard_time, context);
    }
    public static String formatTimePicker(Date date, Context context) {
        return genericFormat(date, R.string.format_timepicker, context);
    }
    public static String formatTimeGeneric(Date date, Context context) {
        return genericFormat(date, R.string.format_generic_time, context);
    }
    /**
     * Uses the same resource as formatShort, so editing format_short_date changes both methods.
     */
    public static String formatTravelDetail(Date date, Context context) {
        return genericFormat(date, R.string.format_short_date, context);
    }
    public static String formatMonthFull(Date date, Context context) {
        return genericFormat(date, R.string.format_month_full, context);
    }
    /**
     * Uses the same resource as formatMonthFull, so both always give identical text.
     */
    public static String formatSummary(Date date, Context context) {
        return genericFormat(date, R.string.format_month_full, context);
    }
    public static String formatMyTicket(Date date, Context context) {
        return genericFormat(date, R.string.format_my_ticket, context);
    }
    public static String formatShort(Date date, Context context) {
        return genericFormat(date, R.string.format_short_date, context);
    }
    public static String formatTransaction(Date date, Context context) {
        return genericFormat(date, R.string.format_transaction_date, context);
    }
    public static String formatWeatherForecast(Date date, Context context) {
        return genericFormat(date, R.string.format_weather_forecast, context);
    }
    public static String formatMPayment(Date date, Context context) {
        return genericFormat(date, R.string.format_m_payment, context);
    }
    public static String formatCalendar(Date date, Context context) {
        return genericFormat(date, R.string.format_calendar_date, context);
    }
    public static String formatCardExpirationDate(Date date, Context context) {
        return genericFormat(date, R.string.format_card_expiration_date, context);
    }
    public static String formatDateAccessibility(Date date, Context context) {
        return genericFormat(date, R.string.format_date_accessibility, context);
    }

    /**
     * Fills both slots of date_at_time from one date; a null date makes both slots empty strings.
     */
    public static String formatCommonDateAtTime(Date date, Context context) {
        return context.getString(R.string.date_at_time, formatStandardDate(date, context), formatStandardTime(date, context));
    }

    public static String formatAutocompleteDate(Date date, Context context) {
        return genericFormat(date, R.string.format_autocomplete_date, context);
    }
    public static String formatLocalItineraries(Date date, Context context) {
        return genericFormat(date, R.string.format_localised_itineraries, context);
    }


    // special formats for external tool

    public static String formatEulerianTravelDate(Date date) {
        // These external formats use Android's DateFormat with fixed patterns and the device time
        // zone, so they neither read nor change DATE_FORMAT.
        return DateFormat.format("dd/MM/yyyy", date).toString();
    }
    public static String formatEulerianCriteoTravelDate(Date date) {
        return DateFormat.format("yyyy-MM-dd", date).toString();
    }
    public static String formatDorrivanTravelDate(Date date) {
        return DateFormat.format("dd/MM/yyyy", date).toString();
    }
    public static String formatA4SDate(Date date) {
        return DateFormat.format("yyyy-MM-dd HH:mm:ss", date).toString();
    }
    public static String formatNotificationHour(Date date) {
        return DateFormat.format("HH:mm", date).toString();
    }


    /**
     * Format given date in ISO 8601 format
     */
    public static String formatDateIso8601(Date date) {
        return DateFormat.format("yyyy-MM-dd'T'kk:mm:ssz", date).toString();
    }

    /**
     * getMonths returns 13 entries for the Gregorian calendar, the last one empty, so only the
     * first 12 are kept.
     */
    public static String[] getMonthsList() {
        // A no-argument SimpleDateFormat takes the current default locale, so names follow the
        // device language at call time.
        SimpleDateFormat format = new SimpleDateFormat();
        DateFormatSymbols symbols = format.getDateFormatSymbols();

        String[] monthNames = symbols.getMonths();
        if (monthNames.length > 12) {
            String[] ret = new String[12];
            for (int i = 0; i < 12; i++) {
                ret[i] = monthNames[i];
            }
            return ret;
        } else {
            return monthNames;
        }
    }

    /**
     * The week day names, Sunday first (DateFormatSymbols keeps an empty entry at index 0).
     */
    public static String[] getWeekDaysList() {
        String[] names = new SimpleDateFormat().getDateFormatSymbols().getWeekdays();
        String[] ret = new String[7];
        // Calendar.SUNDAY is 1, so indexes 1 to 7 are copied, giving Sunday through Saturday.
        System.arraycopy(names, Calendar.SUNDAY, ret, 0, 7);
        return ret;
    }

    /**
     * The short week day names, Sunday first.
     */
    public static String[] getShortWeekDaysList() {
        String[] names = new SimpleDateFormat().getDateFormatSymbols().getShortWeekdays();
        String[] ret = new String[7];
        System.arraycopy(names, Calendar.SUNDAY, ret, 0, 7);
        return ret;
    }

    public static List<Integer> getNextYears() {
        List<Integer> retour = new ArrayList<>(10);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The loop runs 11 times, from the current year up to ten years ahead; the list grows past
        // its initial capacity of 10.
        for (int i = 0; i <= 10; i++) {
            retour.add(currentYear + i);
        }
        return retour;
    }

    /**
     * @param dateAsString date in yyyyMMddHHmm format
     */
    public static Date parseDateFromDeeplink(String dateAsString) throws ParseException {
        // Parsing is lenient by default, so an out-of-range field such as month 13 rolls into the
        // next year instead of failing; text that cannot be parsed from its start throws
        // ParseException.
        synchronized (DEEPLINK_DATE_HOUR_FORMATTER) {
            return DEEPLINK_DATE_HOUR_FORMATTER.parse(dateAsString);
        }
    }

    /**
     * Thresholds are elapsed time, not calendar days. Anything less than 24 h ahead, including
     * past dates whose difference is negative, gets the today label. From 24 h to under 48 h it
     * gets tomorrow, for example 30 h ahead. Later dates use the formatSummary pattern.
     */
    public static String getGlanceableDate(Context context, Date date) {
        Date today = new Date();
        long durationTillExpiration = date.getTime() - today.getTime();
        if (durationTillExpiration < android.text.format.DateUtils.DAY_IN_MILLIS) {
            return context.getString(R.string.date_at_time, context.getString(R.string.time_period_today), formatStandardTime(date, context));
        }
        if (durationTillExpiration < (2 * android.text.format.DateUtils.DAY_IN_MILLIS)) {
            return context.getString(R.string.date_at_time, context.getString(R.string.time_period_tomorrow), formatStandardTime(date, context));
        }
        return context.getString(R.string.date_at_time, formatSummary(date, context), formatStandardTime(date, context));
    }


}
