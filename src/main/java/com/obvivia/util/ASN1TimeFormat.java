package com.obvivia.util;

import com.obvivia.asn1.AbstractTime;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.UTCTime;

/**
 * Methods for parsing and formatting ASN.1 UTCTime and GeneralizedTime values
 * to and from their field-by-field representations.
 */
public class ASN1TimeFormat
{
    /**
     * Number of days in each month, except for February when its a leap year.
     **/
    public static final int[] DAYS_IN_MONTH = { 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };

    /**
     * Appends the minute differential as a sign followed by {@code HHMM}.  If the minute
     * differential is zero then does nothing.
     * @exception   BadTimeValueException
     *                       If the hour part of the differential does not fit in two digits.
     */
    public static void appendMinuteDifferential(StringBuffer str, int mindiff)
    throws BadTimeValueException
    {
        // Example: -330 appends "-0530" and +90 appends "+0130". Zero appends nothing, so callers
        // that need a 'Z' must add it themselves.
        int absdiff = mindiff;
        if (mindiff < 0)
        {
            str.append('-');
            absdiff = - mindiff;
        }
        else if (mindiff > 0)
        {
            str.append('+');
        }
    
        if (absdiff > 0)
        {
            final int h = absdiff / 60;
            final int m = absdiff % 60;
            
            // m is always below 60. Only an hour part of 100 or more (|mindiff| >= 6000) fails,
            // and by then str already holds the sign.
            if (! appendNumber(str, h, 2) || ! appendNumber(str, m, 2))
            {
                throw new BadTimeValueException("Minute differential = "+ mindiff);
            }
        }
    }
    
    // Appends a decimal number to str, but not more than ndigits.
    // If there are not enough digits then leading zero's are printed.
    public static boolean appendNumber(StringBuffer str, int val, int ndigits)
    {
        // On failure nothing is appended, so str is unchanged. Example: (7, 2) appends "07", while
        // (123, 2) returns false.
        if (val < 0) return false;
        
        final String valstr = Integer.toString(val);
        final int limitpos = valstr.length();
        if (limitpos > ndigits) return false;
        for (int n = limitpos; n < ndigits; n++) str.append('0');
        str.append(valstr);
        return true;
    }
    
    /** Appends the month, day, hour, minute and second, each as two digits padded with leading 0's. */
    public static void appendMonthToSecond(StringBuffer str, AbstractTime result)
    throws BadTimeValueException
    {
        // Only sign and width are checked, not calendar ranges. The first field that fails throws
        // and leaves the earlier fields in str.
        final int mon = result.getMonth();
        if (! appendNumber(str, mon, 2))
        {
            throw new BadTimeValueException("Month = "+ mon);
        }
    
        final int day = result.getDay();
        
        if (! appendNumber(str, day, 2))
        {
            throw new BadTimeValueException("Day = "+ day);
        }
        
        final int h = result.getHour();
        
        if (! appendNumber(str, h, 2))
        {
            throw new BadTimeValueException("Hour = "+ h);
        }
    
        final int m = result.getMinute();
        
        if (! appendNumber(str, m, 2))
        {
            throw new BadTimeValueException("Minute = "+ m);
        }
    
        final int s = result.getSecond();
        
        if (! appendNumber(str, s, 2))
        {
            throw new BadTimeValueException("Second = "+ s);
        }
    }
    
    /**
     * Appends a time value, represented in zulu time after subtracting the specified
     * minute difference, in {@code YYYYMMDDHHMMSS} format to the string {@code str}.
     * 
     * @param str               A string to which characters should be appended.  It must be not null.
     * @param ignoreCentury     If true then the returned time string will be in {@code YYMMDDHHMMSS} format.
     * @param obj               An object supporting the {@link AbstractTime} interface.
     * @param mindiff           The delta in minutes between the time in the object 
     *                          and the value in {@code str}.
     * @exception   BadTimeValueException
     *                          If the minute difference is outside -1440..1440, the time value is
     *                          out of range for a field or the year cannot be expressed in two
     *                          digits when {@code ignoreCentury} is true.
     **/
    public static void appendUniversalTime(StringBuffer str,
                  boolean ignoreCentury, AbstractTime obj, int mindiff)
    throws BadTimeValueException
    {
        int year = obj.getYear();
        int mon = obj.getMonth();
        int day = obj.getDay();
        int hour = obj.getHour();
        int minute = obj.getMinute();
        int second = obj.getSecond();
        
        // Work in minutes of the day so the offset can be subtracted in one step. Example: 00:30
        // with mindiff +60 gives -30, which wraps to 1410 (23:30) on the previous day.
        minute += hour * 60;
        minute -= mindiff;
        // Nothing has been appended yet when this throws. Limiting |mindiff| to one day keeps the
        // wrap below to a single day step, provided hour and minute are themselves in range.
        if (mindiff < -1440 || mindiff > 1440)
        {
            throw new BadTimeValueException("Difference with UTC = "+ mindiff);
        }
    
        if (minute < 0) { minute += 1440; day--; }
        else if (minute >= 1440) { minute -= 1440; day++; }
        hour = minute / 60;
        minute = minute % 60;
    
        // Day 0 borrows from the previous month, using the leap rule of the year it lands in.
        // Example: 1 March 2024 stepped back becomes 29 February 2024, and 1 January becomes 31
        // December of the previous year.
        if (day < 1)
        {
            mon--;
            if (mon < 1)
            {
                year--;
                mon = 12;
            }
            day += daysInMonth(mon, year);
        }
        else
        {
            // The month must already be 1..12 here, because daysInMonth indexes DAYS_IN_MONTH with
            // it. Example: 32 January becomes 1 February.
            int excess = day - daysInMonth(mon, year);
            if (excess > 0)
            {
                mon++;
                if (mon > 12)
                {
                    year++;
                    mon = 1;
                }
                day = excess;
            }
        }
    
        if (ignoreCentury)
        {
            // Only the last two digits are written, so 2024 gives "24". Negative years are
            // rejected because % would give a negative remainder.
            if (year < 0 || ! appendNumber(str, year % 100, 2))
            {
                throw new BadTimeValueException("Year = "+ year);
            }
        }
        else if (! appendNumber(str, year, 4))
        {
            throw new BadTimeValueException("Year = "+ year);
        }
    
        if (! appendNumber(str, mon, 2))
        {
            throw new BadTimeValueException("Month = "+ mon);
        }
        
        if (! appendNumber(str, day, 2))
        {
            throw new BadTimeValueException("Day = "+ day);
        }
        
        if (! appendNumber(str, hour, 2))
        {
            throw new BadTimeValueException("Hour = "+ hour);
        }
    
        if (! appendNumber(str, minute, 2))
        {
            throw new BadTimeValueException("Minute = "+ minute);
        }
    
        // Seconds pass through unchanged because the offset is in whole minutes. Milliseconds are
        // not written here.
        if (! appendNumber(str, second, 2))
        {
            throw new BadTimeValueException("Second = "+ second);
        }
    }
    
    /** Computes the number of days in the indicated month.  Both parameter values are 1-based. */
    public static int daysInMonth(int month, int year)
    {
        // Gregorian rule: 2000 and 2024 are leap years, 1900 is not. A month outside 1..12 throws
        // ArrayIndexOutOfBoundsException.
        int days = DAYS_IN_MONTH[month - 1];
        
        // leap year adjustment
        if (month == 2 
                && (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)) {
            days++;
        }
        return(days);
    }
    
    // Returns 0 if the character at the specified index is a digit, 1 if it is a sign,
    // 2 if it is an uppercase Z, 3 if it's a period or comma, and 5 if it's otherwise and 4 if
    // it's at position end or after that.
    public static int classifyChar(int index, int end, String str)
    {
        if (index < end)
        {
            char ch = str.charAt(index);
            if (ch >= '0' && ch <= '9') return 0;
            if (ch == '.' || ch == ',') return 3;
            if (ch == '+' || ch == '-') return 1;
            if (ch == 'Z') return 2;
            return 5;
        }
        // Reading at or past end yields 4 instead of throwing, so callers can probe one position
        // beyond the string.
        return 4;
    }
    
    /** Parses only those portions of the representation that are available. */
    public static void parseGeneralizedTimeFields(String timeString, boolean canonical, GeneralizedTime fields)
    throws BadTimeFormatException
    {
        int end = timeString.length();
    
        try
        {
            // Year, month and day are mandatory in both modes and are not range-checked.
            // parseDigits throws NumberFormatException, which is turned into
            // BadTimeFormatException below.
            int year = parseDigits(0, 4, end, timeString);
            int mon = parseDigits(4, 2, end, timeString);
            int day = parseDigits(6, 2, end, timeString);
            int hour = 0;
            int mindiff = 0;
            int minute = 0;
            int second = 0;
            int millisecond = 0;
    
            int pos = 8;
            int charclass = classifyChar(pos, end, timeString);
    
            // Outside canonical mode hour, minute and second are each optional, but a missing one
            // ends the run: once charclass is not 0, no later field is read.
            if (charclass == 0) {
                hour = parseDigits(pos, 2, end, timeString);
                pos = 10;
                charclass = classifyChar(pos, end, timeString);
    
            } else if (canonical) {
               throw new BadTimeFormatException("position "+ pos +
                                                ": hour digits 'HH' " +
                                                "must be present in canonical encodings");
            }

            if (charclass == 0) {
                minute = parseDigits(pos, 2, end, timeString);
                pos = 12;
                charclass = classifyChar(pos, end, timeString);
    
            } else if (canonical) {
                throw new BadTimeFormatException("position "+ pos +
                                                 ": minute digits 'MM' " +
                                                 "must be present in canonical encodings");
            }

            if (charclass == 0) {
                second = parseDigits(pos, 2, end, timeString);
                pos = 14;
                charclass = classifyChar(pos, end, timeString);
    
            } else if (canonical) {
                throw new BadTimeFormatException("position "+ pos +
                                                 ": second digits 'SS' " +
                                                 "must be present in canonical encodings");
            }

            // parse fractional part
            if (charclass == 3) {

                if (canonical && timeString.charAt(pos) == ',') {
                    throw new BadTimeFormatException("position "+ pos +
                                                     ": canonical format must use '.' instead of ','");
                }

                // After skipping the separator, pos tells which unit the fraction belongs to: 9
                // after the day, 11 after the hour, 13 after the minute, 15 after the second.
                pos++;

                // Find the end of the fraction digits.
                int nextpos = pos;
                while (classifyChar(nextpos, end, timeString) == 0) 
                    ++nextpos;

                // Canonical fractions need at least one digit and no trailing zero. The pos ==
                // nextpos test comes first so the separator is never read as a last digit.
                if (canonical && (pos == nextpos
				   || timeString.charAt(nextpos-1) == '0')) {
                    throw new BadTimeFormatException("position "+ pos +
                                                     ": non significant bits cannot be present in " +
                                                     "the decimal part of canonical encodings");
                }

		int maxprecision, maxvalue;
                // maxvalue is the length of the unit in milliseconds minus one: a day, an hour, a
                // minute or a second, following the position worked out above.
                if (pos == 9) { // hour-specific precision
                    maxprecision = 7;
                    maxvalue = 24 * 3600 * 1000 - 1;

                } else if (pos == 11) { // minute-specific precision
                    maxprecision = 6;
                    maxvalue = 60 * 60 * 1000 - 1;

                } else if (pos == 13) { // second-specific precision
                    maxprecision = 4;
                    maxvalue = 60 * 1000 - 1;

                } else {
                    maxprecision = 3;
                    maxvalue = 1000 - 1;
                }

                // Use at most one digit more of precision than can be represented in the
                // milliseconds value.
                int digits = (nextpos - pos > maxprecision + 1)? maxprecision + 1: (nextpos - pos);
                // digits is never above 8, so the value fits in an int. Digits beyond maxprecision
                // + 1 are ignored, not rounded from. Outside canonical mode digits may be 0, which
                // gives a zero fraction.
                int allbits = parseDigits(pos, digits, end, timeString);

                // Scale short fractions up to maxprecision digits. Example: the second fraction
                // ".5" becomes 500.
                for (int m = 0; m < maxprecision - digits; m++) allbits *= 10;

                // Convert the fraction of the unit to milliseconds, rounding when the
                // digit sequence was longer than the maximum precision.
                switch (pos) {
                // These compute 8.64 * allbits, or 0.864 * allbits when rounding, in parts,
                // because multiplying by 864 first would overflow int for eight digits. Example:
                // ".5" after the day is 5000000, giving 43200000 ms (12 hours).
                case 9:
                     if (digits > maxprecision) {
                     allbits = (4* allbits) / 5 + (8 * allbits) / 125 + ((4 * allbits) % 5 * 25 + (8 * allbits) % 125 + 62) / 125;
                     } else allbits = 8 * allbits + (16 * allbits + 12) / 25;
                     break;

                case 11:
                     // Example: the hour fraction ".25" is 250000, and (18 * 250000 + 2) / 5 gives
                     // 900000 ms, which is 15 minutes.
                     if (digits > maxprecision) allbits = (9 * allbits + 12) / 25;
                     else allbits = (18 * allbits + 2) / 5;
                     break;

                case 13:
                     // Example: the minute fraction ".5" is 5000, and times 6 gives 30000 ms.
                     if (digits > maxprecision) allbits = (3 * allbits + 2) / 5;
                     else allbits = 6 * allbits;
                     break;

                default:
                     // Example: ".1235" rounds to 124 ms and ".1234" to 123.
                     if (digits > maxprecision) allbits = (allbits + 5) / 10;
                     break;
                }

                // clamp to the largest representable value
                if (allbits > maxvalue) allbits = maxvalue;

                // Rounding can reach one full unit, e.g. ".9999" seconds gives 1000 before the
                // clamp to 999. millisecond keeps only the sub-second part.
                millisecond = allbits % 1000;

                // Carry the whole units of the fraction into the coarser fields.
                if (pos <= 13) {
                    // The fields that receive a carry were absent and so still 0, and allbits is
                    // below one unit, so no field exceeds its range.
                    allbits /= 1000;
                    second += allbits % 60;
                }
                if (pos <= 11) {
                    allbits /= 60;
                    minute += allbits % 60;
                }
                if (pos <= 9) hour += allbits / 60 % 24;

                // Set char class to the next char.
                charclass = classifyChar(nextpos, end, timeString);
                pos = nextpos;
            }

            // parse time zone information
            boolean universal = false;
            // In canonical mode only 'Z' is accepted. This test precedes the offset branch, so a
            // canonical string with an offset is rejected.
            if (charclass == 2) {
                universal = true;
                pos++;

            } else if (canonical) {
                throw new BadTimeFormatException("position "+ pos +
                                                 ": UTC format with 'Z' is required in " +
                                                 "canonical encodings");

            } else if (charclass == 1) {

                // The offset needs exactly four digits HHMM, e.g. "-0530" gives -330. Its parts
                // are not range-checked.
                boolean negative = (timeString.charAt(pos) == '-');

                pos++;
                mindiff = 60 * parseDigits(pos, 2, end, timeString) +
                          parseDigits(pos + 2, 2, end, timeString);

                if (negative) mindiff = - mindiff;
                pos += 4;

            } else if (charclass != 4) {
                // End of string (class 4) is accepted outside canonical mode: a local time with no
                // zone, universal false and mindiff 0.
                throw new BadTimeFormatException("position "+ pos +
                                                 ": unexpected character '"+ timeString.charAt(pos) +"'");
            }

            // Rejects anything after the zone, such as a second 'Z' or a fifth offset digit.
            if (pos != end) {
                throw new BadTimeFormatException("position "+ end +
                                                 ": unexpected extra characters");
            }

            // Fields are written only after every check has passed, so a rejected string leaves
            // fields unchanged.
            fields.setYear(year);
            fields.setMonth(mon);
            fields.setDay(day);
            fields.setHour(hour);
            fields.setMinute(minute);
            fields.setSecond(second);
            fields.setMinuteDifferential(mindiff);
            fields.setMillisecond(millisecond);
            fields.setIsUTCTime(universal);

        } catch (NumberFormatException nfe) {
            // Callers see only BadTimeFormatException, carrying the position given by parseDigits.
            throw new BadTimeFormatException(nfe.getMessage());
        }
    }
    
    /** Parses only those portions of the representation that are available. */
    public static void parseUTCTimeFields(String timeString, boolean canonical, UTCTime fields)
    throws BadTimeFormatException
    {
        int end = timeString.length();
    
        try
        {
            // The year is taken as the two digits written, with no century added. Hour and minute
            // are mandatory even outside canonical mode; only seconds are optional.
            int year = parseDigits(0, 2, end, timeString);
            int mon = parseDigits(2, 2, end, timeString);
            int day = parseDigits(4, 2, end, timeString);
            int hour = parseDigits(6, 2, end, timeString);
            int minute = parseDigits(8, 2, end, timeString);
    
            int pos = 10;
            int charclass = classifyChar(pos, end, timeString);
    
            int second = 0;
    
            if (charclass == 0)
            {
                second = parseDigits(pos, 2, end, timeString);
                pos = 12;
                charclass = classifyChar(pos, end, timeString);
            }
            else if (canonical)
            {
                throw new BadTimeFormatException("position "+ pos +
                              ": second digits 'SS' must be present in canonical encodings");
            }
    
            int mindiff = 0;
    
            if (charclass == 2) pos++;
            else if (canonical)
        {
        throw new BadTimeFormatException("position "+ pos +
                                ": UTC format with 'Z' is required in canonical encodings");
         }
            else if (charclass == 1)
            {              
                boolean negative = (timeString.charAt(pos) == '-');
    
                pos++;
                mindiff = 60 * parseDigits(pos, 2, end, timeString) + 
                          parseDigits(pos + 2, 2, end, timeString);
                    
                if (negative) mindiff = - mindiff;
                pos += 4;
            }
            else if (charclass == 4)
            {
                // Unlike GeneralizedTime, a UTCTime must always end with 'Z' or an offset.
                throw new BadTimeFormatException("position "+ pos +
                              ": unexpected end of string");
            }
            else
            {
                throw new BadTimeFormatException("position "+ pos +
                              ": unexpected character '"+
                              timeString.charAt(pos) +"'");
            }
    
            if (pos != end)
            {
                throw new BadTimeFormatException("position "+ end +
                              ": unexpected extra characters");
            }
    
            // Fields are set only after the whole string has been accepted.
            fields.setYear(year);
            fields.setMonth(mon);
            fields.setDay(day);
            fields.setHour(hour);
            fields.setMinute(minute);
            fields.setSecond(second);
            fields.setMinuteDifferential(mindiff);
        }
        catch (NumberFormatException nfe)
        {
            throw new BadTimeFormatException(nfe.getMessage());
        }
    }
    
    // Parses length decimal digits starting at startpos into a positive integer.
    // If the digits would extend past endpos or a character is not a decimal digit,
    // a NumberFormatException is thrown.
    public static int parseDigits(int startpos, int length, int endpos, String charbuf)
    throws NumberFormatException
    {
        // Checked before reading, so a short string fails with a position message instead of
        // StringIndexOutOfBoundsException. Lengths up to 9 keep total inside int; callers use at
        // most 8.
        if (startpos + length > endpos)
        {
            throw new NumberFormatException("position "+ endpos +
                          ": need more digits");
        }
    
        int total = 0;
    
        for (int n = 0; n < length; n++)
        {
            int pos = startpos + n;
    
            char ch = charbuf.charAt(pos);
            int digval = Character.digit(ch, 10);
    
            if (digval == -1)
            {
                throw new NumberFormatException("position "+ pos +
                             ": unexpected character '"+ ch +"'");
            }
    
            total = total * 10 + digval;
        }
    
        return total;
    }
    
    /**
     * Parse a {@link String} of characters in canonical GeneralizedTime format, filling in those
     * fields corresponding to all of the available information in the string.
     * 
     * @param   charbuf             A buffer containing the character representation
     *                              of the value
     * @param   fields              This argument will contain the field-by-field values
     *                              of the time parsed from the string.
     * @return                      The {@code fields} argument,
     *                              filled in with the values in the string.
     * @exception   BadTimeFormatException
     *                              If the representation of the time value could not be parsed correctly.
     *                              The exception's argument string gives further details.
     **/
    public static GeneralizedTime parseCanonicalGeneralizedTime(String charbuf, GeneralizedTime fields)
    throws BadTimeFormatException
    {
        parseGeneralizedTimeFields(charbuf, true, fields);
        return fields;
    }
    
    /**
     * Parse a {@link String} of characters in canonical UTCTime format, filling in those
     * fields corresponding to all of the available information in the string.
     * 
     * @param   charbuf             A buffer containing the character representation
     *                              of the value
     * @param   fields              This argument will contain the field-by-field values
     *                              of the time parsed from the string.
     * @return                      The {@code fields} argument,
     *                              filled in with the values in the string.
     * @exception   BadTimeFormatException
     *                              If the representation of the time value could not be parsed correctly.
     *                              The exception's argument string gives further details.
     **/
    public static UTCTime parseCanonicalUTCTime(String charbuf, UTCTime fields)
    throws BadTimeFormatException
    {
        parseUTCTimeFields(charbuf, true, fields);
        return fields;
    }
    
    /**
     * Parse a {@link String} of characters in GeneralizedTime format, filling in those
     * fields corresponding to all of the available information in the string.
     * @param   charbuf             A buffer containing the character representation
     *                              of the value
     * @param   fields              This argument will contain the field-by-field values
     *                              of the time parsed from the string.
     * @return                      The {@code fields} argument,
     *                              filled in with the values in the string.
     * @exception   BadTimeFormatException
     *                              If the representation of the time value could not be parsed correctly.
     *                              The exception's argument string gives further details.
     **/
    public static GeneralizedTime parseGeneralizedTime(String charbuf, GeneralizedTime fields)
    throws BadTimeFormatException
    {
        parseGeneralizedTimeFields(charbuf, false, fields);
        return fields;
    }
    
    /**
     * Parse a {@link String} of characters in UTCTime format, filling in those
     * fields corresponding to all of the available information in the string.
     * @param   charbuf             A buffer containing the character representation
     *                              of the value
     * @param   fields              This argument will contain the field-by-field values
     *                              of the time parsed from the string.
     * @return                      The {@code fields} argument,
     *                              filled in with the values in the string.
     * @exception   BadTimeFormatException
     *                              If the representation of the time value could not be parsed correctly.
     *                              The exception's argument string gives further details.
     **/
    public static UTCTime parseUTCTime(String charbuf, UTCTime fields)
    throws BadTimeFormatException
    {
        parseUTCTimeFields(charbuf, false, fields);
        return fields;
    }
    
    /**
     * Formats UTCTime value in canonical format.
     * <P>
     * Canonical format must always end with 'Z' and must always have GMT time.  If the
     * minute differential is zero, this method delegates to {@link #formatUTCTime(UTCTime)}.
     * 
     * @param time                  A time that is being formatted
     * @return                      A string giving the formatted time.
     * @exception   BadTimeValueException
     *                              If one of the field values is outside of its valid range.
     *                              The exception's argument string gives further details.
     **/
    public static String formatCanonicalUTCTime(UTCTime time)
    throws BadTimeValueException
    {
        int mindiff = time.getMinuteDifferential();
        // A zero differential already formats as UTC with 'Z'.
        if (mindiff == 0) return formatUTCTime(time);
    
        StringBuffer str = new StringBuffer();
    
        // Converted to UTC with a two-digit year. Example: 00:30 on 1 January at +0100 becomes
        // 23:30 on 31 December of the previous year.
        appendUniversalTime(str, true, time, mindiff);
        str.append('Z');
        return(str.toString());
    }
    
    /**
     * Formats a {@link GeneralizedTime} value from its various
     * field values.  The resulting string is in canonical form and ends with 'Z'.
     * 
     * @param time                  A time value that is being formatted.
     * @return                      A string giving the formatted time.
     * @exception   BadTimeValueException
     *                              If the value is not UTC and has a zero minute differential,
     *                              or one of the field values is outside of its valid range.
     *                              The exception's argument string gives further details.
     **/
    public static String formatCanonicalGeneralizedTime(GeneralizedTime time)
    throws BadTimeValueException
    {
        if (time.getIsUTCTime()) return formatGeneralizedTime(time);
    
        int mindiff = time.getMinuteDifferential();
        // A value that is not UTC and has no offset is local time, which cannot be converted to
        // UTC.
        if (mindiff == 0) 
        {
            throw new BadTimeValueException("Time value must be in universal " +
                       "coordinated time format and must end with 'Z'");
        }
    
        StringBuffer str = new StringBuffer();
    
        appendUniversalTime(str, false, time, mindiff);
    
        final int msec = time.getMillisecond();
    
        if (msec > 0)
        {
            str.append('.');
            int precision = 3;
            int tail = msec;
        
            // Trailing zeros are dropped: 500 gives ".5", 120 gives ".12", 7 gives ".007". The
            // loop ends because msec > 0, and any value above 999 fails the width check below.
            while ((tail % 10) == 0)
            {
                tail /= 10;
                --precision;
            }
            
            if (! appendNumber(str, tail, precision))
            {
                throw new BadTimeValueException("Millisecond = "+ tail);
            }
        }
        else if (msec < 0)
        {
            throw new BadTimeValueException("Millisecond = "+ msec);
        }
    
        str.append('Z');
        return str.toString();
    }
    
    /**
     * Formats a {@link UTCTime} value from its various
     * field values.
     * @param time                  A time value that is being formatted.
     * @return                      A string giving the formatted time.
     * @exception   BadTimeValueException
     *                              If one of the field values is outside of its valid range.
     *                              The exception's argument string gives further details.
     **/
    public static String formatUTCTime(UTCTime time)
    throws BadTimeValueException
    {
        StringBuffer str = new StringBuffer();
    
        final int year = time.getYear();
        
        // Years of any size are cut to their last two digits, so 2024 and 24 both give "24".
        if (year < 0 || ! appendNumber(str, year % 100, 2))
        {
            throw new BadTimeValueException("Year = "+ year);
        }
    
        appendMonthToSecond(str, time);
    
        final int mindiff = time.getMinuteDifferential();
        
        // A non-zero offset is written as given, not converted to UTC.
        if (mindiff == 0) str.append('Z');
        else appendMinuteDifferential(str, mindiff);
    
        return(str.toString());
    }
    
    
    /**
     * Formats a {@link GeneralizedTime} value from its various field
     * values.
     * 
     * @param time                  A time value that is being formatted.
     * @return                      A string giving the formatted time.
     * @exception   BadTimeValueException
     *                              If one of the field values is outside of its valid range.
     *                              The exception's argument string gives further details.
     **/
    public static String formatGeneralizedTime(GeneralizedTime time)
    throws BadTimeValueException
    {
        StringBuffer str = new StringBuffer();
    
        final int year = time.getYear();
        
        // Only years 0..9999 fit the four digits.
        if (! appendNumber(str, year, 4))
        {
            throw new BadTimeValueException("Year = "+ year);
        }
    
        appendMonthToSecond(str, time);
        
        final int msec = time.getMillisecond();
        
        // Zero milliseconds writes no fraction at all.
        if (msec > 0)
        {
            str.append('.');
            int precision = 3;
            int tail = msec;
    
            while ((tail % 10) == 0)
            {
                tail /= 10;
                --precision;
            }
    
            if (! appendNumber(str, tail, precision))
            {
                throw new BadTimeValueException("Millisecond = "+ tail);
            }
        }
        else if (msec < 0)
        {
            throw new BadTimeValueException("Millisecond = "+ msec);
        }
    
        // A value that is not UTC with a zero differential gets no suffix, which denotes local
        // time.
        if (time.getIsUTCTime()) str.append('Z');
        else appendMinuteDifferential(str, time.getMinuteDifferential());
    
        return(str.toString());
    }
}
