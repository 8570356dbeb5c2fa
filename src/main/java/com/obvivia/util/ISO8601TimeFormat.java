package com.obvivia.util;

import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.GenericISO8601ValueInterface;
import com.obvivia.asn1.ISO8601Duration;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ISO8601TimeInterface;

/**
 * Static helpers that parse and write ISO 8601 dates, times of day, date-times, durations and
 * intervals. Values are read and written through ISO8601TimeInterface get and set by field number:
 * 1 year, 2 month, 3 week, 4 day of month, 5 day of year, 6 day of week, 7 hour, 8 minute, 9
 * second, 10 fraction digit count, 11 fraction, 12 time difference in minutes, 13 zulu flag, 14
 * century, 15 year digit count. Integer.MIN_VALUE marks a field as unset. FIELD_NAMES uses the
 * same numbers for 1 to 9, but its index 10 names the time difference, which is stored in field
 * 12.
 */
public class ISO8601TimeFormat
{
    // Field names used in error messages, indexed by field number
    public static final String[] FIELD_NAMES = {
            "",
            "year",
            "month",
            "week",
            "day of month",
            "day of year",
            "day of week",
            "hour",
            "minute",
            "second",
            "time difference",
                                                      };

    // Codes returned by classifyTimeChar and classifyDurationChar
    private static final int c_DIGIT = 0;
    /**
     * These must stay equal to the literals the classify methods return, because the parsers mix
     * these names with bare numbers in their case labels.
     */
    private static final int c_ERROR = 5;
    private static final int c_DOT = 3;
    private static final int c_EOT = 4;

    /**
     * field indexes FIELD_NAMES for the message, so 7 gives "hour".
     */
    public static void checkDigitCount(int digitCount, int num_digits, int field, int val)
        throws BadTimeFormatException
        {
            if (digitCount != num_digits) {
                throw new BadTimeFormatException("Field \"" + FIELD_NAMES[field] +
                                                 "\" is expected to contain " + num_digits + " digits");
            }
        }

    /**
     * Writes fields 7, 8 and 9 with ':' between them unless isBasic. A false return from
     * appendNumber throws, naming the field and its value.
     */
    public static void appendHMS(StringBuffer sb, ISO8601TimeInterface td, boolean isBasic)
        throws BadTimeValueException
        {
            int f;

            f = td.get(7);
            if (!ASN1TimeFormat.appendNumber(sb, f, 2)) {
                throw new BadTimeValueException("Hour = " + f);
            }
            if (!isBasic) {
                sb.append(':');
            }

            f = td.get(8);
            if (!ASN1TimeFormat.appendNumber(sb, f, 2)) {
                throw new BadTimeValueException("Minute = " + f);
            }
            if (!isBasic) {
                sb.append(':');
            }

            f = td.get(9);
            if (!ASN1TimeFormat.appendNumber(sb, f, 2)) {
                throw new BadTimeValueException("Second = " + f);
            }
        }

    /**
     * Writes fields 2 and 4 with '-' between them unless isBasic.
     */
    public static void appendMD(StringBuffer sb, ISO8601TimeInterface td, boolean isBasic)
        throws BadTimeValueException
        {
            int f;

            f = td.get(2);
            if (!ASN1TimeFormat.appendNumber(sb, f, 2)) {
                throw new BadTimeValueException("Month = " + f);
            }
            if (!isBasic) {
                sb.append('-');
            }

            f = td.get(4);
            if (!ASN1TimeFormat.appendNumber(sb, f, 2)) {
                throw new BadTimeValueException("Day = " + f);
            }
        }

    /**
     * Running out of input reports length as the position, while a wrong character reports pos.
     */
    public static void expectChar(String value, char c, int pos, int length)
        throws BadTimeFormatException
        {
            if (pos + 1 > length) {
                throw new BadTimeFormatException("position " + length + ": unexpected end of value");
            }
            char dc=value.charAt(pos);
            if (dc != c) {
                throw new BadTimeFormatException("position " + pos + ": " + "expected "+"'"+c+"'"+" found '" + dc + "'");
            }
        }

    /**
     * Codes: 0 digit, 1 designator (Y, M, D, H, S or W), 2 'T', 3 '.' or ',', 4 end of range (pos
     * >= length, length being the caller's exclusive limit), 5 anything else.
     */
    public static int classifyDurationChar(int pos, int length, String value)
        {
            if (pos < length) {
                char c = value.charAt(pos);
                if (c >= '0' && c <= '9') {
                    return 0;
                }
                else if (c == '.' || c == ',') {
                    return 3;
                }
                else if (c == 'Y' || c == 'M' || c == 'D' || c == 'H' || c == 'S') {
                    return 1;
                }
                else if (c == 'W') {
                    return 1;
                }
                else if (c == 'T') {
                    return 2;
                }
                return 5;
            }
            return 4;
        }

    /**
     * Codes: 0 digit, 1 '-', 2 'T', 3 '.' or ',', 4 end of range, 5 anything else, 6 'C', 7 'W', 8
     * '+', 9 ':', 10 'Z'. The parser's case labels use these numbers directly.
     */
    public static int classifyTimeChar(int pos, int length, String value)
        {
            if (pos < length) {
                char c = value.charAt(pos);
                if (c >= '0' && c <= '9') {
                    return 0;
                }
                else if (c == '-') {
                    return 1;
                }
                else if (c == ':') {
                    return 9;
                }
                else if (c == '.' || c == ',') {
                    return 3;
                }
                else if (c == 'W') {
                    return 7;
                }
                else if (c == 'T') {
                    return 2;
                }
                else if (c == '+') {
                    return 8;
                }
                else if (c == 'Z') {
                    return 10;
                }
                else if (c == 'C') {
                    return 6;
                }
                return 5;
            }
            return 4;
        }

    /**
     * Reads exactly cnt digits from pos, where length is an exclusive limit. Failures are
     * NumberFormatException, which the fixed-layout parsers turn into BadTimeFormatException. For
     * example, "2012" read from 0 with cnt 4 gives 2012.
     */
    public static int parseDigits(int pos, int cnt, int length, String value)
        throws NumberFormatException
        {
            if (pos + cnt > length) {
                throw new NumberFormatException("position " + length + ": need more digits");
            }

            int val = 0;
            for (int i = 0; i < cnt; i++) {
                int dpos = pos + i;
                char c = value.charAt(dpos);
                // Character.digit also accepts non-ASCII Unicode decimal digits, unlike the '0' to
                // '9' test in the classify methods.
                int d = Character.digit(c, 10);
                if (d == -1) {
                    throw new NumberFormatException("position " + dpos +
                                                    ": unexpected character '" + c + "'");
                }
                val = val * 10 + d;
            }
            return val;
        }


    /** Returns a string form of a time value defined by ISO8601 standard
     *
     * @param   valueToEncode a generated structure for keeping time value
     * @param   isExpanded true, if the value is written without delimiters
     * @param   VALUE_type the number which defines a real time structure: 31 date, 32 time of day, 33 date-time, 34 duration
     * @return  an ISO8601 time as a string
     * @throws  BadTimeValueException, if the invalid value of time components has been defined in the valueToEncode structure
     */
    public static String formatAbstractISO8601Time(
        AbstractISO8601Time valueToEncode,    // ISO8601TimeInterface abstraction
        boolean             isExpanded,       // no delimiters
        int                 VALUE_type)       // ISO8601TimeInterface type: like date, time, datetime, duration
        throws BadTimeValueException
        {
            // Any other type number throws BadTimeValueException.
            switch (VALUE_type) {
                case 31:
                    return formatISO8601Date(valueToEncode, isExpanded);
                case 32:
                    return formatISO8601TimeOfDay(valueToEncode, isExpanded);
                case 33:
                    return formatISO8601DateTime(valueToEncode, isExpanded);
                case 34:
                    return formatISO8601Duration(valueToEncode, isExpanded);
            }
            throw new BadTimeValueException("ISO8601TimeInterface value is bad");
        }


    /** Returns a string form of text time defined by ISO8601 standard according to the canonical form of time expression
    *
    * @param   valueToEncode an generated strucrure for keeping time value
     * @return  an ISO8601 time as a string
     * @throws  BadTimeValueException, if the invalid value of time components has been defined in the valueToEncode structure
     */
    public static String formatCanonicalISO8601String(ISO8601String valueToEncode)
        throws BadTimeValueException
         {
             // In canonical form ',' becomes '.', an "R.../" prefix is kept as written, durations
             // are reparsed and rewritten, and instants lose a ":00" minutes part of their time
             // difference.
             String pfx, nval;
             String val = valueToEncode.stringValue();
             int slash, start, end, length = val.length();
             boolean isInstant = true;

             val = val.replace(',', '.');
             // An empty value makes charAt(0) throw StringIndexOutOfBoundsException. With no '/'
             // after an 'R', start is 0 and the prefix is empty.
             if (val.charAt(0) == 'R') {
                 start = val.indexOf('/') + 1;
                 pfx = val.substring(0, start);
             }
             else {
                 pfx = "";
                 start = 0;
             }
             end = val.indexOf('/', start);
             if (end > 0) {
                 slash = end + 1;
                 length = val.length();
             }
             else {
                 end = val.length();
                 slash = -1;
             }

           if (val.charAt(start) == 'P')
               {
                 ISO8601Duration td = new ISO8601Duration();
                 try
                 {
                   parseISO8601Duration(val, td, false, start, end);
                   nval = formatISO8601Duration(td, false);
                   isInstant = false;
                 }
                 catch (BadTimeFormatException e)
                 {
                   // Duration parse failures are rethrown as BadTimeValueException with the same
                   // message.
                   throw new BadTimeValueException(e.getMessage());
                 }
               }
           else
               {
                   nval = formatCanonicalTimeInstant(val, start, end);
               }

      if (slash < 0)
        {
          return pfx + nval;
        }

          String sub;

                if (val.charAt(slash) == 'P')
                    {
                          ISO8601Duration td = new ISO8601Duration();
                          try
                          {
                            parseISO8601Duration(val, td, false, slash, length);
                            sub = formatISO8601Duration(td, false);
                          }
                          catch (BadTimeFormatException e)
                          {
                            throw new BadTimeValueException(e.getMessage());
                          }
                    }
                else
                    {
              sub = formatCanonicalTimeInstant(val, slash, length);
              int nlen = nval.length();
              // The time difference of the second instant is dropped when both parts are instants
              // of the same canonical length ending in the same difference. For example,
              // "2012-01-01T10:00+01/2012-01-02T10:00+01" becomes
              // "2012-01-01T10:00+01/2012-01-02T10:00".
              if (isInstant && nlen == sub.length() && nlen > 4)
                {
                          // check if the timeZone-part of sub equals that of nval
                          // if so, remove it
                          char c = nval.charAt(nlen - 3);
                          int timeZ = 6;

                          // A '-' third from the end normally ends a three-character "-hh"
                          // difference. If the value has no ':' and no '.' and is longer than six
                          // characters, c is cleared and nothing is removed, so the "-03" of
                          // "2012-05-03" is not taken as a time difference.
                          if (c == '-')
                            {
                          	if (nval.indexOf(':') < 0 && nval.indexOf('.') < 0
                          		&& nlen > 6)
                                c = 0;
                        timeZ = 3;
                            }
                          else if (c == ':' && nlen > 7)
                            c = nval.charAt(nlen - 6);
                          else
                            timeZ = 3;

                          // Otherwise a three-character "+hh" difference is compared. Nothing is
                          // stripped unless a sign was found at the expected place.
                          if (c == '-' || c == '+')
                            {
                        int ls = sub.length();
                        String sz = nval.substring(nlen - timeZ, nlen);

                        if (sz.equals(sub.substring(ls - timeZ, ls)))
                          {
                            sub = sub.substring(0, ls - timeZ);
                          }
                            }
                }
                    }

      return pfx + nval + "/" + sub;
         }


    // drops the ":00" minutes of a trailing time difference
    public static String formatCanonicalTimeInstant(
        String value,
        int start,
        int end)
      {
        // Applies only when end exceeds 7 and the six characters before end are a sign, two
        // characters, ':' and "00". end is exclusive. For example, "T10:00-05:00" ends as
        // "T10:00-05".
        if (end > 7)
          {
        char sc = value.charAt(end -6);

        if (value.charAt(end -1) == '0' && value.charAt(end -2) == '0'
            && value.charAt(end -3) == ':' && (sc == '+' || sc == '-'))
          {
            end -= 3;
          }
          }

        return value.substring(start, end);
      }


     /** Returns a string form of date defined by the ISO8601 standard
     *
     * @param   valueToEncode a generated strucrure for keeping time value
      * @param   isExpanded true, if the value is written without "-"(hyphen) delimiters
      * @return  an ISO8601 time as a string
      * @throws  BadTimeValueException, if the invalid value of time components has been defined in the valueToEncode structure
      */
    public static String formatISO8601Date(
        ISO8601TimeInterface valueToEncode,
        boolean              isExpanded)
        throws BadTimeValueException
        {
            StringBuffer sb = new StringBuffer();

            int f = valueToEncode.get(1);
            if (!ASN1TimeFormat.appendNumber(sb, f, 4)) {
                throw new BadTimeValueException("Year = " + f);
            }
            // isExpanded true leaves out the separators, so the flag is passed on as appendMD's
            // isBasic.
            if (!isExpanded) {
                sb.append('-');
            }

            appendMD(sb, valueToEncode, isExpanded);

            return sb.toString();
        }


     /** Returns a string form of time of day, defined by the ISO8601 standard
     *
     * @param   valueToEncode a generated strucrure for keeping time value
      * @param   isExpanded true, if the value is written without ":"(colon) delimiters
      * @return  an ISO8601 time as a string
      * @throws  BadTimeValueException, if the invalid value of time components has been defined in the valueToEncode structure
      */
    public static String formatISO8601TimeOfDay(
        ISO8601TimeInterface valueToEncode,
        boolean              isExpanded)
        throws BadTimeValueException
        {
            StringBuffer sb = new StringBuffer();

            appendHMS(sb, valueToEncode, isExpanded);

            return sb.toString();
        }


     /** Returns a string form of date and time, defined by the ISO8601 standard
     *
     * @param   valueToEncode a generated strucrure for keeping time value
      * @param   isExpanded true, if the value is written without delimiters
      * @return  an ISO8601 date-time as a string
      * @throws  BadTimeValueException, if the invalid value of time components has been defined in the valueToEncode structure
      */
    public static String formatISO8601DateTime(
        ISO8601TimeInterface valueToEncode,
        boolean              isExpanded)
        throws BadTimeValueException
        {
            StringBuffer sb = new StringBuffer();

            int f = valueToEncode.get(1);
            if (!ASN1TimeFormat.appendNumber(sb, f, 4)) {
                throw new BadTimeValueException("Year = " + f);
            }
            if (!isExpanded) {
                sb.append('-');
            }

            appendMD(sb, valueToEncode, isExpanded);

            // 'T' is written only with separators. The basic form runs date and time together.
            if (!isExpanded) {
                sb.append('T');
            }
            appendHMS(sb, valueToEncode, isExpanded);

            return sb.toString();
        }


    /** Returns a string form of duration defined by ISO8601 standard
     *
     * @param   valueToEncode an generated strucrure for keeping time value
     * @param   isExpanded true, if the leading 'P' is not written
     * @return  an ISO8601 time as a string
     * @throws  BadTimeValueException, if the invalid value of duration components has been defined in the valueToEncode structure
     */
    public static String formatISO8601Duration(
        ISO8601TimeInterface valueToEncode,
        boolean              isExpanded)
        throws BadTimeValueException
        {
            // Writes either weeks alone or Y, M and D, then 'T' with H, M and S. Unset fields and
            // zero fields are skipped, and a designator is written only after a number that was
            // written. With fields 1, 2, 3, 4, 5 and 6 set, the result is "P1Y2M3DT4H5M6S". Day 1
            // with year and month 0 and no time fields gives "P1D". Week 3 gives "P3W".
            StringBuilder sb = new StringBuilder();

            if (!isExpanded) {
                sb.append('P');
            }

            boolean hasValue = true;
            char    position;      // designator written after the last number
            int     f = valueToEncode.get(3);
            if (f != Integer.MIN_VALUE) {
                sb.append(f);
                position = 'W';
            }
            else {
                boolean isAllFieldsSet = false;   // a written number still waits for its designator
                boolean timeAdded = false;
                char    pending = 'Y';

                f = valueToEncode.get(1);
                if (f != Integer.MIN_VALUE && f != 0) {
                    sb.append(f);
                    isAllFieldsSet = true;
                }

                position = 'M';
                f = valueToEncode.get(2);
                if (f != Integer.MIN_VALUE) {
                    if (isAllFieldsSet) {
                        sb.append('Y');
                    }
                    isAllFieldsSet = false;

                    if (f != 0) {
                        isAllFieldsSet = true;
                        sb.append(f);
                    }
                    pending = 'M';
                }

                f = valueToEncode.get(4);
                if (f != Integer.MIN_VALUE) {
                    if (isAllFieldsSet) {
                        sb.append(pending);
                    }
                    pending = 'D';
                    isAllFieldsSet = false;

                    if (f != 0) {
                        isAllFieldsSet = true;
                        sb.append(f);
                    }
                }

                f = valueToEncode.get(7);
                if (f != Integer.MIN_VALUE) {
                    if (isAllFieldsSet) {
                        sb.append(pending);
                    }
                    // 'T' is written as soon as the hour is set, even when the hour is zero.
                    sb.append('T');
                    pending = 'H';
                    isAllFieldsSet = false;

                    if (f != 0) {
                        isAllFieldsSet = true;
                        sb.append(f);
                    }
                    timeAdded = true;
                }

                f = valueToEncode.get(8);
                if (f != Integer.MIN_VALUE) {
                    if (isAllFieldsSet) {
                        sb.append(pending);
                    }
                    if (!timeAdded) {
                        sb.append('T');
                        timeAdded = true;
                    }
                    // Minutes owe their designator through position ('M'), because pending still
                    // holds the date designator or 'H'.
                    isAllFieldsSet = false;

                    if (f != 0) {
                        isAllFieldsSet = true;
                        sb.append(f);
                    }
                }
                else {
                    // Without minutes, the designator owed by the last written number comes from
                    // pending.
                    position = pending;
                }

                f = valueToEncode.get(9);
                if (f != Integer.MIN_VALUE) {
                    if (isAllFieldsSet) {
                        sb.append(position);
                    }
                    if (!timeAdded) {
                        sb.append('T');
                    }
                    position = 'S';

                    if (f != 0) {
                        sb.append(f);
                    }
                    else {
                        // A zero second is written as "0" below, so an all-zero duration that has
                        // time fields comes out as "PT0S".
                        hasValue = false;
                    }
                }
                else {
                    // Without seconds, "0" is written when no number waits for its designator, so
                    // zero year, month and day give "P0D".
                    hasValue = isAllFieldsSet;
                }
            }

            if (!hasValue) {
                sb.append('0');
            }

            // The fraction is left-padded with zeros to the stored digit count and written before
            // the final designator. Fraction 5 with 3 digits gives ".005", as in "PT1.005S".
            f = valueToEncode.get(11);
            if (f != Integer.MIN_VALUE) {
                sb.append('.');

                int nd = valueToEncode.get(10);
                String ff = Integer.toString(f);
                int ffLength = ff.length();
                while (ffLength < nd) {
                    sb.append('0');
                    ffLength++;
                }
                sb.append(ff);
            }
            sb.append(position);
            return sb.toString();
        }


    /** Returns a string form of an ISO8601String structure
     *
     * @param   valueToEncode an generated strucrure for keeping time value
     * @return  an ISO8601 time as a string
     */
    public static String formatISO8601String(ISO8601String valueToEncode)
        throws BadTimeValueException
        {
            // Returns the stored text as is, without the rewriting done by
            // formatCanonicalISO8601String.
            return valueToEncode.stringValue();
        }


    /** Parses a string corresponding to generic syntax of ISO8601 element and fills in the given value
     *
     * @param   s       a string, containing an ISO8601 value
     * @param   gv      a generated strucrure for keeping time value. On return, it is modified to hold ISO8601 value representation.
     * @return  modified parameter gv
     * @throws  BadTimeFormatException, if decoding ISO8601 value is impossible
     */
    public static GenericISO8601ValueInterface parseGenericISO8601Value(
            String s,
            GenericISO8601ValueInterface gv)
            throws BadTimeFormatException
    {
        int cnt = s.length();
        int start, count;

        // gv is cleared before any check, so it is reset even when the value is then rejected.
        gv.clear();

        if (s.length() == 0)
        {
            throw new BadTimeFormatException("unexpected end of value");
        }

        if (s.charAt(0) == 'R') // recurrent interval
        {
            int end = s.indexOf('/');
            if (end < 0)
            {
                throw new BadTimeFormatException("Malformed recurrent interval value");
            }
            start = end + 1; // pass the '/' delimiter
            // digits counts the characters between 'R' and '/'. "R/..." gives count 0 with 0
            // digits, and "R005/..." gives count 5 with 3 digits.
            int digits = end - 1;
            if (digits > 0)
            {
                count = parseDigits(1, digits, end, s);
            }
            else
            {
                count = 0;
            }
            gv.setRecurrenceCount(count);
            gv.setRecurrenceDigits(digits);
        }
        else
        {
            count = Integer.MIN_VALUE;
            start = 0;
        }

        int slash = s.indexOf('/', start);           // look for the solidus between two components
        int second, end;
        if (slash > 0)
        {
            second = slash + 1;
            cnt = s.length();
            end = slash;
        }
        else
        {
            end = s.length();
            second = -1; // no solidus found
        }

        if (s.charAt(start) == 'P') // duration start
        {
            parseISO8601Duration(s, gv.setDuration1(), false, start, end);
        }
        else
        {
            // With an "R" prefix, a leading time instant must be followed by a second component
            // after '/'.
            if (count != Integer.MIN_VALUE && slash < 0)
            {
                throw new BadTimeFormatException("expected solidus ('/')  component but found end of value");
            }
            parseISO8601TimeInstant(s, gv.setTime1(), start, end);
        }

        if (second < 0) // single value only
        {
            return gv;
        }

        if (s.charAt(second) == 'P') // duration
        {
            // The second component runs to the end of s.
            parseISO8601Duration(s, gv.setDuration2(), false, second, cnt);
        }
        else
        {
            parseISO8601TimeInstant(s, gv.setTime2(), second, cnt);
            // the second time instant takes the time difference of the first one when it has none
            ISO8601TimeInterface tt1 = gv.getTime1();
            ISO8601TimeInterface tt2 = gv.getTime2();
            if (tt1 != null && tt1.get(12) != Integer.MIN_VALUE && tt2.get(12) == Integer.MIN_VALUE)
            {
                tt2.set(12, tt1.get(12));
            }
        }
        return gv;
    }


    /** Parses a string corresponding to strictly limited expression of the ISO8601Date printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601Date value to be decoded, represented as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601Date type values
     * @throws  BadTimeFormatException, if decodintg ISO8601 value is impossible
     */
    public static ISO8601TimeInterface parseISO8601Date(
            String s, ISO8601TimeInterface td)
        throws BadTimeFormatException
    {
        return parseISO8601Date(s, td, false);
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601DateTime printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601DateTime representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized given parameter value after decoding
     * @throws  BadTimeFormatException, if decoding operation fails
     */
    public static ISO8601TimeInterface parseISO8601DateTime(
            String s, ISO8601TimeInterface td)
        throws BadTimeFormatException
    {
        return parseISO8601DateTime(s, td, false);
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601Duration printable type and fill in this value based on passed text string
     *
     * @param   s       ISO8601Duration representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized given parameter value after decoding
     * @throws  BadTimeFormatException, if decoding operation fails
     */
    public static ISO8601TimeInterface parseISO8601Duration(
            String s, ISO8601TimeInterface td)
        throws BadTimeFormatException
    {
        return parseISO8601Duration(s, td, false);
    }


    /** Parses a string corresponding to strictly limited expression of the ISO8601Time printable type and fill in this value based on passed text string
     *
     * @param   s       ISO8601Time representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized given parameter value after decoding
     * @throws  BadTimeFormatException, if decoding operation fails
     */
    public static ISO8601TimeInterface parseISO8601Time(
            String         s, // Java string to parse
            ISO8601TimeInterface  td) // v/o to be filled in
        throws BadTimeFormatException

    {
        // s must not be empty, or charAt(0) throws StringIndexOutOfBoundsException. setDuration
        // records which kind of value td now holds.
        if (s.charAt(0) == 'P') {
            parseISO8601Duration(s, td);
            td.setDuration(true);
        }
        else {
            parseISO8601TimeInstant(s, td);
            td.setDuration(false);
        }
        return td;
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601TimeInstant printable type and fill in this value based on passed text string
     *
     * @param   s       ISO8601TimeInstant representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized given parameter value after decoding
     * @throws  BadTimeFormatException, if decoding operation fails
     */
    public static ISO8601TimeInterface parseISO8601TimeInstant(
            String         s,      // Java string with time instant
            ISO8601TimeInterface  td)     // v/o to be filled in
        throws BadTimeFormatException
    {
        return parseISO8601TimeInstant(s, td, 0, s.length());
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601TimeOfDay printable type and fill in this value based on passed text string
     *
     * @param   s       ISO8601TimeOfDay representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @return an initialized given parameter value after decoding
     * @throws  BadTimeFormatException, if decoding operation fails
     */
    public static ISO8601TimeInterface parseISO8601TimeOfDay(
            String         s,
            ISO8601TimeInterface  td)
        throws BadTimeFormatException
    {
        return parseISO8601TimeOfDay(s, td, false);
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601Date printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601Date representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   isBasic true, if the value has no "-"(hyphen) delimiters
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601Date type values
     * @throws  BadTimeFormatException, if decoding ISO8601Date type is impossible
     */
    public static ISO8601TimeInterface parseISO8601Date(
            String          s,
            ISO8601TimeInterface  td,
            boolean         isBasic)
        throws BadTimeFormatException
    {
        // The layout is "YYYY-MM-DD", or "YYYYMMDD" if isBasic. Each field takes exactly its digit
        // count, and nothing may follow.
        int cnt = s.length();
        int year, month, day;

        try {
            int position = 0;
            year = parseDigits(position, 4, cnt, s);
            position += 4;
            if (!isBasic) {
                expectChar(s, '-', position, cnt);
                position++;
            }
            month = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, '-', position, cnt);
                position++;
            }
            day = parseDigits(position, 2, cnt, s);
            position += 2;
            if (position != cnt) {
                throw new BadTimeFormatException("position " + position + ": unexpected extra characters");
            }
        }
        catch (NumberFormatException e) {
            throw new BadTimeFormatException(e.getMessage());
        }

        // Only year, month and day are set here. Other fields of td are not touched.
        td.set(1, year);
        td.set(2, month);
        td.set(4, day);

        return td;
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601DateTime printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601DateTime representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   isBasic true, if the value has no delimiters
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601DateTime type values
     * @throws  BadTimeFormatException, if decoding ISO8601DateTime type is impossible
     */
    public static ISO8601TimeInterface parseISO8601DateTime(
            String          s,
            ISO8601TimeInterface  td,
            boolean         isBasic)
        throws BadTimeFormatException
    {
        // The layout is "YYYY-MM-DDThh:mm:ss", or "YYYYMMDDhhmmss" if isBasic.
        int cnt = s.length();
        int year, month, day, hour, minute, second;

        try {
            int position = 0;
            year = parseDigits(position, 4, cnt, s);
            position += 4;
            if (!isBasic) {
                expectChar(s, '-', position, cnt);
                position++;
            }
            month = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, '-', position, cnt);
                position++;
            }
            day = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, 'T', position, cnt);
                position++;
            }
            hour = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, ':', position, cnt);
                position++;
            }
            minute = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, ':', position, cnt);
                position++;
            }
            second = parseDigits(position, 2, cnt, s);
            position += 2;
            if (position != cnt) {
                throw new BadTimeFormatException("position " + position + ": unexpected extra characters");
            }
        }
        catch (NumberFormatException e) {
            throw new BadTimeFormatException(e.getMessage());
        }

        td.set(1, year);
        td.set(2, month);
        td.set(4, day);
        td.set(7, hour);
        td.set(8, minute);
        td.set(9, second);

        return td;
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601Duration printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601Duration representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   isExpanded true, if the value does not start with 'P'
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601Duration type values
     * @throws  BadTimeFormatException, if decoding ISO8601Duration type is impossible
     */
    public static ISO8601TimeInterface parseISO8601Duration(
            String         s,
            ISO8601TimeInterface  td,
            boolean        isExpanded)
        throws BadTimeFormatException
    {
        return parseISO8601Duration(s, td, isExpanded, 0, s.length());
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601TimeInstant printable type from particular position and fill in this value based on passed text string
     *
     * @param   value   ISO8601TimeInstant representation as a text string
     * @param   v       a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   start  a start position from where the decoding procedure should start to read a passed character string
     * @param   limit a final position, prior to which the decoding procedure looks for (especially in the case, when two different time values are decoded at the same time)
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601TimeInstant type values
     * @throws  BadTimeFormatException, if decoding ISO8601TimeInstant type is impossible
     */
    public static ISO8601TimeInterface parseISO8601TimeInstant(
            String         value,    // string to parse
            ISO8601TimeInterface  v,        // v/o to be filled
            int            start,    // start of substring
            int            limit)    // end of substring to be parsed
        throws BadTimeFormatException
    {
        int i = start;
        boolean negative;

        if (value.charAt(i) == '-')
        {
            i++;
            negative = true;
        }
        else
        {
            if (value.charAt(i) == '+')
            {
                i++;
            }
            negative = false;
        }

        // decide whether the value starts with a date or with a time of day
        int tPos = value.indexOf('T', i);
        int colonPos = value.indexOf(':', i);
        int dotPos = value.indexOf('.', i);
        int commaPos = value.indexOf(',', i);
        int plusPos = value.indexOf('+', i);
        boolean inTime;
        // A value is read as a date when a 'T' lies within the limit, or when no ':', '.', ',' or
        // '+' lies after i and before limit, the first '-' is not exactly two characters after i,
        // and the range is not exactly two characters long. A position at or before i, including
        // the -1 from indexOf, counts as absent. So "2012-05-03" starts as a date, while "12:30",
        // "12" and "12-05" start as times of day.
        if (tPos != -1 && tPos <= limit
                || (colonPos <= i || colonPos >= limit)
                && (dotPos <= i || dotPos >= limit)
                && (commaPos <= i || commaPos >= limit)
                && (plusPos <= i || plusPos >= limit)
                && value.indexOf('-', i) - i != 2
                && limit - i != 2)
        {
            inTime = false;
        }
        else
        {
            inTime = true;
        }

        // A leading '-' is accepted only before a date. For a value read as a time of day this
        // message is already set, so the first pass of the loop throws.
        String errmsg = (negative && inTime) ? "expected digits for hours component but found '-'" : null;

        int state = 0;            // 0 - no number, 1 - integral digits, 2 - fraction digits
        int tzMinutes = Integer.MIN_VALUE;
        boolean done = false;
        int fraction = Integer.MIN_VALUE;
        int fractionDigits = Integer.MIN_VALUE;
        int century = Integer.MIN_VALUE;
        int timeField = 0;        // 0 - hour, 1 - minute, 2 - second
        int dateField = 0;        // number of date components read
        int year = Integer.MIN_VALUE;
        boolean inZone = false;
        int month = Integer.MIN_VALUE;
        int week = Integer.MIN_VALUE;
        int day = Integer.MIN_VALUE;
        int dayOfYear = Integer.MIN_VALUE;
        int dayOfWeek = Integer.MIN_VALUE;
        int hour = Integer.MIN_VALUE;
        int minute = Integer.MIN_VALUE;
        int second = Integer.MIN_VALUE;
        int zulu = Integer.MIN_VALUE;
        int yearDigits = Integer.MIN_VALUE;
        boolean zoneNegative = false;
        int digitCount = 0;
        int number = Integer.MIN_VALUE;
        boolean weekDate = false;

        // Each pass classifies one character inside the limit. Any message set in a case is thrown
        // right after the switch, so an error always ends the loop in the same pass.
        while (!done)
        {
            switch (classifyTimeChar(i, limit, value))
            {
                case c_DIGIT: // DIGIT
                {
                    if (state == 0)
                    {
                        state = 1;
                        number = 0;
                        digitCount = 0;
                    }
                    else if (state == 2)
                    {
                        // Fraction digits accumulate in an int, so leading zeros survive only as
                        // the digit count: ".05" gives fraction 5 with 2 digits.
                        fraction = fraction * 10 + value.charAt(i) - '0';
                        fractionDigits++;
                        break;
                    }
                    else if (state != 1)
                    {
                        errmsg = "malformed time value";
                        break;
                    }
                    digitCount++;
                    number = number * 10 + value.charAt(i) - '0';
                    break;
                }
                // In a date, a hyphen closes the year, then the month or week. In a time of day,
                // it closes the current field and starts a negative time difference.
                case 1: // MINUS
                    if (state == 1)
                    {
                        if (!inTime)
                        {
                            if (dateField == 0)
                            {
                                // The year accepts any number of digits. Its count is kept in
                                // yearDigits rather than checked.
                                year = number;
                                yearDigits = digitCount;
                            }
                            else if (dateField == 1)
                            {
                                if (weekDate)
                                {
                                    checkDigitCount(digitCount, 2, 3, number);
                                    week = number;
                                }
                                else
                                {
                                    checkDigitCount(digitCount, 2, 2, number);
                                    month = number;
                                }
                            }
                            else
                            {
                                errmsg = "unexpected hyphen character";
                            }
                            dateField++;
                        }
                        else if (inZone)
                        {
                            errmsg = "unexpected hyphen character";
                        }
                        else
                        {
                            if (timeField == 0)
                            {
                                checkDigitCount(digitCount, 2, 7, number);
                                hour = number;
                            }
                            else if (timeField == 1)
                            {
                                checkDigitCount(digitCount, 2, 8, number);
                                minute = number;
                            }
                            else if (timeField == 2)
                            {
                                checkDigitCount(digitCount, 2, 9, number);
                                second = number;
                            }
                            // timeField goes back to 0 so the hours and minutes of the time
                            // difference reuse the same counter.
                            timeField = 0;
                            inZone = true;
                            zoneNegative = true;
                        }
                    }
                    else if (state == 2)
                    {
                        inZone = true;
                        zoneNegative = true;
                    }
                    else
                    {
                        errmsg = "unexpected hyphen character";
                    }
                    state = 0;
                    break;
                // A 'T' closes the date. After one hyphen only a three-digit day of year may
                // precede it. After two hyphens it needs a two-digit day, or a one-digit day of
                // week in a week date. With no pending number, it is accepted only right after a
                // century.
                case 2: // T
                    if (state != 0)
                    {
                        if (state == 1 && !inTime)
                        {
                            if (dateField == 1 && !weekDate)
                            {
                                checkDigitCount(digitCount, 3, 5, number);
                                dayOfYear = number;
                            }
                            else if (dateField == 2)
                            {
                                if (weekDate)
                                {
                                    checkDigitCount(digitCount, 1, 6, number);
                                    dayOfWeek = number;
                                }
                                else
                                {
                                    checkDigitCount(digitCount, 2, 4, number);
                                    day = number;
                                }
                            }
                            else
                            {
                                errmsg = "unexpected T character";
                            }
                            inTime = true;
                        }
                        else
                        {
                            errmsg = "unexpected T character";
                        }
                    }
                    else if (century == Integer.MIN_VALUE)
                    {
                        errmsg = "unexpected T character";
                    }
                    // A 'T' at the very end of the range fails.
                    if (classifyTimeChar(i + 1, limit, value) == c_EOT)
                    {
                        errmsg = "expected digits";
                    }
                    state = 0;
                    break;
                case c_DOT: // DOT or COMMA
                    // A fraction may follow only an hour, minute or second outside the time
                    // difference. Only the fraction and its digit count are stored, so the field
                    // it belongs to is whichever of hour, minute and second was set last.
                    if (state == 1 && inTime && !inZone)
                    {
                        if (timeField == 0)
                        {
                            checkDigitCount(digitCount, 2, 7, number);
                            hour = number;
                        }
                        else if (timeField == 1)
                        {
                            checkDigitCount(digitCount, 2, 8, number);
                            minute = number;
                        }
                        else if (timeField == 2)
                        {
                            checkDigitCount(digitCount, 2, 9, number);
                            second = number;
                        }
                        state = 2;
                        fraction = 0;
                        fractionDigits = 0;
                        // After a fraction only a time difference, 'Z' or the end may follow, and
                        // a difference starts with its hours.
                        timeField = 0;
                        break;
                    }
                    errmsg = "unexpected dot or comma found";
                    break;
                // At the end, a pending number closes the current date field, time field or time
                // difference. With no pending number, the end is accepted only right after a
                // century.
                case c_EOT: // EOT
                    if (state == 0)
                    {
                        if (century != Integer.MIN_VALUE)
                        {
                            done = true;
                            break;
                        }
                    }
                    else if (state == 1)
                    {
                        if (!inTime)
                        {
                            if (dateField == 0)
                            {
                                year = number;
                                yearDigits = digitCount;
                            }
                            else if (dateField == 1)
                            {
                                if (weekDate)
                                {
                                    checkDigitCount(digitCount, 2, 3, number);
                                    week = number;
                                }
                                else if (digitCount == 2)
                                {
                                    month = number;
                                }
                                else
                                {
                                    checkDigitCount(digitCount, 3, 5, number);
                                    dayOfYear = number;
                                }
                            }
                            else if (dateField == 2)
                            {
                                if (weekDate)
                                {
                                    checkDigitCount(digitCount, 1, 6, number);
                                    dayOfWeek = number;
                                }
                                else
                                {
                                    checkDigitCount(digitCount, 2, 4, number);
                                    day = number;
                                }
                            }
                            done = true;
                            break;
                        }
                        if (!inZone)
                        {
                            if (timeField == 0)
                            {
                                checkDigitCount(digitCount, 2, 7, number);
                                hour = number;
                            }
                            else if (timeField == 1)
                            {
                                checkDigitCount(digitCount, 2, 8, number);
                                minute = number;
                            }
                            else if (timeField == 2)
                            {
                                checkDigitCount(digitCount, 2, 9, number);
                                second = number;
                            }
                            done = true;
                            break;
                        }
                        // The hours and minutes of a time difference take exactly two digits each,
                        // so "+0530" fails here.
                        checkDigitCount(digitCount, 2, 10, number);
                        if (timeField == 0)
                        {
                            // tzMinutes holds the whole difference in minutes. "+05:30" gives 5 *
                            // 60 + 30 = 330, and "-05" gives -300 once the sign is applied on
                            // storing.
                            tzMinutes = number * 60;
                        }
                        else if (timeField == 1)
                        {
                            tzMinutes += number;
                        }
                        done = true;
                        break;
                    }
                    else if (state == 2)
                    {
                        done = true;
                        break;
                    }
                    errmsg = "unexpected end of value";
                    done = true;
                    break;
                case c_ERROR: // invalid character
                    errmsg = "invalid character in time value";
                    break;
                // A century is the first number followed by 'C'. Its digit count goes to
                // yearDigits, and the value may then end or continue with 'T'.
                case 6: // const C
                    if (state == 1 && !inTime && dateField == 0)
                    {
                        century = number;
                        yearDigits = digitCount;
                        state = 0;
                        break;
                    }
                    errmsg = "unexpected century designator";
                    break;
                // 'W' is allowed only directly after the first hyphen of a date and switches to a
                // week date. The week then takes two digits and the day of week one, as in
                // "2012-W05-3".
                case 7: // const W
                    if (state == 0 && !inTime && dateField == 1 && !weekDate)
                    {
                        state = 0;
                        weekDate = true;
                        break;
                    }
                    errmsg = "unexpected week designator";
                    break;
                // A '+' closes the current time field, or ends a fraction, and starts a positive
                // time difference.
                case 8: // PLUS
                    if (inTime && !inZone)
                    {
                        if (state == 1)
                        {
                            if (timeField == 0)
                            {
                                checkDigitCount(digitCount, 2, 7, number);
                                hour = number;
                            }
                            else if (timeField == 1)
                            {
                                checkDigitCount(digitCount, 2, 8, number);
                                minute = number;
                            }
                            else if (timeField == 2)
                            {
                                checkDigitCount(digitCount, 2, 9, number);
                                second = number;
                            }
                            timeField = 0;
                            inZone = true;
                            state = 0;
                            break;
                        }
                        if (state == 2)
                        {
                            timeField = 0;
                            inZone = true;
                            state = 0;
                            break;
                        }
                        if (state == 1 && dateField == 0)
                        {
                            checkDigitCount(digitCount, 2, 7, number);
                            hour = number;
                            state = 0;
                            break;
                        }
                    }
                    else if (state == 1 && !inTime && dateField == 0)
                    {
                        checkDigitCount(digitCount, 2, 7, number);
                        hour = number;
                        state = 0;
                        break;
                    }
                    errmsg = "unexpected plus sign";
                    state = 0;
                    break;
                // In a time of day, a colon closes the hour, then the minute, or the hours of a
                // time difference. After the first number of a value read as a date, a colon turns
                // it into a time with that number as the hour.
                case 9: // COLON
                    if (state == 1 && inTime)
                    {
                        if (!inZone)
                        {
                            if (timeField == 0)
                            {
                                checkDigitCount(digitCount, 2, 7, number);
                                hour = number;
                            }
                            else if (timeField == 1)
                            {
                                checkDigitCount(digitCount, 2, 8, number);
                                minute = number;
                            }
                            else
                            {
                                errmsg = "unexpected colon character";
                            }
                        }
                        else if (timeField == 0)
                        {
                            checkDigitCount(digitCount, 2, 10, number);
                            tzMinutes = number * 60;
                        }
                        else
                        {
                            errmsg = "unexpected colon character";
                        }
                        timeField++;
                    }
                    else if (state == 1 && !inTime && dateField == 0)
                    {
                        checkDigitCount(digitCount, 2, 7, number);
                        timeField++;
                        hour = number;
                        inTime = true;
                    }
                    else
                    {
                        errmsg = "unexpected colon character";
                    }
                    state = 0;
                    break;
                // 'Z' closes the last time field, sets zulu to 1 and ends parsing.
                case 10: // const Z
                    if (inTime)
                    {
                        if (state == 1)
                        {
                            if (timeField == 0)
                            {
                                checkDigitCount(digitCount, 2, 7, number);
                                hour = number;
                            }
                            else if (timeField == 1)
                            {
                                checkDigitCount(digitCount, 2, 8, number);
                                minute = number;
                            }
                            else if (timeField == 2)
                            {
                                checkDigitCount(digitCount, 2, 9, number);
                                second = number;
                            }
                            zulu = 1;
                            done = true;
                            break;
                        }
                        if (state == 2)
                        {
                            zulu = 1;
                            done = true;
                            break;
                        }
                    }
                    else if (state == 1 && dateField == 0)
                    {
                        checkDigitCount(digitCount, 2, 7, number);
                        hour = number;
                        zulu = 1;
                        done = true;
                        break;
                    }
                    errmsg = "unexpected Z character";
                    done = true;
                    break;
                default:
                    break;
            }

            // After the character that ends parsing, only the limit may follow, so "10Z1" fails
            // here.
            if (errmsg == null && done)
            {
                i++;
                if (classifyTimeChar(i, limit, value) != c_EOT)
                {
                    errmsg = "extra characters at the end of time value: " + value.charAt(i);
                }
            }
            if (errmsg != null)
            {
                throw new BadTimeFormatException("position " + i + ": " + errmsg);
            }
            i++;
        }

        // Fields never seen stay Integer.MIN_VALUE. The leading '-' negates only year and century,
        // and the time difference is stored as signed minutes.
        v.set(14, negative && century != Integer.MIN_VALUE ? -century : century);
        v.set(1, negative && year != Integer.MIN_VALUE ? -year : year);
        v.set(2, month);
        v.set(3, week);
        v.set(4, day);
        v.set(5, dayOfYear);
        v.set(6, dayOfWeek);
        v.set(7, hour);
        v.set(8, minute);
        v.set(9, second);
        v.set(11, fraction);
        v.set(10, fractionDigits);
        v.set(12, zoneNegative ? -tzMinutes : tzMinutes);
        v.set(13, zulu);
        v.set(15, yearDigits);
        return v;
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601TimeOfDay printable type and fill in this value based on passed text string
     *
     * @param   s      ISO8601TimeOfDay representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   isBasic true, if the value has no ":"(colon) delimiters
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601TimeOfDay type values
     * @throws  BadTimeFormatException, if decoding ISO8601TimeOfDay type is impossible
     */
    public static ISO8601TimeInterface parseISO8601TimeOfDay(
            String          s,
            ISO8601TimeInterface  td,
            boolean         isBasic)
        throws BadTimeFormatException
    {
        // The layout is "hh:mm:ss", or "hhmmss" if isBasic. Only hour, minute and second are set.
        int cnt = s.length();
        int hour, minute, second;

        try {
            int position = 0;
            hour = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, ':', position, cnt);
                position++;
            }
            minute = parseDigits(position, 2, cnt, s);
            position += 2;
            if (!isBasic) {
                expectChar(s, ':', position, cnt);
                position++;
            }
            second = parseDigits(position, 2, cnt, s);
            position += 2;
            if (position != cnt) {
                throw new BadTimeFormatException("position " + position + ": unexpected extra characters");
            }
        }
        catch (NumberFormatException e) {
            throw new BadTimeFormatException(e.getMessage());
        }

        td.set(7, hour);
        td.set(8, minute);
        td.set(9, second);

        return td;
    }

    /** Parses a string corresponding to strictly limited expression of the ISO8601Duration printable type from particular position and fill in this value based on passed text string
     *
     * @param   s      ISO8601Duration representation as a text string
     * @param   td      a descendant representation of ISO8601TimeInterface interface providing access to actual data value structure
     * @param   isExpanded true, if the value does not start with 'P'
     * @param   start  a start position from where the decoding procedure should start to read a passed character string
     * @param   end a final position, prior to which the decoding procedure looks for (especially in the case, when two different time values are decoded at the same time)
     * @return an initialized ISO8601TimeInterface structure, containing actual ISO8601Duration type values
     * @throws  BadTimeFormatException, if decoding ISO8601Duration type is impossible
     */
    public static ISO8601TimeInterface parseISO8601Duration(
            String         s,
            ISO8601TimeInterface  td,
            boolean        isExpanded,
            int            start,
            int            end)
        throws BadTimeFormatException
    {
        int position = start;

        // check it is a duration
        if (!isExpanded && s.charAt(position) != 'P') {
            throw new BadTimeFormatException("position " + start + ": durations should start with P character");
        }
        if (!isExpanded) {
            position++;
        }

        // A lone "P" fails on the first pass through this preset message.
        String errmsg = (position == end) ? "unexpected end of value" : null;

        int state = 0; // 0 = no number, 1 = digits of designation, 2 = digits of fraction part
        int minute = Integer.MIN_VALUE;
        boolean designation_done = false;
        int year = Integer.MIN_VALUE;
        int month = Integer.MIN_VALUE;
        int day = Integer.MIN_VALUE;
        int week = Integer.MIN_VALUE;
        int hour = Integer.MIN_VALUE;
        int second = Integer.MIN_VALUE;
        boolean digitsBegin = true;
        int number = Integer.MIN_VALUE;
        boolean time_presented = false;
        int fraction = Integer.MIN_VALUE;
        int digits = Integer.MIN_VALUE;

        while (!designation_done)
        {
            int classification = classifyDurationChar(position, end, s);
            switch (classification) {
                case c_DIGIT:
                    if (state == 0) {
                        state = 1;
                        digitsBegin = true;
                        number = 0;
                    }
                    else if (state == 2) {
                        fraction = fraction*10 + s.charAt(position) - '0';
                        digits++;
                        break;
                    }
                    else if (state != 1) {
                        errmsg = "malformed duration value";
                        break;
                    }
                    number = number*10 + s.charAt(position) - '0';
                    // A multi-digit number whose value is still zero, as in "P00D", is rejected as
                    // having leading zeros.
                    if (!digitsBegin && number == 0) {
                        errmsg = "the integral part of a designation shall not contain leading zeros";
                    }
                    digitsBegin = false;
                    break;

                case c_DOT:
                    if (state == 1) {
                        fraction = 0;
                        digits = 0;
                        state = 2;
                    }
                    else {
                        errmsg = "unexpected dot or comma found";
                    }
                    break;

                // Before 'T' the designators are Y, M (months), D and W. After 'T' they are H, M
                // (minutes) and S. Each may appear once. A later designator fills earlier unset
                // fields with 0, so "P1D" stores year 0, month 0 and day 1 and leaves the time
                // fields unset. This fill is also what rejects designators out of order: in
                // "P1D2M", the 'M' finds month already set to 0.
                case 1: // designation indicator
                    if (state == 1 || state == 2) {
                        if (!time_presented) {
                            switch (s.charAt(position)) {
                                case 'Y':
                                    if (year == Integer.MIN_VALUE) {
                                        year = number;
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                case 'M':
                                    if (month == Integer.MIN_VALUE) {
                                        month = number;
                                        if (year == Integer.MIN_VALUE) {
                                            year = 0;
                                        }
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                case 'D':
                                    if (day == Integer.MIN_VALUE) {
                                        if (month == Integer.MIN_VALUE) {
                                            month = 0;
                                        }
                                        day = number;
                                        if (year == Integer.MIN_VALUE) {
                                            year = 0;
                                        }
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                // 'W' is accepted only while no date field is set, and it ends the
                                // value, so weeks never combine with other fields.
                                case 'W':
                                    if (year == Integer.MIN_VALUE) {
                                        week = number;
                                        designation_done = true;
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                default:
                                    errmsg = "unexpected duration field";
                                    break;
                            } // switch chr
                        }
                        else { // time_presented
                            switch(s.charAt(position)) {
                                case 'H':
                                    if (hour == Integer.MIN_VALUE) {
                                        hour = number;
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                case 'M':
                                    if (minute == Integer.MIN_VALUE) {
                                        if (hour == Integer.MIN_VALUE) {
                                            hour = 0;
                                        }
                                        minute = number;
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                case 'S':
                                    if (second == Integer.MIN_VALUE) {
                                        if (minute == Integer.MIN_VALUE) {
                                            minute = 0;
                                        }
                                        if (hour == Integer.MIN_VALUE) {
                                            hour = 0;
                                        }
                                        second = number;
                                        // 'S' is the last possible designator and ends the value.
                                        designation_done = true;
                                    }
                                    else {
                                        errmsg = "unexpected duration field";
                                    }
                                    break;

                                default:
                                    errmsg = "unexpected duration field";
                                    break;
                            } // switch chr
                        } // else time_presented

                        // A fraction ends the value, so only the last number may carry one. At
                        // least one fraction digit is required: "PT1.5H" passes and "PT1.H" fails.
                        if (state == 2) {
                            if (digits == 0) {
                                errmsg = "no digits in fractional part";
                            }
                            designation_done = true;
                        }
                        state = 0;
                    }
                    else {
                        errmsg = "malformed duration value";
                    }
                    break;

                // 'T' may appear once, before any time designator, and must be followed by
                // something. It fills any unset year, month and day with 0.
                case 2: // time spacer
                    if (state == 0 && !time_presented) {
                        if (classifyDurationChar(position+1, end, s) == c_EOT) {
                            errmsg = "expected digits";
                        }
                        else if (year == Integer.MIN_VALUE) {
                            year = 0;
                            month = 0;
                            day = 0;
                        }
                        else if (month == Integer.MIN_VALUE) {
                            month = 0;
                            day = 0;
                        }
                        else if (day == Integer.MIN_VALUE) {
                            day = 0;
                        }
                        time_presented = true;
                    }
                    else {
                        errmsg = "unexpected T separator";
                    }
                    break;

                // Reaching the end inside a number, that is digits without a designator, fails.
                case c_EOT:
                    if (state != 0) {
                        errmsg = "unexpected end of value";
                    }
                    else {
                        designation_done = true;
                    }
                    break;

                case c_ERROR:
                    errmsg = "invalid character in duration value";
                    break;
            } // End of switch classification

            // After the designator that ends the value, only the end of the range may follow.
            if (errmsg == null && designation_done) {
                position++;
                classification = classifyDurationChar(position, end, s);
                if (classification != c_EOT) {
                    errmsg = "extra characters at the end of duration value: " + s.charAt(position);
                }
            }
            if (errmsg != null) {
                throw new BadTimeFormatException("position " + position + ": " + errmsg);
            }
            position++;
        } // end while

        // Unset fields stay Integer.MIN_VALUE. Fraction and digits describe the last field only.
        td.set(1, year);
        td.set(2, month);
        td.set(4, day);
        td.set(3, week);
        td.set(7, hour);
        td.set(8, minute);
        td.set(9, second);
        td.set(11, fraction);
        td.set(10, digits);

        return td;
        }
}
