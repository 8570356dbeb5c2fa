package com.obvivia.coders.oer;

import static com.obvivia.util.ExceptionDescriptor._bad_time;
import static com.obvivia.util.ExceptionDescriptor._cannot_happen;

import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

import java.io.IOException;

/**
 * This class provides methods for encoding and decoding ISO8601 strings
 * using the OER encoding rules.
 */
public class OerISO8601String
{
    // Indices of the ISO8601TimeInterface fields used here
    private static final int YEAR_FIELD = 1;
    private static final int MONTH_FIELD = 2;
    private static final int DAY_OF_MONTH_FIELD = 4;
    private static final int YEARS_FIELD = 1;
    private static final int MONTHS_FIELD = 2;
    private static final int WEEKS_FIELD = 3;
    private static final int DAYS_FIELD = 4;
    private static final int HOURS_FIELD = 7;
    private static final int MINUTES_FIELD = 8;
    private static final int SECONDS_FIELD = 9;
    private static final int FRACTION_DIGITS_FIELD = 10;
    private static final int FRACTIONAL_PART_FIELD = 11;
    private static final int TIME_DIFF_FIELD = 12;

    // Value of a field that is not set
    private static final int DATETIME_COMPONENT_UNDEFINED = Integer.MIN_VALUE;

    // *========================================================================
    // *
    // * utilities
    // *
    // *========================================================================

    public static void appendTimeZoneOffset(StringBuilder sb, ISO8601TimeInterface isoTime)
    {
        int tzMinutes = isoTime.get(TIME_DIFF_FIELD);
        int tzHours = tzMinutes / 60;
        int tzMinRemaining = tzMinutes % 60;
        if (tzMinutes < 0) {
            sb.append('-');
        } else {
            sb.append('+');
        }
        appendZeroPadded(sb, tzHours, 2);
        if (tzMinRemaining != 0) {
            sb.append(':');
            appendZeroPadded(sb, tzMinRemaining, 2);
        }
    }

    public static void appendFraction(StringBuilder sb, ISO8601TimeInterface isoTime)
    {
        int fractionalPart = isoTime.get(FRACTIONAL_PART_FIELD);
        int num_fdigits = isoTime.get(FRACTION_DIGITS_FIELD);
        sb.append(".");
        appendZeroPadded(sb, fractionalPart, num_fdigits);
    }

    public static void appendHours(StringBuilder sb, ISO8601TimeInterface imi)
    {
        appendZeroPadded(sb, imi.get(HOURS_FIELD), 2);
    }


    public static void appendHoursMinutes(StringBuilder sb, ISO8601TimeInterface imi)
    {
        appendHours(sb, imi);
        int minutes = imi.get(MINUTES_FIELD);
        sb.append(":");
        appendZeroPadded(sb, minutes, 2);
    }


    public static void appendZeroPadded(StringBuilder sb, int val, int width)
    {
        boolean isNeg = (val < 0);
        String s = Integer.toString(isNeg ? -val : val);
        int slen = s.length();
        for (int i = slen; i < width; ++i) {
            sb.append('0');
        }
        sb.append(s);
        return;
    }

    public static void appendTimeOfDay(StringBuilder sb, ISO8601TimeInterface imi)
    {
        /* sb = "hh:MM" */
        appendHoursMinutes(sb, imi);

        int sec = imi.get(SECONDS_FIELD);
        /* TIME => "hh:MM:ss" */
        sb.append(":");
        appendZeroPadded(sb, sec, 2);
    }

    public static void appendYear(StringBuilder sb, ISO8601TimeInterface imi)
    {
        /* YYYY */
        int year = imi.get(YEAR_FIELD);
        if (year < 0) {
            sb.append('-');
        } else if (year > 9999) {
            sb.append('+');
        }
        appendZeroPadded(sb, year, 4);
    }

    public static void appendYearMonth(StringBuilder sb, ISO8601TimeInterface imi)
    {
        appendYear(sb, imi);
        int month = imi.get(MONTH_FIELD);
        sb.append("-");
        appendZeroPadded(sb, month, 2);
    }


    // *========================================================================
    // *
    // * decoding
    // *
    // *========================================================================

    /**
     * Public interface to decode ISO8601String or subclass, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static ISO8601String decode
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        asn1value.setValue(coder.decodeChars(in, -1));
        return asn1value;
    }



    /**
     * Public interface to decode ISO8601Date, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeDate
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeDateFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendYearMonth(builder, isoTime);
        int day = isoTime.get(DAY_OF_MONTH_FIELD);
        builder.append("-");
        appendZeroPadded(builder, day, 2);
        asn1value.setValue(builder.toString());

    }


    /**
     * Public interface to decode ISO8601DateTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeDateTime
    (OerCoder coder, InputBitStream in, ISO8601String asn1value,
    	int date_case, int time_case, int num_fdigits, boolean useZ)
    		throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        StringBuilder builder = new StringBuilder();

        switch (date_case) {
        case 1: {               /* YEAR */
            long year = coder.decodeUnrestrictedSignedInteger(in);
            isoTime.set(YEAR_FIELD, (int) year);
            appendYear(builder, isoTime);
            break;
        }
        case 2: {               /* YEAR_MONTH */
            decodeYearMonthFields(coder, in, isoTime);
            appendYearMonth(builder, isoTime);
            break;
        }
        case 3: {               /* DATE */
            decodeDateFields(coder, in, isoTime);
            appendYearMonth(builder, isoTime);
            int dayOfMonth = isoTime.get(DAY_OF_MONTH_FIELD);
            builder.append("-");
            appendZeroPadded(builder, dayOfMonth, 2);
            break;
        }
        default: // cannot happen
            throw new DecoderException(_cannot_happen, null,
                                       "unrecognized date_case " + date_case);
        } // switch (date_case)

        builder.append("T"); // time separator

        switch (time_case) {
        case 1: {               /* HOURS */
            decodeHoursFields(coder, in, isoTime);
            appendHours(builder, isoTime);
            if (useZ) builder.append("Z");
            break;
        }
        case 2: {               /* HOURS_DIFF */
            decodeHoursDiffFields(coder, in, isoTime);
            appendHours(builder, isoTime);
            appendTimeZoneOffset(builder, isoTime);
            break;
        }
        case 3: {               /* HOURS_MINUTES */
            decodeHoursMinutesFields(coder, in, isoTime);
            appendHoursMinutes(builder, isoTime);
            if (useZ) builder.append("Z");
            break;
        }
        case 4: {               /* HOURS_MINUTES_DIFF */
            decodeHoursMinutesDiffFields(coder, in, isoTime);
            appendHoursMinutes(builder, isoTime);
            appendTimeZoneOffset(builder, isoTime);
            break;
        }
        case 5: {               /* TIME_OF_DAY */
            decodeTimeOfDayFields(coder, in, isoTime);
            appendTimeOfDay(builder, isoTime);
            if (useZ) builder.append("Z");
            break;
        }
        case 6: {               /* TIME_OF_DAY_DIFF */
            decodeTimeOfDayDiffFields(coder, in, isoTime);
            appendTimeOfDay(builder, isoTime);
            appendTimeZoneOffset(builder, isoTime);
            break;
        }
        case 7: {               /* TIME_OF_DAY_FRACT */
            decodeTimeOfDayFractionFields(coder, in, isoTime, num_fdigits);
            appendTimeOfDay(builder, isoTime);
            appendFraction(builder, isoTime);
            if (useZ) builder.append("Z");
            break;
        }
        case 8: {               /* TIME_OF_DAY_DIFF_FRACT */
            decodeTimeOfDayFractionDiffFields(coder, in, isoTime, num_fdigits);
            appendTimeOfDay(builder, isoTime);
            appendFraction(builder, isoTime);
            appendTimeZoneOffset(builder, isoTime);
            break;
        }
        default: // cannot happen
            throw new DecoderException(_cannot_happen, null,
                                       "unrecognized time_case " + time_case);
        } // switch (time_case)
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601Duration or subclass, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeDuration
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        GenericISO8601Value imVal = coder.timeValue;

        imVal.clear();
        ISO8601TimeInterface duration = imVal.setDuration1();
        final int[] durnFields = {
            YEARS_FIELD, MONTHS_FIELD, WEEKS_FIELD,
            DAYS_FIELD, HOURS_FIELD, MINUTES_FIELD, SECONDS_FIELD
        };
        final boolean[] presence = {
            false, false, false, false, false, false, false, false
        };

        for (int i = 0; i < 8; i++) {
            presence[i] = in.readBit();
        }

        int last_defined = 6;
        while (last_defined >= 0 && presence[last_defined] == false)
            last_defined--;
        if (last_defined < 0) // no component present: years is set to 0
            last_defined = 0;

        for (int i = 0 ; i <= last_defined; i++) {
            int value = 0;
            if (presence[i] == true) {
                value = (int) coder.decodeUnrestrictedUnsignedInteger(in);
            } else if (i == 2) { // weeks
                value = DATETIME_COMPONENT_UNDEFINED;
            }
            duration.set(durnFields[i], value);
        }
        if (presence[7] == true) { // fractional part is present
            int value = (int) coder.decodeUnrestrictedUnsignedInteger(in);
            duration.set(FRACTION_DIGITS_FIELD, value);
            value = (int) coder.decodeUnrestrictedUnsignedInteger(in);
            duration.set(FRACTIONAL_PART_FIELD, value);
        }

        try {
            String isoDuration = ISO8601TimeFormat.
            							formatISO8601Duration(duration, false);
            asn1value.setValue(isoDuration);
        } catch (BadTimeValueException e) {
            throw new DecoderException(_bad_time, null, e.toString());
        }
    }


    /**
     * Public interface to decode ISO8601HoursTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeHours
    (OerCoder coder, InputBitStream in, ISO8601String asn1value, boolean useZ) 
    		throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeHoursFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendHours(builder, isoTime);
        if (useZ) builder.append("Z");
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601HoursDiffTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeHoursDiff
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeHoursDiffFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendHours(builder, isoTime);
        appendTimeZoneOffset(builder, isoTime);
        asn1value.setValue(builder.toString());
    }

    /**
     * Public interface to decode ISO8601HoursMinutesTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeHoursMinutes
    (OerCoder coder, InputBitStream in, ISO8601String asn1value, boolean useZ) 
    		throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeHoursMinutesFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendHoursMinutes(builder, isoTime);
        if (useZ) builder.append("Z");
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601HoursMinutesDiffTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeHoursMinutesDiff
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeHoursMinutesDiffFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendHoursMinutes(builder, isoTime);
        appendTimeZoneOffset(builder, isoTime);
        asn1value.setValue(builder.toString());
    }

    /**
     * Public interface to decode ISO8601TimeOfDayTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeTimeOfDay
    (OerCoder coder, InputBitStream in, ISO8601String asn1value, boolean useZ) 
    		throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeTimeOfDayFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendTimeOfDay(builder, isoTime);
        if (useZ) builder.append("Z");
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601TimeOfDayDiffTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeTimeOfDayDiff
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeTimeOfDayDiffFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendTimeOfDay(builder, isoTime);
        appendTimeZoneOffset(builder, isoTime);
        asn1value.setValue(builder.toString());
    }

    /**
     * Public interface to decode ISO8601TimeOfDayFractTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeTimeOfDayFraction
    (OerCoder coder, InputBitStream in, ISO8601String asn1value, 
    	int num_fdigits, boolean useZ) throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeTimeOfDayFractionFields(coder, in, isoTime, num_fdigits);
        StringBuilder builder = new StringBuilder();
        appendTimeOfDay(builder, isoTime);
        appendFraction(builder, isoTime);
        if (useZ) builder.append("Z");
        asn1value.setValue(builder.toString());
    }



    /**
     * Public interface to decode ISO8601TimeOfDayDiffFractTime, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeTimeOfDayFractionDiff
    (OerCoder coder, InputBitStream in, ISO8601String asn1value, int num_fdigits)
    		throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeTimeOfDayFractionDiffFields(coder, in, isoTime, num_fdigits);
        StringBuilder builder = new StringBuilder();
        appendTimeOfDay(builder, isoTime);
        appendFraction(builder, isoTime);
        appendTimeZoneOffset(builder, isoTime);
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601Year, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeYear
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        long year = coder.decodeUnrestrictedSignedInteger(in);
        isoTime.set(YEAR_FIELD, (int) year);
        StringBuilder builder = new StringBuilder();
        appendYear(builder, isoTime);
        asn1value.setValue(builder.toString());
    }


    /**
     * Public interface to decode ISO8601YearMonth, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param in         input stream
     * @param asn1value  value to be decoded (or subclass instance)
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void decodeYearMonth
    (OerCoder coder, InputBitStream in, ISO8601String asn1value) 
    	throws DecoderException, IOException
    {
        ISO8601TimeInterface isoTime = coder.resetTime();
        decodeYearMonthFields(coder, in, isoTime);
        StringBuilder builder = new StringBuilder();
        appendYearMonth(builder, isoTime);
        asn1value.setValue(builder.toString());
    }




    // *========================================================================
    // *
    // * encoding
    // *
    // *========================================================================



    /**
     * Public interface to encode ISO8601String or subclass, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encode
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        String  s = null;
        int crumbs = 0;
        try {
            s = ISO8601TimeFormat.formatCanonicalISO8601String(value);
            crumbs = coder.encodeChars(s, -1, out);
        } catch (BadTimeValueException e) {
            throw new EncoderException(_bad_time, null, e.getMessage());
        }
        return crumbs;
    }


    /**
     * Public interface to encode ISO8601Date, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeDate
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int year = requireField(isoTime, YEAR_FIELD);
        crumbs += coder.encodeUnrestrictedSignedInteger(year, out);
        int month = requireField(isoTime, MONTH_FIELD);
        crumbs += coder.writeInt(out, 1, month);
        int day = requireField(isoTime, DAY_OF_MONTH_FIELD);
        crumbs += coder.writeInt(out, 1, day);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601Duration, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeDuration
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        GenericISO8601Value imVal = coder.timeValue;
        ISO8601TimeInterface duration = imVal.getDuration1();
        if (duration == null) {
            throw new EncoderException(_bad_time, null, coder.cachedTimeString);
        }

        /*
         * encode preamble: a zero component is only flagged when no
         * smaller unit (other than the fraction) has been flagged
         */
        int octet1 = 0;
        if (isFieldDefined(duration, FRACTIONAL_PART_FIELD)) octet1 |= 0x01;
        if (isFieldDefined(duration, SECONDS_FIELD)) octet1 |= 0x02;
        if (isFieldDefined(duration, MINUTES_FIELD) &&
            (requireField(duration, MINUTES_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x04;
        }
        if (isFieldDefined(duration, HOURS_FIELD) &&
            (requireField(duration, HOURS_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x08;
        }
        if (isFieldDefined(duration, DAYS_FIELD) &&
            (requireField(duration, DAYS_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x10;
        }
        if (isFieldDefined(duration, WEEKS_FIELD) &&
            (requireField(duration, WEEKS_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x20;
        }
        if (isFieldDefined(duration, MONTHS_FIELD) &&
            (requireField(duration, MONTHS_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x40;
        }
        if (isFieldDefined(duration, YEARS_FIELD) &&
            (requireField(duration, YEARS_FIELD) != 0 || (octet1 >> 1) == 0)) {
            octet1 |= 0x80;
        }
        if ((octet1 & 0x20) != 0) { // weeks specified
            if ((octet1 & 0xde) != 0) {
                octet1 &= ~0xde; // weeks exclude all other units
            }
        }
        out.write(octet1);
        crumbs += 8;
        if ((octet1 & 0x80) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, YEARS_FIELD), out);
        }
        if ((octet1 & 0x40) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, MONTHS_FIELD), out);
        }
        if ((octet1 & 0x20) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, WEEKS_FIELD), out);
        }
        if ((octet1 & 0x10) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, DAYS_FIELD), out);
        }
        if ((octet1 & 0x08) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, HOURS_FIELD), out);
        }
        if ((octet1 & 0x04) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, MINUTES_FIELD), out);
        }
        if ((octet1 & 0x02) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, SECONDS_FIELD), out);
        }
        if ((octet1 & 0x01) != 0) {
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, FRACTION_DIGITS_FIELD), out);
            crumbs += coder.encodeUnrestrictedUnsignedInteger(requireField(duration, FRACTIONAL_PART_FIELD), out);
        }
        return crumbs;
    }


    /**
     * Public interface to encode ISO8601Hours, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeHours
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        return crumbs;
    }


    /**
     * Public interface to encode ISO8601HoursDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeHoursDiff
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int tzoff = requireField(isoTime, TIME_DIFF_FIELD);
        crumbs += coder.writeInt(out, 2, tzoff);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601HoursMinutes, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeHoursMinutes
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601HoursMinutesDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeHoursMinutesDiff
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        int tzoff = requireField(isoTime, TIME_DIFF_FIELD);
        crumbs += coder.writeInt(out, 2, tzoff);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601TimeOfDay, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeTimeOfDay
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        int seconds = requireField(isoTime, SECONDS_FIELD);
        crumbs += coder.writeInt(out, 1, seconds);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601TimeOfDayDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeTimeOfDayDiff
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        int seconds = requireField(isoTime, SECONDS_FIELD);
        crumbs += coder.writeInt(out, 1, seconds);
        int tzoff = requireField(isoTime, TIME_DIFF_FIELD);
        crumbs += coder.writeInt(out, 2, tzoff);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601TimeOfDayFract, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeTimeOfDayFraction
    (OerCoder coder, ISO8601String value, OutputBitStream out, int num_fdigits)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        int seconds = requireField(isoTime, SECONDS_FIELD);
        crumbs += coder.writeInt(out, 1, seconds);
        int fractional_part = requireField(isoTime, FRACTIONAL_PART_FIELD);
        int frdigits = requireField(isoTime, FRACTION_DIGITS_FIELD);
        if (frdigits > num_fdigits) {
            while (frdigits > num_fdigits) {
                fractional_part = fractional_part / 10;
                frdigits--;
            }
        } else if (frdigits < num_fdigits) {
            while (frdigits < num_fdigits) {
                fractional_part = fractional_part * 10;
                frdigits++;
            }
        }

        crumbs += coder.encodeUnrestrictedUnsignedInteger(fractional_part, out);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601TimeOfDayDiffFract, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeTimeOfDayFractionDiff
    (OerCoder coder, ISO8601String value, OutputBitStream out, int num_fdigits)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int hours = requireField(isoTime, HOURS_FIELD);
        crumbs += coder.writeInt(out, 1, hours);
        int minutes = requireField(isoTime, MINUTES_FIELD);
        crumbs += coder.writeInt(out, 1, minutes);
        int seconds = requireField(isoTime, SECONDS_FIELD);
        crumbs += coder.writeInt(out, 1, seconds);
        int fractional_part = requireField(isoTime, FRACTIONAL_PART_FIELD);
        int frdigits = requireField(isoTime, FRACTION_DIGITS_FIELD);
        if (frdigits > num_fdigits) {
            while (frdigits > num_fdigits) {
                fractional_part = fractional_part / 10;
                frdigits--;
            }
        } else if (frdigits < num_fdigits) {
            while (frdigits < num_fdigits) {
                fractional_part = fractional_part * 10;
                frdigits++;
            }
        }

        crumbs += coder.encodeUnrestrictedUnsignedInteger(fractional_part, out);
        int tzoff = requireField(isoTime, TIME_DIFF_FIELD);
        crumbs += coder.writeInt(out, 2, tzoff);
        return crumbs;
    }

    /**
     * Public interface to encode ISO8601Year, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeYear
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int year = requireField(isoTime, YEAR_FIELD);
        crumbs += coder.encodeUnrestrictedSignedInteger(year, out);
        return crumbs;
    }


    /**
     * Public interface to encode ISO8601YearMonth, using
     * Octet-aligned encoding rules
     *
     * @param coder      OER coder
     * @param value      value to be encoded (or subclass instance)
     * @param out        output stream
     *
     * @return the length of the encoding written
     *
     * @exception  EncoderException  thrown when an encoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static int encodeYearMonth
    (OerCoder coder, ISO8601String value, OutputBitStream out)
    						throws EncoderException, IOException
    {
        int crumbs = 0;
        coder.setTimeValue(value);
        ISO8601TimeInterface isoTime = coder.requireTime();
        int year = requireField(isoTime, YEAR_FIELD);
        crumbs += coder.encodeUnrestrictedSignedInteger(year, out);
        int mon = requireField(isoTime, MONTH_FIELD);
        crumbs += coder.writeInt(out, 1, mon);
        return crumbs;
    }

    // *=======================================================================
    // *
    // * field decoding helpers
    // *
    // *=======================================================================

    // ----------------------------------------------------------------------
    /*
     * Date field decoding.
     */
    public static void decodeDateFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int year, month, day;
        long tmp;
        tmp = coder.decodeUnrestrictedSignedInteger(in);
        year = (int) tmp;
        month = (int)  coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (month < 1 || month > 12) {
            throw new DecoderException(_bad_time, null, "month = " + month);
        }
        day = (int)  coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (day < 1 || day > 31) {
            throw new DecoderException(_bad_time, null, "day = " + day);
        }
        isoTime.set(YEAR_FIELD, year);
        isoTime.set(MONTH_FIELD, month);
        isoTime.set(DAY_OF_MONTH_FIELD, day);
    }

    // ----------------------------------------------------------------------
    /*
     * HoursDiff field decoding.
     */
    public static void decodeHoursDiffFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours, minutes;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decode2sComplementBinaryInteger(in, 2, false);
        if (minutes < -15 * 60 || minutes > 15 * 60) {
            throw new DecoderException(_bad_time, null, "minutes-diff = " + minutes);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(TIME_DIFF_FIELD, minutes);
    }

    // ----------------------------------------------------------------------
    /*
     * Hours field decoding.
     */
    public static void decodeHoursFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours;
        hours = (int)  coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        isoTime.set(HOURS_FIELD, hours);
    }



    // ----------------------------------------------------------------------
    /*
     * HoursMinutesDiff field decoding.
     */
    public static  void decodeHoursMinutesDiffFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours, minutes, minutes_diff;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        minutes_diff = (int) coder.decode2sComplementBinaryInteger(in, 2, false);
        if (minutes_diff < -15 * 60 || minutes_diff > 15 * 60) {
            throw new DecoderException(_bad_time, null, "minutes-diff = " + minutes_diff);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
        isoTime.set(TIME_DIFF_FIELD, minutes_diff);
    }


    // ----------------------------------------------------------------------
    /*
     * HoursMinutes field decoding.
     */
    public static void decodeHoursMinutesFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours, minutes;
        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
    }



    // ----------------------------------------------------------------------
    /*
     * TimeOfDayDiff field decoding.
     */
    public static void decodeTimeOfDayDiffFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours, minutes, seconds, minutes_diff;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        seconds = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (seconds < 0 || seconds > 60) {
            throw new DecoderException(_bad_time, null, "seconds = " + seconds);
        }
        minutes_diff = (int) coder.decode2sComplementBinaryInteger(in, 2, false);
        if (minutes_diff < -15 * 60 || minutes_diff > 15 * 60) {
            throw new DecoderException(_bad_time, null, "minutes-diff = " + minutes_diff);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
        isoTime.set(SECONDS_FIELD, seconds);
        isoTime.set(TIME_DIFF_FIELD, minutes_diff);
    }


    // ----------------------------------------------------------------------
    /*
     * TimeOfDayDiffFract field decoding.
     */
    public static void decodeTimeOfDayFractionDiffFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime, int num_fdigits)
    		throws DecoderException, IOException
    {
        int hours, minutes, seconds;
        int fractional_part, fraction_digits = num_fdigits, minutes_diff;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        seconds = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (seconds < 0 || seconds > 60) {
            throw new DecoderException(_bad_time, null, "seconds = " + seconds);
        }
        fractional_part = (int) coder.decodeUnrestrictedUnsignedInteger(in);
        if (fractional_part < 0) {
            throw new DecoderException(_bad_time, null, "fractional-part = " + fractional_part);
        }
        minutes_diff = (int) coder.decode2sComplementBinaryInteger(in, 2, false);
        if (minutes_diff < -15 * 60 || minutes_diff > 15 * 60) {
            throw new DecoderException(_bad_time, null, "minutes-diff = " + minutes_diff);
        }

        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
        isoTime.set(SECONDS_FIELD, seconds);
        isoTime.set(FRACTIONAL_PART_FIELD, fractional_part);
        isoTime.set(FRACTION_DIGITS_FIELD, fraction_digits);
        isoTime.set(TIME_DIFF_FIELD, minutes_diff);
    }


    // ----------------------------------------------------------------------
    /*
     * TimeOfDayFract field decoding.
     */
    public static void decodeTimeOfDayFractionFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime, int num_fdigits)
    		throws DecoderException, IOException
    {
        int hours, minutes, seconds;
        int fraction_digits = num_fdigits, fractional_part;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        seconds = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (seconds < 0 || seconds > 60) {
            throw new DecoderException(_bad_time, null, "seconds = " + seconds);
        }
        fractional_part = (int) coder.decodeUnrestrictedUnsignedInteger(in);
        if (fractional_part < 0) {
            throw new DecoderException(_bad_time, null, "fractional-part = " + fractional_part);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
        isoTime.set(SECONDS_FIELD, seconds);
        isoTime.set(FRACTIONAL_PART_FIELD, fractional_part);
        isoTime.set(FRACTION_DIGITS_FIELD, fraction_digits);
    }




    // ----------------------------------------------------------------------
    /*
     *  Time of day field decoding.
     */
    public static void decodeTimeOfDayFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int hours, minutes, seconds;

        hours = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (hours < 0 || hours > 24) {
            throw new DecoderException(_bad_time, null, "hours = " + hours);
        }
        minutes = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (minutes < 0 || minutes > 59) {
            throw new DecoderException(_bad_time, null, "minutes = " + minutes);
        }
        seconds = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (seconds < 0 || seconds > 60) {
            throw new DecoderException(_bad_time, null, "seconds = " + seconds);
        }
        isoTime.set(HOURS_FIELD, hours);
        isoTime.set(MINUTES_FIELD, minutes);
        isoTime.set(SECONDS_FIELD, seconds);
    }


    // ----------------------------------------------------------------------
    /*
     * Year-Month field decoding.
     */
    public static void decodeYearMonthFields
    (OerCoder coder, InputBitStream in, ISO8601TimeInterface isoTime)
    		throws DecoderException, IOException
    {
        int year, month;
        long tmp;

        tmp = coder.decodeUnrestrictedSignedInteger(in);
        year = (int) tmp;
        month = (int) coder.decodeNonNegativeBinaryInteger(in, 1, false);
        if (month < 1 || month > 12) {
            throw new DecoderException(_bad_time, null, "month = " + month);
        }
        isoTime.set(YEAR_FIELD, year);
        isoTime.set(MONTH_FIELD, month);
    }

    // ----------------------------------------------------------------------
    /*
     * Test definedness of a time field.
     */
    public static boolean isFieldDefined
    (ISO8601TimeInterface imt, int index)
    {
        return (imt.get(index) != DATETIME_COMPONENT_UNDEFINED) ? true : false;
    }

    // *========================================================================
    // *
    // * skipping routines
    // *
    // *========================================================================



    /**
     * Public interface to skip ISO8601String or subclass, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skip(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipChars(in, -1);
    }


    /**
     * Public interface to skip ISO8601Date, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipDate(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipUnrestrictedSignedInteger(in);
        coder.skipNonNegativeBinaryInteger(in, 1); // month
        coder.skipNonNegativeBinaryInteger(in, 1); // day
    }


    /**
     * Public interface to skip ISO8601DateTime, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipDateTime(OerCoder coder, InputBitStream in,
                                 int date_case, int time_case)
    		throws DecoderException, IOException
    {
        switch (date_case) {
        case 1: // YEAR
            skipYear(coder, in);
            break;
        case 2: // YEAR_MONTH
            skipYearMonth(coder, in);
            break;
        case 3: // DATE
            skipDate(coder, in);
            break;
        default: // cannot happen
            throw new DecoderException(_cannot_happen, null,
                                       "unrecognized date_case " + date_case);
        }
        switch(time_case) {
        case 1: // HOURS
            skipHours(coder, in);
            break;
        case 2: // HOURS_DIFF
            skipHoursDiff(coder, in);
            break;
        case 3: // HOURS_MINUTES
            skipHoursMinutes(coder, in);
            break;
        case 4: // HOURS_MINUTES_DIFF
            skipHoursMinutesDiff(coder, in);
            break;
        case 5: // TIME_OF_DAY
            skipTimeOfDay(coder, in);
            break;
        case 6: // TIME_OF_DAY_DIFF
            skipTimeOfDayDiff(coder, in);
            break;
        case 7: // TIME_OF_DAY_FRACT
            skipTimeOfDayFraction(coder, in);
            break;
        case 8: // TIME_OF_DAY_DIFF_FRACT
            skipTimeOfDayFractionDiff(coder, in);
            break;
        default:
            throw new DecoderException(_cannot_happen, null,
                                       "unrecognized time_case " + time_case);
        }
    }


    /**
     * Public interface to skip ISO8601Duration, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipDuration(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        boolean [] presence = {
            false, false, false, false, false, false, false, false
        };
        for (int i = 0; i < 8; i++) {
            presence[i] = in.readBit();
        }
        int last_defined = 6;
        while (last_defined >= 0 && presence[last_defined] == false)
            last_defined--;

        for (int i = 0; i <= last_defined; i++) {
            if (presence[i] == true) {
                coder.skipUnrestrictedUnsignedInteger(in);
            }
        }
        if (presence[7] == true) { // fractional part is present
            coder.skipUnrestrictedUnsignedInteger(in);
            coder.skipUnrestrictedUnsignedInteger(in);
        }
    }

    /**
     * Public interface to skip ISO8601Hours, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipHours(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
    }

    /**
     * Public interface to skip ISO8601HoursDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipHoursDiff(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skip2sComplementBinaryInteger(in, 2); // minutes_diff
        return;
    }

    /**
     * Public interface to skip ISO8601HoursMinutes, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipHoursMinutes(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
    }

    /**
     * Public interface to skip ISO8601HoursMinutesDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipHoursMinutesDiff(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
        coder.skip2sComplementBinaryInteger(in, 2); // minutes_diff
    }


    /**
     * Public interface to skip ISO8601TimeOfDay, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipTimeOfDay(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
        coder.skipNonNegativeBinaryInteger(in, 1); // seconds
    }


    /**
     * Public interface to skip ISO8601TimeOfDayDiff, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipTimeOfDayDiff(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
        coder.skipNonNegativeBinaryInteger(in, 1); // seconds
        coder.skip2sComplementBinaryInteger(in, 2); // minutes_diff
    }


    /**
     * Public interface to skip ISO8601TimeOfDayFract, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipTimeOfDayFraction(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
        coder.skipNonNegativeBinaryInteger(in, 1); // seconds
        coder.skipUnrestrictedUnsignedInteger(in); // fractional-part
    }


    /**
     * Public interface to skip ISO8601TimeOfDayDiffFract, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipTimeOfDayFractionDiff(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipNonNegativeBinaryInteger(in, 1); // hours
        coder.skipNonNegativeBinaryInteger(in, 1); // minutes
        coder.skipNonNegativeBinaryInteger(in, 1); // seconds
        coder.skipUnrestrictedUnsignedInteger(in); // fractional-part
        coder.skip2sComplementBinaryInteger(in, 2); // minutes_diff
    }


    /**
     * Public interface to skip ISO8601Year, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipYear(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipUnrestrictedSignedInteger(in);
    }



    /**
     * Public interface to skip ISO8601YearMonth, using
     * Octet-aligned encoding rules
     *
     * @param coder  OER coder
     * @param in     input stream
     *
     * @exception  DecoderException  thrown when a decoder error occurs
     * @exception  IOException       thrown when an I/O error occurs
     */
    public static void skipYearMonth(OerCoder coder, InputBitStream in)
    		throws DecoderException, IOException
    {
        coder.skipUnrestrictedSignedInteger(in);
        coder.skipNonNegativeBinaryInteger(in, 1); // month
    }

    // *=======================================================================
    // *
    // * field access
    // *
    // *=======================================================================


    public static int requireField(ISO8601TimeInterface imInt, int index)
    		throws EncoderException
    {
        int val = imInt.get(index);
        if (val == DATETIME_COMPONENT_UNDEFINED) {
            throw new EncoderException(_bad_time, null, "field undefined");
        }
        return val;
    }

}
