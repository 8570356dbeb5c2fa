/*
 * Converts ISO 8601 date, time, date-time, duration and interval strings, recurring ones included,
 * to and from PER bit streams. Each value falls into one of 53 numbered rows: 1..14 dates, 15..32
 * times of day, 33 date-time, 34..43 intervals, and 44..53 recurring intervals, which are the
 * interval rows plus 10. When the type's PERTime metadata supplies a non-zero main row, encodeTime
 * and decodeTime use the *ByRow methods and no row index goes on the wire. Otherwise the encoder
 * classifies the text, writes row indices, and the decoder reads them back and dispatches to the
 * self-describing decoders. encode, decode and skip also run validateTime when constraint checking
 * is on, and the two endpoints of an interval share a time difference through the coder's
 * reservedE..reservedH fields.
 */
package com.obvivia.coders.per;

import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601Duration;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.metadata.PERTime;
import com.obvivia.metadata.TimeInfo;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * All members are static. Encode methods return the number of bits they appended, which callers
 * add up, and decode methods append text to a shared StringBuilder. Every encoder and its matching
 * decoder must therefore handle the pieces in exactly the same order.
 */
public class PerISO8601String {

    /**
     * Has the same bit pattern as Integer.MIN_VALUE, the value that the duration and validation
     * code below treats as a missing component.
     */
    public static final int UNDEFINED = 0x80000000;

    /**
     * Encodes a date-time value using the given encoding rows.
     *
     * @param   coder            the context of encoding.
     * @param   value            the date-time value to encode.
     * @param   baos             the output bit stream used to collect encoding result.
     * @param   fractionalDigits the number of digits in the fraction part.
     * @param   dateRow          the row number in the table defining the encoding
     *                           of the date part.
     * @param   timeRow          the row number in the table defining the encoding
     *                           of the time part.
     *
     * @return  the number of bits written to baos.
     *
     * @throws  EncoderException if fails
     */
    public static int encodeDateTimeByRows(PerCoder coder, String value, OutputBitStream baos, int fractionalDigits, int dateRow, int timeRow)
            throws EncoderException {
        // The value must contain a 'T'; without one, indexOf returns -1 and substring(0, -1)
        // throws StringIndexOutOfBoundsException. Only the first 'T' is used as the split point.
        int tindex = value.indexOf('T');
        // Neither part gets a row index because both rows come from the type metadata;
        // decodeDateTimeByRows reads the date bits and then the time bits in this same order.
        int bits = encodeDateByRow(coder, value.substring(0, tindex), baos, dateRow);
        bits += encodeTimeByRow(coder, value.substring(tindex + 1), baos, fractionalDigits, timeRow);
        return bits;
    }

    public static int encodeDateTime(PerCoder coder, String value, OutputBitStream baos, int fractionalDigits)
            throws EncoderException {
        // This is the self-describing form used for main row 33 and for date-time endpoints of
        // intervals; like encodeDateTimeByRows, it needs a 'T' in the value.
        int tindex = value.indexOf('T');
        // isBasic=true makes encodeDate write its row index in 1..14, the range that
        // decodeDateFormatIndex reads back.
        int bits = encodeDate(coder, value.substring(0, tindex), baos, true);
        // skip=true selects the time-of-day layout that decodeTimeOfDay expects: a fraction flag,
        // an optional digit count, then the row minus 14 in 1..18.
        bits += encodeTimeValue(coder, value.substring(tindex + 1), baos, fractionalDigits, true);
        return bits;
    }

    /**
     * Classifies a date string into rows 1..14 from an optional sign, the run of leading digits
     * and the character after them. It then writes the row index and delegates the fields to
     * encodeDateByRow.
     */
    public static int encodeDate(PerCoder coder, String value, OutputBitStream baos, boolean isBasic)
            throws EncoderException {
        int row;
        int len;
        int offset;
        char ch = value.charAt(0);
        // A standalone date shares the main 1..53 row index with times and intervals. A date
        // inside a date-time or interval (isBasic) only needs 1..14, so the same row costs fewer
        // bits there.
        int maxRow = (isBasic) ? 14 : 53;
        boolean signed;
        // A leading sign marks an expanded year, so scanning starts past it; the signed rows are
        // the even member of each pair (2, 4, 6 ... 14).
        if (ch == '+' || ch == '-') {
            signed = true;
            offset = 1;
        } else {
            signed = false;
            offset = 0;
        }
        int numDigits = 0;
        // Stops at the first non-digit, leaving offset at the separator; for "2024-05-17",
        // numDigits is 4 and offset is 4, pointing at the first '-'.
        for (len = value.length(); offset < len; offset++) {
            ch = value.charAt(offset);
            if (Character.isDigit(ch)) {
                numDigits++;
            } else {
                break;
            }
        }
        // A year of more than four digits can only be written in expanded form, so "12345" is
        // treated as signed even without a sign and lands in row 4.
        if (numDigits > 4) {
            signed = true;
        }
        // Nothing follows the digits, so the value is a bare year: row 3 for four plain digits
        // such as "2024", row 4 when signed.
        if (offset == len) {
            if (signed) {
                /* "+YYYY", "-YYYY", "+YYYYY", "-YYYYY", "YYYYY"  */
                row = (signed) ? 4 : 3;
            } else {
            /* "YYYY" */
                row = 3;
            }
        } else {
            // A 'C' right after the digits marks a century: "20C" gives row 1 and "+20C" gives row
            // 2.
            if (value.charAt(offset) == 'C') {
                /* "YYc" */
                row = (signed) ? 2 : 1;
            } else if (value.charAt(offset) == '-') {
                // Steps past the hyphen so offset points at the second component; a trailing
                // hyphen such as "2024-" is rejected just below.
                offset++;
                if (len == offset) {
                    throw new EncoderException(ExceptionDescriptor._bad_time, null, "Unexpected end of value");
                }
                // Week forms are told apart by how much text remains from the 'W'. "2024-W05"
                // leaves 3 characters (row 11 or 12) and "2024-W05-3" leaves 5 (row 13 or 14); any
                // other length is rejected.
                if (value.charAt(offset) == 'W') {
                    int tmpLen = len - offset;
                    if (tmpLen == 3) {
                        /* "YYYY-Www" */
                        row = (signed) ? 12 : 11;
                    } else if (tmpLen == 5) {
                        /* "YYYY-Www-D" */
                        row = (signed) ? 14 : 13;
                    } else {
                        throw new EncoderException(ExceptionDescriptor._bad_time, null);
                    }
                } else if (value.indexOf('-', offset) > 0) {
                    /* "YYYY-MM-DD" or "+YYYY-MM-DD" */
                    row = (signed) ? 8 : 7;
                } else {
                    // A second hyphen was already taken above as year-month-day (row 7 or 8). With
                    // a single hyphen, the length of the second component decides: "2024-05"
                    // leaves 2 characters for year-month (row 5 or 6), "2024-123" leaves 3 for an
                    // ordinal day (row 9 or 10), and other lengths are rejected.
                    int tmpLen = len - offset;
                    if (tmpLen == 2) {
                        /* YYYY-MM or +YYYY-MM */
                        row = (signed) ? 6 : 5;
                    } else if (tmpLen == 3) {
                        /* YYYY-DDD  or +YYYY-DDD*/
                        row = (signed) ? 10 : 9;
                    } else {
                        throw new EncoderException(ExceptionDescriptor._bad_time, null);
                    }
                }
            } else {
                /* any other character: century row */
                row = 1;
            }
        }

        int bits = 0;
        try {
            // The row index precedes the fields so the decoder can choose the layout. For
            // "2024-05-17" that is 7 (in 1..53, or in 1..14 when basic), followed by the year tag,
            // year, month and day from encodeDateByRow; a coder failure is rewrapped as
            // EncoderException.
            bits += coder.encodeConstrainedWholeNumber(row, 1, maxRow, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        bits += encodeDateByRow(coder, value, baos, row);
        return bits;
    }

    /**
     * Writes a duration as an 8-bit presence mask followed by one bounded integer per present
     * component. A zero component is dropped when a smaller unit makes it redundant;
     * decodeDuration reads the same layout and restores the zeros.
     */
    public static int encodeDuration(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        ISO8601Duration durval;
        try {
            // Parsing is delegated to ISO8601Duration; a format error becomes a _bad_time
            // EncoderException that keeps the parser's message and its cause.
            durval = new ISO8601Duration();
            durval.setValue(value);
        } catch (BadTimeFormatException e) {
            EncoderException ee = new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
            throw EncoderException.wrapException(ee, e);
        }
        int years;
        int months;
        int weeks;
        int days;
        int hours;
        int minutes;
        int seconds;
        // Mask bits are 0x80 years, 0x40 months, 0x20 weeks, 0x10 days, 0x08 hours, 0x04 minutes,
        // 0x02 seconds and 0x01 fraction; Integer.MIN_VALUE from the getters means a component is
        // absent.
        int partFlag = 0;
        // weeks exclude all other components
        weeks = durval.getWeeks();
        // A week duration carries nothing else, so every other component is forced to absent and
        // only the weeks bit is set.
        if (weeks != Integer.MIN_VALUE) {
            partFlag |= 0x20;
            years = months = days = hours = minutes = seconds = Integer.MIN_VALUE;
        } else {
            // Components are checked from seconds upward, so partFlag already shows whether a
            // smaller unit is present when a zero is met, and such a zero is dropped. For
            // "P1DT0H30M", minutes set 0x04, the zero hours are dropped because partFlag is
            // non-zero, and days set 0x10, giving 0x14. A lone zero as in "P0D" is kept.
            seconds = durval.getSeconds();
            if (seconds != Integer.MIN_VALUE) {
                partFlag |= 0x2;
            }
            minutes = durval.getMinutes();
            if (minutes != Integer.MIN_VALUE) {
                if ((minutes == 0) && (partFlag != 0)) {
                    minutes = Integer.MIN_VALUE;
                } else {
                    partFlag |= 0x4;
                }
            }
            hours = durval.getHours();
            if (hours != Integer.MIN_VALUE) {
                if ((hours == 0) && (partFlag != 0)) {
                    hours = Integer.MIN_VALUE;
                } else {
                    partFlag |= 0x8;
                }
            }
            days = durval.getDays();
            if (days != Integer.MIN_VALUE) {
                if ((days == 0) && (partFlag != 0)) {
                    days = Integer.MIN_VALUE;
                } else {
                    partFlag |= 0x10;
                }
            }
            months = durval.getMonths();
            if (months != Integer.MIN_VALUE) {
                if ((months == 0) && (partFlag != 0)) {
                    months = Integer.MIN_VALUE;
                } else {
                    partFlag |= 0x40;
                }
            }
            years = durval.getYears();
            if (years != Integer.MIN_VALUE) {
                if ((years == 0) && (partFlag != 0)) {
                    years = Integer.MIN_VALUE;
                } else {
                    partFlag |= 0x80;
                }
            }
        }
        // The fraction is flagged only after the zero-dropping pass, so it never causes a zero
        // component to be dropped.
        ISO8601Duration.Fractional_part frac = durval.getFractional_part();
        if (frac != null) {
            partFlag |= 0x1;
        }

        // The count starts at 8 for the mask byte written below.
        int bits = 8;
        try {
            // A mask with only the fraction bit set has no component to attach the fraction to, so
            // the value is refused before anything is written.
            if (partFlag == 0x1) {
                throw new BadTimeFormatException("orphaned fractional part");
            }
            // Components follow in fixed order from years down to seconds, each only when its
            // field is not absent, which is the order decodeDuration reads them in.
            baos.write(partFlag);
            // set the components present in the duration value
            if (years != Integer.MIN_VALUE) {
                // Each component goes through encodeBoundedInt, so a value outside its usual range
                // still encodes through the unconstrained escape. The usual ranges are years, days
                // and hours 0..31, months 0..15, and weeks, minutes and seconds 0..63.
                bits += encodeBoundedInt(coder, years, 0, 31, baos);
            }
            if (months != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, months, 0, 15, baos);
            }
            if (weeks != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, weeks, 0, 63, baos);
            }
            if (days != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, days, 0, 31, baos);
            }
            if (hours != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, hours, 0, 31, baos);
            }
            if (minutes != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, minutes, 0, 63, baos);
            }
            if (seconds != Integer.MIN_VALUE) {
                bits += encodeBoundedInt(coder, seconds, 0, 63, baos);
            }
            // The fraction is written as its digit count (1..3) and then its value. When
            // compatibility option 128 is set, the value's constrained range starts at 1 instead
            // of 0; decodeDuration applies the same switch.
            if (frac != null) {
                bits += encodeBoundedInt(coder, frac.getDigits(), 1, 3, baos);
                int minval = coder.getCompatibility(128) ? 1 : 0;
                bits += encodeBoundedInt(coder, frac.getValue(), minval, 999, baos);
            }
            return bits;
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
    }

    /**
     * parseInt drops leading zeros, so "050" becomes 50; decodeTimeByRow restores them by padding
     * to the known digit count. Values above 999 take encodeBoundedInt's unconstrained escape.
     */
    public static int encodeFraction(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int frac = Integer.parseInt(value);
        return encodeBoundedInt(coder, frac, 0, 999, baos);
    }

    public static int encodeHours(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        // Only the first two characters are read, so every time layout must start with two hour
        // digits. 24 passes here; the end-of-day rules live in validateTimeOfDay.
        int hours = Integer.parseInt(value.substring(0, 2));
        try {
            checkRange(hours, 0, 24, "hours");
            return coder.encodeConstrainedWholeNumber(hours, 0, 24, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * Encodes an interval whose row (34..43) and component rows come from metadata, so no row
     * index is written. Date parts always use lowerRow, time parts use upperRow, and the two
     * halves are written in text order.
     */
    public static int encodeIntervalByRow(PerCoder coder, String value, OutputBitStream baos, int fractionalDigits,
                                   int row, int lowerRow, int upperRow)
            throws EncoderException {
        int bits = 0;

        // Row 37 is a bare duration with no '/', so the whole value goes to encodeDuration.
        if (row == 37) {
            return encodeDuration(coder, value, baos);
        }

        // Splits at the first '/'; every case below relies on exactly one separator being present.
        int index = value.indexOf('/');

        switch (row) {
            case 38:
                bits += encodeDateByRow(coder, value.substring(0, index), baos, lowerRow);
                bits += encodeDuration(coder, value.substring(index + 1), baos);
                break;
            case 39:
                bits += encodeTimeByRow(coder, value.substring(0, index), baos, fractionalDigits, upperRow);
                bits += encodeDuration(coder, value.substring(index + 1), baos);
                break;
            case 40:
                bits += encodeDateTimeByRows(coder, value.substring(0, index), baos, fractionalDigits, lowerRow, upperRow);
                bits += encodeDuration(coder, value.substring(index + 1), baos);
                break;
            case 41:
                bits += encodeDuration(coder, value.substring(0, index), baos);
                bits += encodeDateByRow(coder, value.substring(index + 1), baos, lowerRow);
                break;
            case 42:
                bits += encodeDuration(coder, value.substring(0, index), baos);
                bits += encodeTimeByRow(coder, value.substring(index + 1), baos, fractionalDigits, upperRow);
                break;
            case 43:
                bits += encodeDuration(coder, value.substring(0, index), baos);
                bits += encodeDateTimeByRows(coder, value.substring(index + 1), baos, fractionalDigits, lowerRow, upperRow);
                break;
            case 34:
                bits += encodeDateByRow(coder, value.substring(0, index), baos, lowerRow);
                bits += encodeDateByRow(coder, value.substring(index + 1), baos, lowerRow);
                break;
            case 35:
                // State 1 tells encodeTimeDifference to record the first endpoint's time
                // difference and move to state 2, so the second endpoint may omit its difference
                // and reuse the stored one. Resetting to 0 afterwards keeps later values from
                // inheriting it.
                coder.reservedE = 1;
                bits += encodeTimeByRow(coder, value.substring(0, index), baos, fractionalDigits, upperRow);
                bits += encodeTimeByRow(coder, value.substring(index + 1), baos, fractionalDigits, upperRow);
                coder.reservedE = 0;
                break;
            case 36:
                // Same pairing state as row 35, here around two date-times.
                coder.reservedE = 1;
                bits += encodeDateTimeByRows(coder, value.substring(0, index), baos, fractionalDigits, lowerRow, upperRow);
                bits += encodeDateTimeByRows(coder, value.substring(index + 1), baos, fractionalDigits, lowerRow, upperRow);
                coder.reservedE = 0;
                break;
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }
        return bits;
    }

    public static int encodeMinutes(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        // Minutes sit at characters 3..4 after "HH:". encodeHours runs first so hours precede
        // minutes on the wire: "08:45" writes 8 in 0..24, then 45 in 0..59.
        int minutes = Integer.parseInt(value.substring(3, 5));
        int bits = encodeHours(coder, value, baos);
        try {
            checkRange(minutes, 0, 59, "minutes");
            bits += coder.encodeConstrainedWholeNumber(minutes, 0, 59, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return bits;
    }

    /**
     * Classifies an interval string that has no metadata into rows 34..43, plus 10 when recurring,
     * by looking for 'P', 'T' and short runs of leading digits. It writes the row and any
     * recurrence count, then encodes both halves with the self-describing encoders.
     */
    public static int encodeRecurringInterval(PerCoder coder, String value, OutputBitStream baos,
                                       int fractionalDigits, boolean recurring)
            throws EncoderException {
        // -1 means the interval does not recur and makes encodeRecurrenceCount write no count
        // flag; 0 means unbounded repetition.
        long rcount = -1L;

        int newRow = 0;
        int index1 = 0;

        if (recurring) {
            // The search starts at index 1 to skip the leading 'R'; for "R5/2024-01-01/P1D" the
            // slash is at 2, so the count text is "5".
            index1 = value.indexOf('/', 1);
            if (index1 > 1) {
                rcount = Long.parseLong(value.substring(1, index1));
            } else {
                // For "R/..." the slash is at index 1, and the empty count is treated as
                // unbounded.
                rcount = 0L; // an infinite repetitive interval
            }
            // Moves index1 past the slash so it points at the first interval character; for
            // non-recurring values it stays 0.
            index1++;
            // Recurring rows are the plain interval rows plus 10, so "Date/Duration" becomes row
            // 48 instead of 38.
            newRow = 10;
        }
        // A second slash means two parts; without one, only the bare-duration case below applies.
        int index2 = value.indexOf('/', index1);
        int bits;
        if (index2 > 0) {
            /*
             *   "Duration/DateOrTime"
             *   or
             *   "Date_or_Time/Duration"
             *   or
             *   "Date_or_Time/Date_or_Time"
             */
            String startVal = value.substring(index1, index2);
            String endVal = value.substring(index2 + 1);
            // A leading 'P' puts the duration first. The end part is then classed as date-time if
            // it contains a 'T', as time if isShortYear finds fewer than four leading digits, and
            // otherwise as date.
            if (value.charAt(index1) == 'P') {
                /*
                 *  "Duration/Time" or "Duration/Date"
                 */
                if (endVal.indexOf('T') > 0) {
                    /* "Duration/DateTime" */
                    newRow += 43;
                    bits = 0;
                    bits += encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDuration(coder, startVal, baos);
                    bits += encodeDateTime(coder, endVal, baos, fractionalDigits);
                } else if (isShortYear(endVal)) {
                    /* "Duration/Time" */
                    newRow += 42;
                    // isShortYear separates "12:00", with two leading digits and so a time, from
                    // "2024-01-01", with four and so a date.
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDuration(coder, startVal, baos);
                    bits += encodeTimeValue(coder, endVal, baos, fractionalDigits, true);
                } else {
                    /* "Duration/Date" */
                    newRow += 41;
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDuration(coder, startVal, baos);
                    bits += encodeDate(coder, endVal, baos, true);
                }
            } else if (value.indexOf('P') > 0) {
                /* "Time/Duration" or "Date/Duration"  */
                if (startVal.indexOf('T') > 0) {
                    /* "DateTime/Duration" */
                    newRow += 40;
                    // This branch is reached only when the start does not begin with 'P' but a 'P'
                    // occurs later, so the duration is taken to be the end part and the start part
                    // decides the row.
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDateTime(coder, startVal, baos, fractionalDigits);
                    bits += encodeDuration(coder, endVal, baos);
                } else if (isShortYear(startVal)) {
                    /* "Time/Duration" */
                    newRow += 39;
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeTimeValue(coder, startVal, baos, fractionalDigits, true);
                    bits += encodeDuration(coder, endVal, baos);
                } else {
                    /* "Date/Duration" */
                    newRow += 38;
                    // For "R5/2024-01-01/P1D" this writes row 48, the count flag 1 and count 5,
                    // then the date with its 1..14 index 7, then the duration mask and fields.
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDate(coder, startVal, baos, true);
                    bits += encodeDuration(coder, endVal, baos);
                }
            } else {
                /* "Time1/Time2" or "Date1/Date2" */
                if (startVal.indexOf('T') > 0) {
                    /* "DateTime1/DateTime2" */
                    coder.reservedE = 1;
                    // Both endpoints share the pairing state described in encodeIntervalByRow, so
                    // the second date-time may leave out a time difference given by the first.
                    newRow += 36;
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDateTime(coder, startVal, baos, fractionalDigits);
                    bits += encodeDateTime(coder, endVal, baos, fractionalDigits);
                    coder.reservedE = 0;
                } else if (isShortYear(startVal)) {
                    /* "Time1/Time2" */
                    coder.reservedE = 1;
                    // "10:00+02/12:00" takes this path. The first time gets row 20 and stores +02;
                    // the second, "12:00", also gets row 20 because the state is 2, and it
                    // re-encodes the stored +02.
                    newRow += 35;
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeTimeValue(coder, startVal, baos, fractionalDigits, true);
                    bits += encodeTimeValue(coder, endVal, baos, fractionalDigits, true);
                    coder.reservedE = 0;
                } else {
                    /* "Date1/Date2" */
                    newRow += 34;
                    bits = encodeRecurrenceCount(coder, baos, newRow, rcount);
                    bits += encodeDate(coder, startVal, baos, true);
                    bits += encodeDate(coder, endVal, baos, true);
                }
            }
        } else if (value.charAt(index1) == 'P') {
            /* "Duration" */
            newRow += 37;
            // A single part starting with 'P' is a bare duration (row 37, or 47 when recurring).
            // The row is written here directly because there is no second part to classify.
            try {
                bits = coder.encodeConstrainedWholeNumber(newRow, 1, 53, baos);
            } catch (Exception e) {
                throw EncoderException.wrapException(e);
            }
            if (recurring) {
                // encodeRepeatedInterval writes the count flag and count from the "R<n>/" prefix
                // and subtracts 10 before encoding the duration. "R3/P1D" produces row 47, flag 1,
                // count 3, then the duration.
                bits += encodeRepeatedInterval(coder, value, baos, fractionalDigits,
                        newRow, 0, 0);
            } else {
                // With row 37, encodeIntervalByRow passes the whole value to encodeDuration.
                bits += encodeIntervalByRow(coder, value, baos, fractionalDigits,
                        newRow, 0, 0);
            }
        } else {
            // Anything else, such as a single part that is not a duration, is refused.
            throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }
        return bits;
    }

    /**
     * Writes the main row index (1..53) and then, for recurring intervals, a one-bit flag and an
     * unconstrained repetition count; decodeRecurrencePrefix reads the flag and count back.
     */
    public static int encodeRecurrenceCount(PerCoder coder, OutputBitStream baos, int row, long rcount)
            throws EncoderException {
        int bits;
        try {
            bits = coder.encodeConstrainedWholeNumber(row, 1, 53, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        // A negative count means the interval does not recur, and no flag is written. Zero writes
        // only a 0 flag (unbounded), and a positive count writes a 1 flag followed by the count.
        if (rcount >= 0) {
            bits++; // count of bits written by writing '1' or '0' flag
            try {
                if (rcount == 0) {
                    baos.writeBit(false);
                } else {
                    baos.writeBit(true);
                    bits += coder.encodeUnconstrainedWholeNumber(rcount, baos);
                }
            } catch (Exception e) {
                throw EncoderException.wrapException(e);
            }
        }
        return bits;
    }

    /**
     * Writes a one-bit escape and then the value: 0 plus a constrained number when min <= intval
     * <= max, otherwise 1 plus an unconstrained number. Out-of-range values therefore still
     * encode; hours of 40 with range 0..31 take the escape. The returned count includes the flag
     * bit, and decodeBoundedInt mirrors the layout.
     */
    public static int encodeBoundedInt(PerCoder coder, int intval, int min, int max, OutputBitStream baos)
            throws EncoderException {
        int bits;
        try {
            if ((intval < min) || (intval > max)) {
                baos.writeBit(true);
                bits = coder.encodeUnconstrainedWholeNumber(intval, baos);
            } else {
                baos.writeBit(false);
                bits = coder.encodeConstrainedWholeNumber(intval, min, max, baos);
            }
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        return bits + 1;
    }

    /**
     * Encodes a recurring interval whose row (44..53) comes from metadata or was already written
     * by encodeRecurringInterval. It writes the count flag and count from the "R<n>/" prefix, then
     * the interval using row - 10.
     */
    public static int encodeRepeatedInterval(PerCoder coder, String value, OutputBitStream baos,
                                      int fractionalDigits, int row, int lowerRow, int uppperRow)
            throws EncoderException {
        int ind1 = value.indexOf('/');
        int bits;
        try {
            // A slash at index 1 ("R/...") means no count and is written as a single 0 bit;
            // otherwise the digits between 'R' and the slash become the count.
            if (ind1 == 1) {
                baos.writeBit(false);
                bits = 1;
            } else {
                baos.writeBit(true);
                long rcount = Long.parseLong(value.substring(1, ind1));
                bits = 1 + coder.encodeUnconstrainedWholeNumber(rcount, baos);
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        // Only the text after the first slash is passed on, so the interval encoders never see the
        // prefix.
        String intval = value.substring(ind1 + 1);
        bits += encodeIntervalByRow(coder, intval, baos, fractionalDigits, row - 10, lowerRow, uppperRow);
        return bits;
    }

    /**
     * Writes the fields of time row 15..32 from fixed character positions: hours at 0..1, minutes
     * at 3..4, seconds at 6..7, then the row's fraction and time difference. The 'Z' rows write
     * nothing for the 'Z', because the row already implies it.
     */
    public static int encodeTimeByRow(PerCoder coder, String value, OutputBitStream baos, int fractionalDigits, int row)
            throws EncoderException {
        int bits;

        switch (row) {
            case 15: /* "HH" */
            case 16: /* "HHZ" */
                bits = encodeHours(coder, value, baos);
                break;
            case 17: /* "HH-DD" */
                bits = encodeHours(coder, value, baos);
                // The time difference begins right after the two hour digits, e.g. "+02" in
                // "10+02".
                bits += encodeTimeDifference(coder, value.substring(2), baos);
                break;
            case 18: /* "HH:MM" */
            case 19: /* "HH:MMZ" */
                bits = encodeMinutes(coder, value, baos);
                break;
            case 20: /* "HH:MM-DD" */
                bits = encodeMinutes(coder, value, baos);
                bits += encodeTimeDifference(coder, value.substring(5), baos);
                break;
            case 21: /* "HH:MM:SS" */
            case 22: /* "HH:MM:SSZ" */
                bits = encodeHourMinuteSecond(coder, value, baos);
                break;
            case 23: /* "HH:MM:SS-DD"*/
                bits = encodeHourMinuteSecond(coder, value, baos);
                bits += encodeTimeDifference(coder, value.substring(8), baos);
                break;
            case 24: /* "HH.ff" */
                bits = encodeHours(coder, value, baos);
                // The fraction digits start after "HH." at index 3 and run to the end of the
                // value.
                bits += encodeFraction(coder, value.substring(3), baos);
                break;
            case 25: /* "HH.ffZ" */
                bits = encodeHours(coder, value, baos);
                // The fraction ends at the 'Z', so "10.5Z" encodes a fraction of 5.
                bits += encodeFraction(coder, value.substring(3, value.indexOf('Z')), baos);
                break;
            case 26: /* "HH.ff-DD" */
                bits = encodeHours(coder, value, baos);
                // When a difference follows, only fractionalDigits shows where the fraction ends,
                // so it must equal the real digit count. For "10.5+02" with 1 digit, the fraction
                // is "5" (index 3 to 4) and the difference is "+02".
                int ind = fractionalDigits + 3;
                bits += encodeFraction(coder, value.substring(3, ind), baos);
                bits += encodeTimeDifference(coder, value.substring(ind), baos);
                break;
            case 27: /* "HH:MM.ff" */
                bits = encodeMinutes(coder, value, baos);
                bits += encodeFraction(coder, value.substring(6), baos);
                break;
            case 28: /* "HH:MM.ffZ" */
                bits = encodeMinutes(coder, value, baos);
                bits += encodeFraction(coder, value.substring(6, value.indexOf('Z')), baos);
                break;
            case 29: /* "HH:MM.ff-DD" */
                bits = encodeMinutes(coder, value, baos);
                // Same rule with the fraction starting after "HH:MM." at index 6.
                ind = fractionalDigits + 6;
                bits += encodeFraction(coder, value.substring(6, ind), baos);
                bits += encodeTimeDifference(coder, value.substring(ind), baos);
                break;
            case 30: /* "HH:MM:SS.ff" */
                bits = encodeHourMinuteSecond(coder, value, baos);
                bits += encodeFraction(coder, value.substring(9), baos);
                break;
            case 31: /* "HH:MM:SS.ffZ" */
                bits = encodeHourMinuteSecond(coder, value, baos);
                bits += encodeFraction(coder, value.substring(9, value.indexOf('Z')), baos);
                break;
            case 32: /* "HH:MM:SS.ff-DD" */
                bits = encodeHourMinuteSecond(coder, value, baos);
                // Same rule with the fraction starting after "HH:MM:SS." at index 9.
                ind = fractionalDigits + 9;
                bits += encodeFraction(coder, value.substring(9, ind), baos);
                bits += encodeTimeDifference(coder, value.substring(ind), baos);
                break;
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }
        return bits;
    }

    /**
     * Writes a time difference as a minutes-present bit, a sign (0 for '+', 1 otherwise), hours in
     * 0..15 and, only when minutes are non-zero, minutes in 1..59. decodeTimeZone reads it back as
     * "+HH" or "-HH:MM".
     */
    public static int encodeTimeDifference(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int sign;
        int diffhours;
        int diffminutes;
        // reservedE is the interval pairing state: 1 marks the first endpoint of a pair, and 2 the
        // second, with the first endpoint's sign, hours and minutes stored in reservedF, reservedG
        // and reservedH.
        int state = coder.reservedE;
        // An empty difference is accepted only for a second endpoint, which then repeats the
        // stored one; in any other state it is an error.
        if (value.length() == 0) {
            if (state == 2) {
                sign = coder.reservedF;
                diffhours = coder.reservedG;
                diffminutes = coder.reservedH;
            } else {
                throw new EncoderException(ExceptionDescriptor._bad_time, null, "TimeDifference is absent");

            }
        } else {
            // Any first character other than '+' counts as negative.
            sign = (value.charAt(0) == '+') ? 0 : 1;

            // "+05:30" splits at the colon into 5 and 30; without a colon, everything after the
            // sign is the hour count.
            int i1 = value.indexOf(':');
            if (i1 < 0) {
                diffhours = Integer.parseInt(value.substring(1));
                diffminutes = 0;
            } else {
                diffhours = Integer.parseInt(value.substring(1, i1));
                diffminutes = Integer.parseInt(value.substring(i1 + 1));
            }
            // The first endpoint stores its difference and advances the state, so encodeTimeValue
            // picks difference rows for the second endpoint even when its text has none.
            if (state == 1) {
                coder.reservedF = sign;
                coder.reservedG = diffhours;
                coder.reservedH = diffminutes;
                coder.reservedE = 2;
            }
        }
        try {
            int bits;
            // Zero minutes are not written at all, which is why the minutes range starts at 1.
            if (diffminutes > 0) {
                baos.writeBit(true); // at least one special bit is needed
            } else {
                baos.writeBit(false);
            }
            bits = 1;
            bits += coder.encodeConstrainedWholeNumber(sign, 0, 1, baos);
            checkRange(diffhours, 0, 15, "diffhours");
            bits += coder.encodeConstrainedWholeNumber(diffhours, 0, 15, baos);
            if (diffminutes > 0) {
                checkRange(diffminutes, 1, 59, "diffminutes");
                bits += coder.encodeConstrainedWholeNumber(diffminutes, 1, 59, baos);
            }
            return bits;
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    public static int encodeHourMinuteSecond(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits = encodeMinutes(coder, value, baos);
        // Seconds are at characters 6..7 after "HH:MM:", and 60 is accepted; hours and minutes are
        // written first by encodeMinutes.
        int secondSec = Integer.parseInt(value.substring(6, 8));
        try {
            checkRange(secondSec, 0, 60, "seconds");
            bits += coder.encodeConstrainedWholeNumber(secondSec, 0, 60, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return bits;
    }

    /**
     * Picks a time row 15..32 from the characters at positions 2, 5 and 8 and from how the
     * fraction ends. It writes the row in one of two layouts chosen by skip, then encodes the
     * fields with encodeTimeByRow.
     */
    public static int encodeTimeValue(PerCoder coder, String value, OutputBitStream baos,
                               int fractionalDigits, boolean skip)
            throws EncoderException {
        int row = 15;
        int bits;
        int len = value.length();
        int index;
        // Either '.' or ',' may introduce the fraction; index is where that separator sits, or -1
        // when there is none.
        if (value.indexOf('.') > 0) {
            index = value.indexOf('.');
        } else {
            index = value.indexOf(',');
        }
        char digits;
        if (index > 0) {
            int index2;
            // A '+' or '-' after the fraction marks a time difference; the search runs over the
            // whole value.
            if (value.indexOf('+') > 0) {
                index2 = value.indexOf('+');
            } else {
                index2 = value.indexOf('-');
            }
            if (index2 > 0) {
                // A fractionalDigits of 0 means the caller gave no digit count, so it is derived
                // from the text: "10.25+02" gives 5 - 2 - 1 = 2.
                if (fractionalDigits == 0) {
                    fractionalDigits = index2 - index - 1;
                }
                digits = 'D'; // a T.ffff-DD or T.ffff+DD formats
            } else if (value.charAt(len - 1) == 'Z') {
                if (fractionalDigits == 0) {
                    fractionalDigits = len - index - 2;
                }
                digits = 'Z'; // a T.ffffZ format
            } else {
                // A second interval endpoint in pairing state 2 gets a difference row even when
                // its text has no difference, so encodeTimeDifference will reuse the stored one.
                if (coder.reservedE == 2) {
                    digits = 'D'; // a T.fffff format
                } else {
                    digits = 'F'; // a T.fffff format
                }
                if (fractionalDigits == 0) {
                    fractionalDigits = len - index - 1;
                }
            }
        } else {
            // 'N' (no fraction) makes the switch below choose the non-fractional rows.
            digits = 'N';
        }
        // Character 2 follows the hours: ':' leads on to minutes, a sign to a difference, 'Z' to
        // UTC, and '.' or ',' to a fraction. For "12:30:45.123Z" the path is ':' then ':' then
        // '.', and digits 'Z' gives row 31.
        if (len > 2) {
            switch (value.charAt(2)) {
                case ':':
                    if (len > 5) {
                        char ch = value.charAt(5);
                        switch (ch) {
                            case ':':
                                if (len > 8) {
                                    ch = value.charAt(8);
                                    switch (ch) {
                                        case '+':
                                        case '-':
                                            row = 23;
                                            break; // case "HH:MM:SS-DD"
                                        case 'Z':
                                            row = 22;
                                            break; // case "HH:MM:SSZ"
                                        case '.':
                                        case ',':
                                            switch (digits) {
                                                case 'F':
                                                    row = 30; // case "HH:MM:SS.ff"
                                                    break;
                                                case 'Z':
                                                    row = 31; // case "HH:MM:SS.ffZ"
                                                    break;
                                                case 'D':
                                                    row = 32; // case "HH:MM:SS.ff-DD"
                                                    break;
                                            }
                                            break;
                                    }
                                } else {
                                    // Exactly "HH:MM:SS" maps to row 21, or to 23 when a stored
                                    // difference from the first endpoint will follow.
                                    row = (coder.reservedE == 2) ? 23 : 21;
                                }
                                break;
                            case '+':
                            case '-':
                                row = 20; // case "HH:MM-DD"
                                break;
                            case 'Z':
                                row = 19;  // case "HH:MMZ"
                                break;
                            case '.':
                            case ',':
                                switch (digits) {
                                    case 'F':
                                        row = 27;  // case "HH:MM.ff"
                                        break;
                                    case 'Z':
                                        row = 28;  // case "HH:MM.ffZ"
                                        break;
                                    case 'D':
                                        row = 29;  // case "HH:MM.ff-DD"
                                        break;
                                }
                                break;
                        }
                    } else {
                        // "HH:MM" with nothing after it gives row 18, or row 20 in pairing state
                        // 2.
                        row = (coder.reservedE == 2) ? 20 : 18;  // case "HH:MM-DD" or "HH:MM"
                    }
                    break;
                case '+':
                case '-':
                    row = 17; // case "HH-DD"
                    break;
                case 'Z':
                    row = 16; // case "HHZ"
                    break;
                case '.':
                case ',':
                    switch (digits) {
                        case 'N':
                            row = 15; // case "HH"
                            break;
                        case 'F':
                            row = 24; // case "HH.ff"
                            break;
                        case 'Z':
                            row = 25; // case "HH.ffZ"
                            break;
                        case 'D':
                            row = 26; // case "HH.ff-DD"
                            break;
                    }
                    break;
                default:
                    row = 15;
            }
        } else {
            // A value of at most two characters is bare hours: row 15, or row 17 in pairing state
            // 2.
            row = (coder.reservedE == 2) ? 17 : 15;
        }
        try {
            // With skip (inside date-time and interval values), a presence bit and an optional
            // digit count come before the row, which is sent as row - 14 in 1..18; decodeTimeOfDay
            // reads this order. Without skip (a standalone time), the row takes the main 1..53
            // index, and the digit count follows only when it is positive.
            if (skip) {
                bits = 0;
                if (fractionalDigits > 0) {
                    baos.writeBit(true);
                    bits += coder.encodeSemiconstrainedWholeNumber(fractionalDigits, 1, baos);
                } else {
                    baos.writeBit(false);
                }
                bits += 1;
                bits += coder.encodeConstrainedWholeNumber(row - 14, 1, 18, baos);
            } else {
                bits = coder.encodeConstrainedWholeNumber(row, 1, 53, baos);
                if (fractionalDigits > 0) {
                    bits += coder.encodeSemiconstrainedWholeNumber(fractionalDigits, 1, baos);
                }
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        // The fields use the possibly derived fractionalDigits, which rows 26, 29 and 32 need to
        // find where the fraction ends.
        bits += encodeTimeByRow(coder, value, baos, fractionalDigits, row);
        return bits;
    }

    /**
     * Writes a four-digit year as a 2-bit range tag followed by the year within that range. Tag 0
     * covers 2005..2020, tag 1 covers 2021 through 2275 (written in 2021..2276), tag 2 covers
     * 1749..2004, and tag 3 sends any other year as an unconstrained number. "2024" gives tag 1,
     * then 2024 in 2021..2276; decodeYear reverses this.
     */
    public static int encodeYear(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits;
        int year = Integer.parseInt(value);
        try {
            if (year > 2004 && year < 2021) {
                bits = coder.encodeConstrainedWholeNumber(0, 0, 3, baos);
                bits += coder.encodeConstrainedWholeNumber(year, 2005, 2020, baos);
            } else if (year > 2020 && year < 2276) {
                bits = coder.encodeConstrainedWholeNumber(1, 0, 3, baos);
                bits += coder.encodeConstrainedWholeNumber(year, 2021, 2276, baos);
            } else if (year > 1748 && year < 2005) {
                bits = coder.encodeConstrainedWholeNumber(2, 0, 3, baos);
                bits += coder.encodeConstrainedWholeNumber(year, 1749, 2004, baos);
            } else {
                bits = coder.encodeConstrainedWholeNumber(3, 0, 3, baos);
                bits += coder.encodeUnconstrainedWholeNumber(year, baos);
            }
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
        return bits;
    }

    public static int encodeYearMonth(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits;
        // The first hyphen separates year from month, so only unsigned years fit here; signed
        // years go through encodeUnboundedYearMonth. The month is range-checked before any bits
        // are written.
        int index = value.indexOf('-');
        int month = Integer.parseInt(value.substring(index + 1));
        try {
            checkRange(month, 1, 12, "month");
            bits = encodeYear(coder, value.substring(0, index), baos);
            bits += coder.encodeConstrainedWholeNumber(month, 1, 12, baos);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        return bits;
    }

    public static int encodeYearWeek(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits;
        int index = value.indexOf('-');
        // index + 2 skips "-W", so "2024-W05" gives week 5.
        int week = Integer.parseInt(value.substring(index + 2));
        try {
            checkRange(week, 1, 53, "week");
            bits = encodeYear(coder, value.substring(0, index), baos);
            bits += coder.encodeConstrainedWholeNumber(week, 1, 53, baos);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        return bits;
    }

    /**
     * Returns true when a value starts with fewer than four digits and contains no 'C'. The
     * interval encoders read that as a time of day ("12:30") rather than a date ("2024-01") or a
     * century ("20C"); a leading sign always means a date.
     */
    public static boolean isShortYear(String val) {
        int len = 0;
        char ch = val.charAt(0);
        if (ch != '+' && ch != '-') {

            for (; len < val.length(); len++) {
                ch = val.charAt(len);
                if ((Character.isDigit(ch))) {
                } else {
                    break;
                }
            }
        } else {
            len = 4;
        }
        return len < 4 && val.indexOf('C') == -1;
    }

    /**
     * Throws BadTimeFormatException naming the field when value lies outside the inclusive range;
     * callers wrap it in EncoderException.
     */
    public static void checkRange(int value, int min, int max, String message)
            throws BadTimeFormatException {
        if (value < min || value > max) {
            throw new BadTimeFormatException("value " + value
                    + " is out of range " + min + ".." + max + "(" + message + ")");
        }
    }

    /**
     * Checks each date component that is present (not Integer.MIN_VALUE) against its range. get
     * indices 2, 3, 5, 6 and 4 are read as the month, week, day of year, day of week and day of
     * month that the messages name.
     */
    public static void validateDate(ISO8601TimeInterface time) throws BadTimeValueException {
        // February allows 29 days in every year, because no year is consulted.
        final int daysInMonth[] = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int month = time.get(2);
        if (month != Integer.MIN_VALUE && (month < 1 || month > 12)) {
            throw new BadTimeValueException("The month component shall be between 1 and 12");
        }
        int week = time.get(3);
        if (week != Integer.MIN_VALUE && (week < 1 || week > 53)) {
            throw new BadTimeValueException("The week component shall be between 1 and 53");
        }
        int day = time.get(5);
        if (day != Integer.MIN_VALUE && (day < 1 || day > 366)) {
            throw new BadTimeValueException("The day of year component shall be between 1 and 366");
        }
        day = time.get(6);
        if (day != Integer.MIN_VALUE && (day < 1 || day > 7)) {
            throw new BadTimeValueException("The day of week component shall be between 1 and 7");
        }
        day = time.get(4);
        // The day-of-month limit is looked up through the month, so a value with a day of month is
        // expected to carry a month as well.
        if (day != Integer.MIN_VALUE && (day < 1 || day > daysInMonth[month - 1])) {
            throw new BadTimeValueException("the day of the month "
                    + month + " shall be between 1 and " + daysInMonth[month - 1]);
        }
    }

    /**
     * Chooses the checks from the kind of value in the settings. A date-time must have a date that
     * names a day (year-week-day, year-month-day or ordinal) and gets both date and time checks; a
     * plain date gets the date checks, a plain time the time checks, and other kinds pass
     * unchecked.
     */
    public static void validateAgainstSettings(ISO8601TimeInterface time, TimeSettings value)
            throws BadTimeValueException {
        if (value.isBasicDateTime()) {
            if (value.isDateYearWeekDay() || value.isDateYearMonthDay() || value.isDateYearDay()) {
                validateDate(time);
                validateTimeOfDay(time);
            } else {
                throw new BadTimeValueException("A time of day component shall be absent because a day is not specified in the date component in the time value");
            }
        } else if (value.isBasicDate()) {
            validateDate(time);
        } else if (value.isBasicTime()) {
            validateTimeOfDay(time);
        }
    }

    /**
     * Checks hour 0..24, minute 0..59 and second 0..60 where present. It requires hour 24 to have
     * zero minutes, seconds and fraction, and bounds the time difference read from get index 12 to
     * -900..900.
     */
    public static void validateTimeOfDay(ISO8601TimeInterface time)
            throws BadTimeValueException {
        int hour = time.get(7);
        if (hour != Integer.MIN_VALUE && (hour < 0 || hour > 24)) {
            throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
        }
        int minute = time.get(8);
        if (minute != Integer.MIN_VALUE) {
            if (minute < 0 || minute > 59) {
                throw new BadTimeValueException("The minute component of the time value  shall be between 00 and 59");
            }
            // Hour 24 stands for the end of a day, so any non-zero later field is rejected:
            // "24:00" passes and "24:30" does not.
            if (hour == 24 && minute > 0) {
                throw new BadTimeValueException("The minutes in the value representing the end of a calendar day shall contain only zeros");
            }
        }
        int second = time.get(9);
        if (second != Integer.MIN_VALUE) {
            if (second < 0 || second > 60) {
                throw new BadTimeValueException("The second component of the time value  shall be between 00 and 60");
            }
            if (hour == 24 && second > 0) {
                throw new BadTimeValueException("The seconds in the value representing the end of a calendar day shall contain only zeros");
            }
        }
        int frac = time.get(11);
        if (hour == 24 && frac > 0) {
            throw new BadTimeValueException("The decimal fraction in the value representing the end of a calendar day shall contain only zeros");
        }
        int diff = time.get(12);
        if ((diff != Integer.MIN_VALUE && diff < -900
                || diff > 900)) {
            throw new BadTimeValueException("Time differences from UTC in the range -15 to +15 hours are only supported");
        }
    }

    /**
     * Appends the absolute value, left-padded with zeros to at least digits characters; longer
     * numbers are not cut. appendPadded(buf, -7, 4) appends "0007" and appendPadded(buf, 12345, 4)
     * appends "12345", so callers that need a sign append it first.
     */
    public static void appendPadded(StringBuilder buf, int value, int digits) {
        if (value < 0) {
            value = -value;
        }
        String str = Integer.toString(value);
        int i = str.length();
        for (; i < digits; i++) {
            buf.append('0');
        }
        buf.append(str);
    }

    /**
     * Reads an unconstrained year and writes it with an explicit sign and at least four digits, so
     * -500 becomes "-0500" and 0 becomes "+0000".
     */
    public static void decodeSignedYear(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            int value = (int) coder.decodeUnconstrainedWholeNumber(bais);
            if (value < 0) {
                buf.append('-');
            } else {
                buf.append('+');
            }
            appendPadded(buf, value, 4);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends a signed year, '-', then a month 1..12 as two digits, e.g. "+2024-05".
     */
    public static void decodeSignedYearMonth(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        decodeSignedYear(coder, buf, bais);
        buf.append('-');
        try {
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 12);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends a signed year, "-W" and a two-digit week 1..53, e.g. "-0500-W07".
     */
    public static void decodeSignedYearWeek(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            decodeSignedYear(coder, buf, bais);
            buf.append("-W");
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 53);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Decodes an ISO 8601 time value from the input bit stream and validates
     * it when constraint checking is enabled.
     *
     * @param coder    the PER coder
     * @param bais     the input bit stream
     * @param timeInfo the object containing time metadata of the ASN.1 type that
     *                 corresponds to the field
     *
     * @return the {@code String} value of time decoded from the bit stream
     *
     * @throws DecoderException  if fails to decode the information 
     */
    public static String decode(PerCoder coder, InputBitStream bais, TimeInfo timeInfo)
            throws DecoderException {
        try {
            String value = decodeTime(coder, bais, timeInfo);
            // Validation runs on the decoded text only after all its bits have been consumed. A
            // BadTimeValueException becomes a _bad_time DecoderException that keeps the message
            // and the cause.
            if (coder.constraintsEnabled()) {
                validateTime(value);
            }
            return value;
        } catch (BadTimeValueException e) {
            DecoderException de = new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
            throw DecoderException.wrapException(de, e);
        }
    }

    /**
     * Mirrors encodeTime. With a non-zero main row from the metadata, it decodes by fixed rows
     * without reading a row index; otherwise it reads the 1..53 index and uses the self-describing
     * decoders that match encodeTime's row-0 path.
     */
    public static String decodeTime(PerCoder coder, InputBitStream bais, TimeInfo timeInfo)
            throws DecoderException {
        StringBuilder buf = new StringBuilder();
        int row;
        int fractionalDigits;
        int lowerRow = 0, upperRow = 0;

        TimeSettings settings = timeInfo.getTimeSettings();
        if (settings != null) {
            fractionalDigits = settings.getTimeDigits();
        } else {
            fractionalDigits = 0;
        }

        PERTime astInfo = timeInfo.getPERTime();
        if (astInfo != null) {
            row = astInfo.getMainRow();
            lowerRow = astInfo.getDateRow();
            upperRow = astInfo.getTimeRow();
            // The digit count from the settings wins; the PERTime count is used only when the
            // settings give 0, just as in encodeTime.
            fractionalDigits = (fractionalDigits == 0) ? astInfo.getFractionalDigits() : fractionalDigits;
        } else {
            row = 0;
        }
        if (row == 0) {
            try {
                row = (int) coder.decodeConstrainedWholeNumber(bais, 1, 53);
                // The row ranges are 1..14 date, 15..32 time, 33 date-time, 34..43 interval and
                // 44..53 recurring interval.
                if (row <= 14) {
                    decodeDateByRow(coder, buf, bais, row);
                } else if (row <= 32) {
                    // Only the fractional rows (24 and up) carry a digit count; it is the count
                    // that encodeTimeValue writes after the row index in its standalone layout.
                    int fDigits = (row < 24) ? 0
                        : (int) coder.decodeSemiconstrainedWholeNumber(bais, 1);
                    decodeTimeByRow(coder, buf, bais, fDigits, row);
                } else if (row == 33) {
                    // Row 33 holds a date with its own 1..14 index and a time in the skip layout,
                    // as written by encodeDateTime.
                    decodeDateTimeBasic(coder, buf, bais);
                } else if (row <= 43) {
                    // Intervals without metadata use the basic decoders, which read each
                    // endpoint's own row index.
                    decodeDateIntervalByRow(coder, buf, bais, row);
                } else if (row <= 53) {
                    // Rows 44..53 begin with the recurrence flag and count, then continue as the
                    // interval row 10 lower. For example, row 48 with count 5 yields "R5/"
                    // followed by a date/duration interval through row 38.
                    decodeRecurrencePrefix(coder, buf, bais);
                    row -= 10;
                    decodeDateIntervalByRow(coder, buf, bais, row);
                } else {
                    throw new DecoderException(ExceptionDescriptor._bad_time, null, row);
                }
            } catch (Exception e) {
                throw DecoderException.wrapException(e);
            }
        } else {
            // With rows from the metadata, the stream holds no indices, so the given date row,
            // time row and digit count are applied directly, matching encodeTime's fixed-row
            // branches.
            if (row <= 14) {
                decodeDateByRow(coder, buf, bais, row);
            } else if (row <= 32) {
                decodeTimeByRow(coder, buf, bais, fractionalDigits, row);
            } else if (row == 33) {
                decodeDateTimeByRows(coder, buf, bais, fractionalDigits, lowerRow, upperRow);
            } else if (row <= 43) {
                decodeIntervalByRow(coder, buf, bais, fractionalDigits, row, lowerRow, upperRow);
            } else if (row <= 53) {
                decodeRecurrencePrefix(coder, buf, bais);
                row -= 10;
                decodeIntervalByRow(coder, buf, bais, fractionalDigits, row, lowerRow, upperRow);
            } else {
                throw new DecoderException(ExceptionDescriptor._bad_time, null, "Unexpected main determining row");
            }
        }
        return buf.toString();
    }

    /**
     * Reads the fields of date row 1..14 and appends the text, mirroring encodeDateByRow.
     * Four-digit years go through decodeYear (tagged ranges), and signed forms through
     * decodeSignedYear (unconstrained, with a sign).
     */
    public static void decodeDateByRow(PerCoder coder, StringBuilder buf, InputBitStream bais, int row)
            throws DecoderException {
        int value;
        switch (row) {
            case 1: /* "CC" */
                try {
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 0, 99);
                    appendPadded(buf, value, 2);
                    buf.append("C");
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 2: /* "YYc" */
                try {
                    // The century of an expanded year is unconstrained and is written with an
                    // explicit sign and at least two digits, e.g. "+20C".
                    value = (int) coder.decodeUnconstrainedWholeNumber(bais);
                    if (value < 0) {
                        buf.append('-');
                    } else {
                        buf.append('+');
                    }
                    appendPadded(buf, value, 2);
                    buf.append('C');
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 3: /* YYYY */
                decodeYear(coder, buf, bais);
                break;
            case 4: /* "+YYYY", "-YYYY" */
                decodeSignedYear(coder, buf, bais);
                break;
            case 5: /* "YYYY-MM" */
                decodeYearMonth(coder, buf, bais);
                break;
            case 6: /* "+YYYY-MM", "-YYYY-MM" */
                decodeSignedYearMonth(coder, buf, bais);
                break;
            case 7: /* "YYYY-MM-DD" */
                try {
                    decodeYearMonth(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 31);
                    appendPadded(buf, value, 2);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 8:  /* "+YYYY-MM-DD" or "-YYYY-MM-DD" */
                try {
                    decodeSignedYearMonth(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 31);
                    appendPadded(buf, value, 2);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 9: /* "YYYY-DDD" */
                try {
                    decodeYear(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 366);
                    appendPadded(buf, value, 3);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 10: /* "+YYYY-DDD" or "-YYYY-DDD" */
                try {
                    decodeSignedYear(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 366);
                    appendPadded(buf, value, 3);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 11: /* "YYYY-Www" */
                decodeYearWeek(coder, buf, bais);
                break;
            case 12: /* "+YYYY-Www" or "-YYYY-Www" */
                decodeSignedYearWeek(coder, buf, bais);
                break;
            case 13: /* "YYYY-Www-D" */
                try {
                    decodeYearWeek(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 7);
                    // The day of week is a single digit 1..7 and is appended without padding.
                    buf.append(value);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            case 14: /* "+YYYY-Www-D" or "-YYYY-Www-D" */
                try {
                    decodeSignedYearWeek(coder, buf, bais);
                    buf.append('-');
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 7);
                    buf.append(value);
                } catch (Exception e) {
                    throw DecoderException.wrapException(e);
                }
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /**
     * Encodes an ISO 8601 time value, validating it first when constraint
     * checking is enabled.
     *
     * @param coder    the PER coder
     * @param value    the value of time to encode
     * @param timeInfo the object containing time metadata of the ASN.1 type that
     *                 corresponds to the field
     * @param baos     the output bit stream used to collect encoding result
     *
     * @return the number of bits written to baos
     *
     * @throws EncoderException if fails to encode the information
     */
    public static int encode(PerCoder coder, ISO8601String value, TimeInfo timeInfo, OutputBitStream baos)
            throws EncoderException {
        try {
            // Validation parses the text on its own before encodeTime runs, so an invalid value
            // throws before this call writes any bits.
            if (coder.constraintsEnabled()) {
                validateTime(value.stringValue());
            }
            return encodeTime(coder, value.stringValue(), timeInfo, baos);
        } catch (BadTimeValueException e) {
            EncoderException ee = new EncoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
            throw EncoderException.wrapException(ee, e);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    /**
     * A non-zero main row from PERTime selects the fixed-row encoders, which write no row index.
     * Otherwise the text is classified as a recurring interval, an interval or duration, a
     * date-time, a time or a date, and row indices are written.
     */
    public static int encodeTime(PerCoder coder, String value, TimeInfo timeInfo, OutputBitStream baos)
            throws EncoderException {
        int row;
        int lowerRow = 0;
        int upperRow = 0;
        int fractionalDigits;
        TimeSettings settings = timeInfo.getTimeSettings();
        if (settings != null) {
            fractionalDigits = settings.getTimeDigits();
        } else {
            fractionalDigits = 0;
        }

        PERTime astInfo = timeInfo.getPERTime();
        if (astInfo != null) {
            row = astInfo.getMainRow();
            lowerRow = astInfo.getDateRow();
            upperRow = astInfo.getTimeRow();
            fractionalDigits = (fractionalDigits == 0) ? astInfo.getFractionalDigits() : fractionalDigits;
        } else {
            row = 0;
        }

        int bits;
        // Row 0 means the metadata leaves the row open, so the value must describe itself on the
        // wire.
        if (row == 0) { //-- PER row unknown
            char ch = value.charAt(0);
            // An 'R' starts a recurring interval; a '/' or a leading 'P' means an interval or bare
            // duration, and both go to encodeRecurringInterval.
            if (ch == 'R') { //-- recurring interval
                return encodeRecurringInterval(coder, value, baos, fractionalDigits, true);
            } else if (value.indexOf('/') > 0 || ch == 'P') {
//interval
                return encodeRecurringInterval(coder, value, baos, fractionalDigits, false);
            } else if (value.indexOf('T') > 0) {
//date-time
                try {
                    // A date-time is written as main row 33, followed by encodeDateTime's inner
                    // date index and time-of-day fields.
                    bits = coder.encodeConstrainedWholeNumber(33, 1, 53, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                bits += encodeDateTime(coder, value, baos, fractionalDigits);
                return bits;
            } else { // value is a date or a time of day
                int index;
                // This is the same test as isShortYear: a sign means a date; otherwise fewer than
                // four leading digits and no 'C' mean a time. So "12:30" goes to encodeTimeValue,
                // while "2024-05" and "20C" go to encodeDate.
                if (ch == '+' || ch == '-') {
                    index = 4;
                } else {
                    int len;
                    for (index = 0, len = value.length(); index < len; index++) {
                        ch = value.charAt(index);
                        if ((Character.isDigit(ch))) {
                        } else {
                            break;
                        }
                    }
                }
                // Both calls use the standalone layout with a row index in 1..53, matching
                // decodeTime's row-0 branch.
                return (index < 4 && value.indexOf('C') < 0) ? encodeTimeValue(coder, value, baos, fractionalDigits, false) : encodeDate(coder, value, baos, false);
            }
        } else if (row <= 14) {
            // Fixed rows map onto the same ranges that decodeTime uses; any row above 43 is
            // treated as recurring.
            return encodeDateByRow(coder, value, baos, row);
        } else if (row <= 32) {
            return encodeTimeByRow(coder, value, baos, fractionalDigits, row);
        } else if (row == 33) {
//date-time
            return encodeDateTimeByRows(coder, value, baos, fractionalDigits, lowerRow, upperRow);
        } else if (row <= 43) {
            return encodeIntervalByRow(coder, value, baos, fractionalDigits, row, lowerRow, upperRow);
        } else { //-- Recurring interval
            return encodeRepeatedInterval(coder, value, baos, fractionalDigits, row, lowerRow, upperRow);
        }
    }

    /**
     * Decodes a date-time value using the given encoding rows and appends it
     * to the buffer.
     *
     * @param coder      the PER coder
     * @param buf        the buffer receiving the decoded value
     * @param bais       the input bit stream
     * @param fracDigits the number of digits in the fraction part of the time
     *                   component
     * @param lowerRow   row number in the table defining encoding result for the
     *                   date component
     * @param upperRow   row number in the table defining encoding result for the
     *                   time component
     *
     * @throws DecoderException  if fails to decode the information
     */
    public static void decodeDateTimeByRows(PerCoder coder, StringBuilder buf, InputBitStream bais,
                                     int fracDigits, int lowerRow, int upperRow)
            throws DecoderException {
        decodeDateByRow(coder, buf, bais, lowerRow);
        // The 'T' separator is not in the stream; it is restored here between the date and the
        // time.
        buf.append('T');
        decodeTimeByRow(coder, buf, bais, fracDigits, upperRow);
    }

    /**
     * Decodes row 33's layout: a date with its own 1..14 index, then 'T', then a time in the skip
     * layout.
     */
    public static void decodeDateTimeBasic(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        decodeDateFormatIndex(coder, buf, bais);
        buf.append('T');
        decodeTimeOfDay(coder, buf, bais);
    }

    /**
     * Reads a date row index in 1..14, as encodeDate writes it with isBasic, then the date fields
     * for that row.
     */
    public static void decodeDateFormatIndex(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            int row = (int) coder.decodeConstrainedWholeNumber(bais, 1, 14);
            decodeDateByRow(coder, buf, bais, row);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Reads the presence mask and the components written by encodeDuration and restores the
     * dropped zeros. It optionally enforces the strict-coding rules, then formats the text through
     * ISO8601TimeFormat.
     */
    public static void decodeDuration(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        int partFlag;
        int years, months, weeks, days, hours, minutes, seconds;
        int fractionalDigits, fraction;
        try {
            // Reads back the mask byte; its bit meanings match encodeDuration.
            partFlag = bais.read();
            ISO8601Duration result = new ISO8601Duration();
            if ((partFlag & 0x80) != 0) {
                years = decodeBoundedInt(coder, bais, 0, 31);
            } else {
                // A component whose bit is clear becomes 0 rather than absent when any
                // smaller-unit bit in its mask is set, which undoes the encoder's zero dropping.
                // Mask 0x14 (days and minutes) decodes days and minutes, sets hours, months and
                // years to 0, and leaves weeks and seconds absent.
                years = (partFlag & 0x7E) == 0 ? Integer.MIN_VALUE : 0;
            }
            result.setYears(years);
            if ((partFlag & 0x40) != 0) {
                months = decodeBoundedInt(coder, bais, 0, 15);
            } else {
                months = (partFlag & 0x3E) == 0 ? Integer.MIN_VALUE : 0;
            }
            result.setMonths(months);
            if ((partFlag & 0x20) != 0) {
                weeks = decodeBoundedInt(coder, bais, 0, 63);
            } else {
                // Weeks are never restored as 0; they are present only when their own bit is set.
                weeks = Integer.MIN_VALUE;
            }
            result.setWeeks(weeks);
            if ((partFlag & 0x10) != 0) {
                days = decodeBoundedInt(coder, bais, 0, 31);
            } else {
                days = (partFlag & 0x0E) == 0 ? Integer.MIN_VALUE : 0;
            }
            result.setDays(days);
            if ((partFlag & 0x08) != 0) {
                hours = decodeBoundedInt(coder, bais, 0, 31);
            } else {
                hours = (partFlag & 0x06) == 0 ? Integer.MIN_VALUE : 0;
            }
            result.setHours(hours);
            if ((partFlag & 0x04) != 0) {
                minutes = decodeBoundedInt(coder, bais, 0, 63);
            } else {
                minutes = (partFlag & 0x02) == 0 ? Integer.MIN_VALUE : 0;
            }
            result.setMinutes(minutes);
            if ((partFlag & 0x02) != 0) {
                seconds = decodeBoundedInt(coder, bais, 0, 63);
            } else {
                seconds = Integer.MIN_VALUE;
            }
            result.setSeconds(seconds);
            // Under strict coding, a week duration may carry no other non-zero component and no
            // seconds at all; non-strict decoding accepts such combinations.
            if (coder.isStrictCodingEnabled()) {
                if (weeks != Integer.MIN_VALUE) {
                    if ((years != Integer.MIN_VALUE) && (years != 0)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both year and week present");
                    }
                    if ((months != Integer.MIN_VALUE) && (months != 0)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both month and week present");
                    }
                    if ((days != Integer.MIN_VALUE) && (days != 0)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both day and week present");
                    }
                    if ((hours != Integer.MIN_VALUE) && (hours != 0)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both hour and week present");
                    }
                    if ((minutes != Integer.MIN_VALUE) && (minutes != 0)) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both minute and week present");
                    }
                    if (seconds != Integer.MIN_VALUE) {
                        throw new DecoderException(ExceptionDescriptor._inval_enc, null, "both second and week present");
                    }
                }
            }
            // The fraction's digit count (1..3) comes before its value. The value's lower bound
            // follows compatibility option 128, as in encodeDuration.
            if ((partFlag & 0x01) != 0) {
                fractionalDigits = decodeBoundedInt(coder, bais, 1, 3);
                int min = (coder.getCompatibility(128)) ? 1 : 0;
                fraction = decodeBoundedInt(coder, bais, min, 999);
                result.setFractional_part(new ISO8601Duration.Fractional_part(fraction, fractionalDigits));
            }
            // Strict coding also rejects a zero component that was sent even though a smaller unit
            // is present, since encodeDuration would have dropped it.
            if (coder.isStrictCodingEnabled()) {
                if (((partFlag & 0x04) != 0) && (minutes == 0) && ((partFlag & 0x02) != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "zero minute is wrongly included in the encoding");
                }
                if (((partFlag & 0x08) != 0) && (hours == 0) && ((partFlag & 0x06) != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "zero hour is wrongly included in the encoding");
                }
                if (((partFlag & 0x10) != 0) && (days == 0) && ((partFlag & 0x0E) != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "zero day is wrongly included in the encoding");
                }
                if (((partFlag & 0x40) != 0) && (months == 0) && ((partFlag & 0x3E) != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "zero month is wrongly included in the encoding");
                }
                if (((partFlag & 0x80) != 0) && (years == 0) && ((partFlag & 0x7E) != 0)) {
                    throw new DecoderException(ExceptionDescriptor._inval_enc, null, "zero year is wrongly included in the encoding");
                }
            }
            String format = ISO8601TimeFormat.formatISO8601Duration(result, false);
            buf.append(format);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends hours 0..24 as two digits, e.g. "08".
     */
    public static void decodeHours(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            int hours = (int) coder.decodeConstrainedWholeNumber(bais, 0, 24);
            appendPadded(buf, hours, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Reads encodeBoundedInt's escape bit: 1 means an unconstrained number follows, 0 a number in
     * min..max. The long result is narrowed to int.
     */
    public static int decodeBoundedInt(PerCoder coder, InputBitStream bais, int min, int max)
            throws DecoderException {
        long value;
        try {
            if (bais.readBit()) {
                value = coder.decodeUnconstrainedWholeNumber(bais);
            } else {
                value = coder.decodeConstrainedWholeNumber(bais, min, max);
            }
        } catch (Exception ex) {
            throw DecoderException.wrapException(ex);
        }
        return (int) value;
    }

    /**
     * Mirrors encodeIntervalByRow for rows 34..43 given by metadata. Date parts use lowerRow, time
     * parts use upperRow, and '/' is restored between the two halves.
     */
    public static void decodeIntervalByRow(PerCoder coder, StringBuilder buf, InputBitStream bais,
                                    int fractionalDigits, int row, int lowerRow, int upperRow)
            throws DecoderException {
        switch (row) {
            case 34:
                decodeDateByRow(coder, buf, bais, lowerRow);
                buf.append('/');
                decodeDateByRow(coder, buf, bais, lowerRow);
                break;
            case 35:
                decodeTimeByRow(coder, buf, bais, fractionalDigits, upperRow);
                buf.append('/');
                decodeTimeByRow(coder, buf, bais, fractionalDigits, upperRow);
                break;
            case 36:
                decodeDateTimeByRows(coder, buf, bais, fractionalDigits, lowerRow, upperRow);
                buf.append('/');
                decodeDateTimeByRows(coder, buf, bais, fractionalDigits, lowerRow, upperRow);
                break;
            case 37:
                decodeDuration(coder, buf, bais);
                break;
            case 38:
                decodeDateByRow(coder, buf, bais, lowerRow);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 39:
                decodeTimeByRow(coder, buf, bais, fractionalDigits, upperRow);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 40:
                decodeDateTimeByRows(coder, buf, bais, fractionalDigits, lowerRow, upperRow);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 41:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeDateByRow(coder, buf, bais, lowerRow);
                break;
            case 42:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeTimeByRow(coder, buf, bais, fractionalDigits, upperRow);
                break;
            case 43:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeDateTimeByRows(coder, buf, bais, fractionalDigits, lowerRow, upperRow);
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /**
     * Appends "HH:MM": the hours, then minutes 0..59.
     */
    public static void decodeHourMinute(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        decodeHours(coder, buf, bais);
        buf.append(':');
        try {
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 0, 59);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Mirrors encodeRecurringInterval's layout for rows 34..43, where each endpoint carries its
     * own index: a date uses 1..14, a time uses the skip layout, and a date-time uses both. Any
     * other row appends nothing.
     */
    public static void decodeDateIntervalByRow(PerCoder coder, StringBuilder buf, InputBitStream bais,
                                        int row)
            throws DecoderException {
        switch (row) {
            case 34:
                decodeDateFormatIndex(coder, buf, bais);
                buf.append('/');
                decodeDateFormatIndex(coder, buf, bais);
                break;
            case 35:
                decodeTimeOfDay(coder, buf, bais);
                buf.append('/');
                decodeTimeOfDay(coder, buf, bais);
                break;
            case 36:
                decodeDateTimeBasic(coder, buf, bais);
                buf.append('/');
                decodeDateTimeBasic(coder, buf, bais);
                break;
            case 37:
                decodeDuration(coder, buf, bais);
                break;
            case 38:
                decodeDateFormatIndex(coder, buf, bais);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 39:
                decodeTimeOfDay(coder, buf, bais);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 40:
                decodeDateTimeBasic(coder, buf, bais);
                buf.append('/');
                decodeDuration(coder, buf, bais);
                break;
            case 41:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeDateFormatIndex(coder, buf, bais);
                break;
            case 42:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeTimeOfDay(coder, buf, bais);
                break;
            case 43:
                decodeDuration(coder, buf, bais);
                buf.append('/');
                decodeDateTimeBasic(coder, buf, bais);
                break;
            default:
                break;
        }
    }

    /**
     * Appends "R", then the count when its flag bit is set, then "/"; a clear flag gives "R/", the
     * unbounded form.
     */
    public static void decodeRecurrencePrefix(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        buf.append('R');
        try {
            if (bais.readBit()) {
                long repeat = coder.decodeUnconstrainedWholeNumber(bais);
                buf.append((int) repeat);
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
        buf.append('/');
    }

    /**
     * Mirrors encodeTimeByRow, appending the fields for rows 15..32; a 'Z' is added from the row
     * itself because it has no bits.
     */
    public static void decodeTimeByRow(PerCoder coder, StringBuilder buf, InputBitStream bais, int fractionalDigits, int row)
            throws DecoderException {
        switch (row) {
            case 15:
                decodeHours(coder, buf, bais);
                break;
            case 16:
                decodeHours(coder, buf, bais);
                buf.append('Z');
                break;
            case 17:
                decodeHours(coder, buf, bais);
                decodeTimeZone(coder, buf, bais);
                break;
            case 18:
                decodeHourMinute(coder, buf, bais);
                break;
            case 19:
                decodeHourMinute(coder, buf, bais);
                buf.append('Z');
                break;
            case 20:
                decodeHourMinute(coder, buf, bais);
                decodeTimeZone(coder, buf, bais);
                break;
            case 21:
                decodeTimeWithSeconds(coder, buf, bais);
                break;
            case 22:
                decodeTimeWithSeconds(coder, buf, bais);
                buf.append('Z');
                break;
            case 23:
                decodeTimeWithSeconds(coder, buf, bais);
                decodeTimeZone(coder, buf, bais);
                break;
            case 24:
                decodeHours(coder, buf, bais);
                buf.append('.');
                // The fraction is padded to fractionalDigits to restore the leading zeros that
                // encodeFraction lost: value 5 with 3 digits becomes ".005".
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                break;
            case 25:
                decodeHours(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                buf.append('Z');
                break;
            case 26:
                decodeHours(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                decodeTimeZone(coder, buf, bais);
                break;
            case 27:
                decodeHourMinute(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                break;
            case 28:
                decodeHourMinute(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                buf.append('Z');
                break;
            case 29:
                decodeHourMinute(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                decodeTimeZone(coder, buf, bais);
                break;
            case 30:
                decodeTimeWithSeconds(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                break;
            case 31:
                decodeTimeWithSeconds(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                buf.append('Z');
                break;
            case 32:
                decodeTimeWithSeconds(coder, buf, bais);
                buf.append('.');
                appendPadded(buf, decodeBoundedInt(coder, bais, 0, 999), fractionalDigits);
                decodeTimeZone(coder, buf, bais);
                break;
            default:
                throw new DecoderException(ExceptionDescriptor._bad_time, null);
        }
    }

    /**
     * Reads encodeTimeDifference's layout: the minutes flag, the sign (0 gives '+'), hours 0..15
     * as two digits, and ":MM" only when the flag is set, e.g. "-05:30" or "+02".
     */
    public static void decodeTimeZone(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            boolean considerMinute = bais.readBit();
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 0, 1);
            if (value == 0) {
                buf.append('+');
            } else {
                buf.append('-');
            }
            value = (int) coder.decodeConstrainedWholeNumber(bais, 0, 15);
            appendPadded(buf, value, 2);
            if (considerMinute) {
                buf.append(':');
                value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 59);
                appendPadded(buf, value, 2);
            }
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends "HH:MM:SS", with seconds in 0..60.
     */
    public static void decodeTimeWithSeconds(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        decodeHourMinute(coder, buf, bais);
        buf.append(':');
        try {
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 0, 60);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Reads the skip layout of encodeTimeValue: a fraction flag, the digit count when the flag is
     * set, then a 1..18 value that is the time row minus 14.
     */
    public static void decodeTimeOfDay(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        int row;
        int fractionalDigits;
        int value;
        try {
            boolean considerFraction = bais.readBit();
            if (considerFraction) {
                fractionalDigits = (int) coder.decodeSemiconstrainedWholeNumber(bais, 1);
            } else {
                fractionalDigits = 0;
            }
            value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 18);
            row = value + 14;
            decodeTimeByRow(coder, buf, bais, fractionalDigits, row);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Consumes one time value without returning it. It decodes and validates exactly as decode
     * does, so the stream ends at the same position.
     */
    public static void skip(PerCoder coder, InputBitStream bais, TimeInfo timeInfo)
            throws DecoderException {
        try {
            String value = decodeTime(coder, bais, timeInfo);
            if (coder.constraintsEnabled()) {
                validateTime(value);
            }
        } catch (BadTimeValueException e) {
            DecoderException de = new DecoderException(ExceptionDescriptor._bad_time, null, e.getMessage());
            throw DecoderException.wrapException(de, e);
        }
    }

    /**
     * Reads the 2-bit range tag and then the year in the matching range, as written by encodeYear,
     * and appends at least four digits.
     */
    public static void decodeYear(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        int value;
        try {
            int mask = (int) coder.decodeConstrainedWholeNumber(bais, 0, 3);
            switch (mask) {
                case 0:
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 2005, 2020);
                    break;
                case 1:
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 2021, 2276);
                    break;
                case 2:
                    value = (int) coder.decodeConstrainedWholeNumber(bais, 1749, 2004);
                    break;
                case 3:
                    value = (int) coder.decodeUnconstrainedWholeNumber(bais);
                    break;
                default:
                    value = 0;
                    break;
            }
            appendPadded(buf, value, 4);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends the year in encodeYear's tagged form, '-', then a month 1..12 padded to two digits.
     */
    public static void decodeYearMonth(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        decodeYear(coder, buf, bais);
        buf.append('-');
        try {
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 12);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Appends the year, "-W" and a week 1..53 padded to two digits, e.g. "2024-W05".
     */
    public static void decodeYearWeek(PerCoder coder, StringBuilder buf, InputBitStream bais)
            throws DecoderException {
        try {
            decodeYear(coder, buf, bais);
            buf.append("-W");
            int value = (int) coder.decodeConstrainedWholeNumber(bais, 1, 53);
            appendPadded(buf, value, 2);
        } catch (Exception e) {
            throw DecoderException.wrapException(e);
        }
    }

    /**
     * Parses the text with GenericISO8601Value and applies the date and time range checks to the
     * instants that need them. For start/end intervals that is both endpoints, which must share
     * the same time properties; for start/duration or duration/end intervals only the instant;
     * otherwise the single value. Returns true or throws.
     */
    public static boolean validateTime(String value)
            throws BadTimeValueException {
        // A repetition count starting with '0', such as "R0/..." or "R05/...", is refused; "R/" is
        // allowed.
        if (value.length() > 1 && (value.charAt(0) == 'R') && (value.charAt(1) == '0')) {
            throw new BadTimeValueException("The number identifying the recurrence digits after 'R' must be 1, 2, 3, etc or empty in the time value " + value);
        }
        GenericISO8601Value time;
        try {
            time = new GenericISO8601Value(value);
        } catch (BadTimeFormatException e) {
            // A parse failure becomes a BadTimeValueException carrying the parse exception's text.
            throw new BadTimeValueException(e.toString());
        }
        TimeSettings settings = time.getTimeSettings();
        if (settings.isBasicInterval() || settings.isBasicRecurrentInterval()) {
            ISO8601TimeInterface time1 = time.getTime1();
            ISO8601TimeInterface time2 = time.getTime2();
            if (settings.isIntervalTypeStartEnd()) {
                TimeSettings settings1 = time1.getTimeSettings();
                TimeSettings settings2 = time2.getTimeSettings();
                if (!settings1.compareInstantSetting(settings2)) {
                    throw new BadTimeValueException("the start and end points of the interval value shall have the same time properties");
                }
                validateAgainstSettings(time1, settings1);
                validateAgainstSettings(time2, settings2);
            } else if (settings.isIntervalTypeStartDuration()) {
                validateAgainstSettings(time1, time1.getTimeSettings());
            } else if (settings.isIntervalTypeDurationEnd()) {
                validateAgainstSettings(time2, time2.getTimeSettings());
            }
        } else {
            validateAgainstSettings(time.getTime1(), settings);
        }
        return true;
    }

    /**
     * Writes an expanded year as an unconstrained number, dropping a leading '+' and keeping a
     * '-': "+2024" gives 2024 and "-0500" gives -500.
     */
    public static int encodeUnboundedYear(PerCoder coder, String year, OutputBitStream baos)
            throws EncoderException {
        int index = 0;
        if (year.charAt(0) == '+') {
            index++;
        }
        long yearNum = Long.parseLong(year.substring(index));
        try {
            return coder.encodeUnconstrainedWholeNumber(yearNum, baos);
        } catch (Exception e) {
            throw EncoderException.wrapException(e);
        }
    }

    public static int encodeUnboundedYearMonth(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits;
        // Starting the search at 1 skips a leading '-' sign: in "-0500-03" the separator is at 5,
        // giving year "-0500" and month 3.
        int index = value.indexOf('-', 1);
        int month = Integer.parseInt(value.substring(index + 1));
        try {
            checkRange(month, 1, 12, "month");
            bits = encodeUnboundedYear(coder, value.substring(0, index), baos);
            bits += coder.encodeConstrainedWholeNumber(month, 1, 12, baos);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        return bits;
    }

    public static int encodeUnboundedYearWeek(PerCoder coder, String value, OutputBitStream baos)
            throws EncoderException {
        int bits;
        int index = value.indexOf('-', 1);
        // index + 2 skips "-W" after the year, so "+2024-W05" gives week 5.
        int week = Integer.parseInt(value.substring(index + 2));
        try {
            checkRange(week, 1, 53, "week");
            bits = encodeUnboundedYear(coder, value.substring(0, index), baos);
            bits += coder.encodeConstrainedWholeNumber(week, 1, 53, baos);
        } catch (Exception ex) {
            throw EncoderException.wrapException(ex);
        }
        return bits;
    }

    /**
     * Writes the fields of date row 1..14 without a row index, splitting on hyphens. The month,
     * week and day range checks run before any of the row's bits are written, so a bad value
     * leaves no partial year in the stream.
     */
    public static int encodeDateByRow(PerCoder coder, String value, OutputBitStream baos, int row)
            throws EncoderException {
        int bits;
        switch (row) {
            case 1: { /* "CC" */
                // Only the first two characters are read, so "20C" gives century 20 in 0..99.
                int century = Integer.parseInt(value.substring(0, 2));
                try {
                    checkRange(century, 0, 99, "century");
                    bits = coder.encodeConstrainedWholeNumber(century, 0, 99, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                break;
            }
            case 2: { /* "YYc" */
                // The digits between an optional '+' and the 'C' form the number; a '-' is kept
                // and makes it negative.
                int index = 0;
                if (value.charAt(0) == '+') {
                    index++;
                }
                int xindex = value.indexOf('C');
                long yearNum = Long.parseLong(value.substring(index, xindex));
                try {
                    bits = coder.encodeUnconstrainedWholeNumber(yearNum, baos);
                } catch (Exception ex) {
                    throw EncoderException.wrapException(ex);
                }
                break;
            }
            case 3: /* "YYYY" */
                bits = encodeYear(coder, value, baos);
                break;
            case 4: /* "+YYYY" or  "-YYYY"  */
                bits = encodeUnboundedYear(coder, value, baos);
                break;
            case 5: /* "YYYY-MM" */
                bits = encodeYearMonth(coder, value, baos);
                break;
            case 6: /* "+YYYY-MM" or "-YYYY-MM" */
                bits = encodeUnboundedYearMonth(coder, value, baos);
                break;
            case 7: { /* "YYYY-MM-DD" */
                // The last hyphen separates the day, and the rest ("2024-05" for "2024-05-17") is
                // encoded as a year-month.
                int index = value.lastIndexOf('-');
                int day = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(day, 1, 31, "mday");
                    bits = encodeYearMonth(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(day, 1, 31, baos);
                } catch (Exception ex) {
                    throw EncoderException.wrapException(ex);
                }
                break;
            }
            case 8: { /* "+YYYY-MM-DD" or  "-YYYY-MM-DD" */
                int index = value.lastIndexOf('-');
                int day = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(day, 1, 31, "mday");
                    bits = encodeUnboundedYearMonth(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(day, 1, 31, baos);
                } catch (Exception ex) {
                    throw EncoderException.wrapException(ex);
                }
                break;
            }
            case 9: { /* "YYYY-DDD" */
                int index = value.indexOf('-');
                int day = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(day, 1, 366, "day");
                    bits = encodeYear(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(day, 1, 366, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                break;
            }
            case 10: { /* "+YYYY-DDD" or  "-YYYY-DDD"  */
                // The search starts at 1 so a leading '-' is not taken as the separator:
                // "-0500-123" gives year "-0500" and day 123.
                int index = value.indexOf('-', 1);
                int day = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(day, 1, 366, "day");
                    bits = encodeUnboundedYear(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(day, 1, 366, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                break;
            }
            case 11: /* "YYYY-Www" */
                bits = encodeYearWeek(coder, value, baos);
                break;
            case 12: /* "+YYYY-Www" or  "-YYYY-Www" */
                bits = encodeUnboundedYearWeek(coder, value, baos);
                break;
            case 13: { /* "YYYY-Www-D" */
                int index = value.lastIndexOf('-');
                int wday = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(wday, 1, 7, "wday");
                    bits = encodeYearWeek(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(wday, 1, 7, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                break;
            }
            case 14: { /* "+YYYY-Www-D" or "-YYYY-Www-D" */
                int index = value.lastIndexOf('-');
                int wday = Integer.parseInt(value.substring(index + 1));
                try {
                    checkRange(wday, 1, 7, "wday");
                    bits = encodeUnboundedYearWeek(coder, value.substring(0, index), baos);
                    bits += coder.encodeConstrainedWholeNumber(wday, 1, 7, baos);
                } catch (Exception e) {
                    throw EncoderException.wrapException(e);
                }
                break;
            }
            default:
                throw new EncoderException(ExceptionDescriptor._bad_time, null);
        }
        return bits;
    }

}
