package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.voicecommand.VoiceCommandAction;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateUtils {

    /**
     * Days are compared in the default time zone.
     */
    public static boolean sameDay(Date d1, Date d2) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTime(d1);
        c2.setTime(d2);
        return sameDay(c1, c2);
    }

    public static boolean sameDay(Calendar c, Calendar c2) {
        return c.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Indique si la durée entre date1 et date2 est inférieure à N heure.
     *
     * @param date1 La 1ère date.
     * @param date2 La 2ème date.
     * @param nb    Le nombre d'heure minimum.
     * @return Vrai si la durée est inférieur à N heure. Faux sinon.
     */
    public static boolean durationIsShorterThanNbHours(final Date date1, final Date date2, final int nb) {
        // The difference is positive only when date1 is after date2, so a date1 before date2
        // always returns true. For nb = 2 the limit is 7,200,000 ms.
        return (date1.getTime() - date2.getTime()) < 3600000 * nb;
    }

    /**
     * Retourne le nombre de jours qui séparent les 2 dates.
     * Les deux dates sont ramenées à midi avant le calcul ; le résultat est arrondi à l'entier le plus proche.
     *
     * @param date1 La 1ere date.
     * @param date2 la 2eme date.
     * @return Le nombre de jours qui séparent les 2 dates.
     */
    public static int nbOfDaysBetweenDates(final Date date1, final Date date2) {
        // Both dates are moved to noon so that a 23 h or 25 h day around a DST change still
        // rounds to a whole number of days. The result is positive when date1 is later. For
        // example, date2 at 23:50 and date1 at 00:10 the next day give 1.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar1.set(Calendar.HOUR_OF_DAY, 12);
        calendar1.set(Calendar.MINUTE, 0);
        calendar1.set(Calendar.SECOND, 0);
        calendar1.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        calendar2.set(Calendar.HOUR_OF_DAY, 12);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        long l1 = calendar1.getTimeInMillis();
        long l2 = calendar2.getTimeInMillis();
        return (int) Math.round((l1 - l2) / (double) (1000 * 60 * 60 * 24L));
    }

    public static Date keepTime(Date originalDate, VoiceCommandAction.DateTime newDate) {
        if (newDate.grain.time) { // Si une heure a été spécifiée, on la prend de préférence
            return newDate.date;
        }
        // This is reached only when no time was given. It keeps the day of newDate and takes hour
        // and minute from originalDate. Seconds and milliseconds stay those of newDate.
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTime(newDate.date);

        Calendar originalCalendar = Calendar.getInstance();
        originalCalendar.setTime(originalDate);

        newCalendar.set(Calendar.HOUR_OF_DAY, originalCalendar.get(Calendar.HOUR_OF_DAY));
        newCalendar.set(Calendar.MINUTE, originalCalendar.get(Calendar.MINUTE));
        return newCalendar.getTime();
    }

    public static Date defaultBirthDate() {
        Calendar calendar = Calendar.getInstance();
        // roll changes only the year field. Day 15 is set afterwards, so it overwrites any
        // day-of-month adjustment the roll made.
        calendar.roll(Calendar.YEAR, -30); // 30 years ago
        calendar.set(Calendar.MONTH, 7); // August
        calendar.set(Calendar.DAY_OF_MONTH, 15);

        return cleanBirthDateHour(calendar);
    }

    /**
     * This changes the given calendar and also returns its time.
     */
    public static Date cleanBirthDateHour(Calendar calendar) {
        // put hours to 12:00 so that a time zone offset
        // does not move the date to the previous or next day
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    public static Date cleanBirthDateHour(Date birthdate) {
        if (birthdate == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(birthdate);
            return cleanBirthDateHour(calendar);
        }
    }

    public static Calendar calendar(Date date) {
        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        }
    }

    /**
     * True on Samsung devices running Lollipop or later.
     */
    @SuppressLint("NewApi")
    public static boolean getSpinnerMode() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.MANUFACTURER.equals("samsung"))
                ? true : false;
    }

    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Negative values go back in time, and month and year boundaries are carried over.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }
    public static List<Calendar> timeBuilder(){
        // This builds 24 calendars for today, one per hour 0 to 23, each at minute 0. Seconds and
        // milliseconds stay those of the current time.
        List<Calendar> mHours = new ArrayList<>();
        for (int i=0; i<24; i++){
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, i);
            cal.set(Calendar.MINUTE, 0);
            mHours.add(cal);
        }
        return mHours;
    }

    @Nullable
    public static Calendar getFormalizedHourByDate(@Nullable Calendar calendar){
        if (calendar==null){
            return null;
        }
        return getFormalizedHourByDate(calendar.getTime());
    }

    @Nullable
    public static Calendar getFormalizedHourByDate(@Nullable Date date){
        if (date == null){
            return null;
        }
        // The list holds every hour from 0 to 23, so the result always keeps the date's own hour:
        // 14:37 becomes 14:00 on the same day. Seconds and milliseconds are not cleared. A new
        // Calendar is returned and the argument is left unchanged.
        List<Calendar> hoursList = timeBuilder();
        Calendar ret = calendar(date);
        Calendar currentCal = Calendar.getInstance();
        for (int i = 0; i < hoursList.size(); i++) {
            if (hoursList.get(i).get(Calendar.HOUR_OF_DAY) == ret.get(Calendar.HOUR_OF_DAY)) {
                currentCal = ret;
            } else {
                if (ret.get(Calendar.HOUR_OF_DAY) >= hoursList.get(hoursList.size() - 1).get(Calendar.HOUR_OF_DAY)) {
                    currentCal = hoursList.get(hoursList.size() - 1);
                } else if(hoursList.get(i).get(Calendar.HOUR_OF_DAY) < ret.get(Calendar.HOUR_OF_DAY) && ret.get(Calendar.HOUR_OF_DAY) <= hoursList.get(i+1).get(Calendar.HOUR_OF_DAY)){
                    if(hoursList.get(i+1).get(Calendar.HOUR_OF_DAY) == ret.get(Calendar.HOUR_OF_DAY)) {
                        currentCal = hoursList.get(i+1);
                    } else {
                        currentCal = hoursList.get(i);
                    }
                }
            }
        }
        ret.set(Calendar.HOUR_OF_DAY, currentCal.get(Calendar.HOUR_OF_DAY));
        ret.set(Calendar.MINUTE, 0);
        return ret;
    }

    public static boolean isTomorrow(Calendar departureDate){
        final Calendar tomorrow = Calendar.getInstance();
        // Tomorrow means the next calendar day in the default time zone, not 24 h from now.
        tomorrow.add(Calendar.DATE,1);
        return DateUtils.sameDay(departureDate,tomorrow);
    }

    /**
     * Check if the time elapsed between a given date and now exceeds a given interval in milliseconds
     * @param timestamp the reference date
     * @param interval threshold in milliseconds
     * @return true if duration > interval || false if duration <= interval
     */
    public static boolean checkDateDiff(Date timestamp, long interval){
        Date now = new Date();
        // A timestamp in the future gives a negative duration, so the result is false.
        long duration = now.getTime() - timestamp.getTime();
        return duration > interval;
    }

    /**
     * True for the range that spans the whole day, 00:00 to 23:59 (the last time slot) or later.
     */
    public static boolean isWholeDay(int startHour, int startMinute, int endHour, int endMinute) {
        return startHour == 0 && startMinute == 0 && endHour * 60 + endMinute >= 23 * 60 + 59;
    }

    /**
     * Both ends as hours and minutes, e.g. "06:00 - 12:00"; compact, used after a day name, drops
     * the spaces around the dash: "06:00-12:00".
     */
    public static String formatTimeRange(Integer startHour, Integer startMinute, Integer endHour, Integer endMinute,
                                         boolean compact, Context context) {
        String start = context.getString(R.string.time_range_format, startHour, startMinute);
        String end = context.getString(R.string.time_range_format, endHour, endMinute);
        return start + (compact ? "-" : " - ") + end;
    }

    /**
     * Months are Calendar.MONTH values of the upcoming months, which start at firstMonth, so a
     * month before firstMonth falls in the next year. E.g. first 10, start 11, end 1 gives
     * "december 2026 - february 2027".
     */
    public static String formatMonthRange(int firstMonth, int startMonth, int endMonth, Context context) {
        String start = formatMonthOfYear(firstMonth, startMonth);
        if (startMonth == endMonth) {
            return start;
        }
        return start + " - " + formatMonthOfYear(firstMonth, endMonth);
    }

    private static String formatMonthOfYear(int firstMonth, int month) {
        int year = Calendar.getInstance().get(Calendar.YEAR) + (month < firstMonth ? 1 : 0);
        return new DateFormatSymbols(Locale.getDefault()).getMonths()[month] + " " + year;
    }

    /**
     * Deep-link date without hour, ISO form "yyyy-MM-dd" (as app.deeplink.DateFormatter writes it).
     */
    public static Date parseIsoDateTime(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE).parse(date);
    }

    /**
     * Deep-link date without hour, French form "dd/MM/yyyy" (as app.deeplink.DateFormatter writes it).
     */
    public static Date parseDayMonthYear(String date) throws ParseException {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).parse(date);
    }
}
