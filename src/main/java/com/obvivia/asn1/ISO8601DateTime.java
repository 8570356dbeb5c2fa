package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * <p>Title: ISO8601DateTime</p>
 * <p>Description: Container class for ISO8601DateTime object, as per
 * ISO 8601 Standard. The date and time parts may be connected with the
 * 'T' time designator.</p>
 */
public class ISO8601DateTime extends AbstractISO8601Time {
    /**
     * Returned by getTimeSettings() of every date-time, so one instance is shared by all objects
     * of this class.
     */
    public static final TimeSettings dateTimeSettings =
                                     new TimeSettings(378212, 0, 0, 0);
 
    // Object data.
    protected int mYear = Integer.MIN_VALUE;
    protected int mMonth = Integer.MIN_VALUE;
    protected int mDay = Integer.MIN_VALUE;
    /**
     * Hour, minute and second use the same Integer.MIN_VALUE unset marker as the date fields.
     */
    protected int mHour = Integer.MIN_VALUE;
    protected int mMinute = Integer.MIN_VALUE;
    protected int mSecond = Integer.MIN_VALUE;
 
    /**
     * Default Constructor.
     * @see #ISO8601DateTime(String)
     * @see #ISO8601DateTime(int, int, int, int, int, int)
     */
    public ISO8601DateTime() {
    }

    @Override
    public final boolean abstractEqualTo(final AbstractData other) {
        return equalTo((ISO8601DateTime)other);
    }

    /**
     * Reset this object.
     */
    @Override
    public void clear() {
        mYear = Integer.MIN_VALUE;
        mMonth = Integer.MIN_VALUE;
        mDay = Integer.MIN_VALUE;
        mHour = Integer.MIN_VALUE;
        mMinute = Integer.MIN_VALUE;
        mSecond = Integer.MIN_VALUE;
    }

    /**
     * Compare fields of this object with fields of another object.
     * @param other The object to be compared with this object.
     * @return <b>true</b> if fields of two objects are pairwise equal,
     * <b>false</b> otherwise.
     */
    public final boolean equalTo(final ISO8601DateTime other) {
        if (this == other) return true;
        if (other == null) return false;
        // All six fields must match, and an unset field equals only another unset field.
        return mYear == other.mYear &&
               mMonth == other.mMonth &&
               mDay == other.mDay &&
               mHour == other.mHour &&
               mMinute == other.mMinute &&
               mSecond == other.mSecond;
    }

    /**
     * Returns the value of the specified field.
     * @param f Field code: 1 year, 2 month, 4 day, 7 hour, 8 minute,
     * 9 second.
     * @return The value of the field.
     * @see #set
     */
    @Override
    public int get(final int f) {
        // Codes 1, 2 and 4 match ISO8601Date, so date fields use one code set across both classes.
        // Any other code returns Integer.MIN_VALUE, which cannot be told apart from an unset
        // field.
        switch (f) {
        case 1: return getYear();
        case 2: return getMonth();
        case 4: return getDay();
        case 7: return getHour();
        case 8: return getMinute();
        case 9: return getSecond();
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns the time as day of month.
     * @return Day of month.
     * @see #getHour
     * @see #getMinute
     * @see #getMonth
     * @see #getSecond
     * @see #getYear
     */
    public final  int getDay() { return mDay; }

    /**
     * Returns the time as hour.
     * @return Hour of the day.
     * @see #getDay
     * @see #getMinute
     * @see #getMonth
     * @see #getSecond
     * @see #getYear
     */
    public final int getHour() { return mHour; }

    /**
     * Returns the time as a minute.
     * @return Minute of hour.
     * @see #getDay
     * @see #getHour
     * @see #getMonth
     * @see #getSecond
     * @see #getYear
     */
    public final int getMinute() { return mMinute; }

    /**
     * Returns the date as month.
     * @return Month of year.
     * @see #getDay
     * @see #getHour
     * @see #getMinute
     * @see #getSecond
     * @see #getYear
     */
    public final int getMonth() { return mMonth; }

    /**
     * Returns the time as second.
     * @return Second of minute.
     * @see #getDay
     * @see #getHour
     * @see #getMinute
     * @see #getMonth
     * @see #getYear
     */
    public final int getSecond() { return mSecond; }

    /**
     * A ISO8601DateTime is defined by its year, month, day, hour, minute and
     * second.
     * @return the shared TimeSettings instance for a date-time (378212).
     * @see #get(int)
     */
    @Override
    public TimeSettings getTimeSettings() { return dateTimeSettings; }

    @Override
    public String getTypeName() { return "DATE-TIME"; }

    /**
     * Returns the date as year.
     * @return Year of the epoch.
     * @see #getDay
     * @see #getHour
     * @see #getMinute
     * @see #getMonth
     * @see #getSecond
     */
    public final int getYear() { return mYear; }

    @Override
    public int hashCode() {
        // Example: 10, 2, 3, 4, 5, 6 gives 297, 12179, 499342, 20473026 and 839394071. The seconds
        // step then overflows int and wraps, which only changes the hash value.
        int code = 287 + getYear();
        code = 41 * code + getMonth();
        code = 41 * code + getDay();
        code = 41 * code + getHour();
        code = 41 * code + getMinute();
        code = 41 * code + getSecond();
        return code;
    }

    @Override
    public ISO8601TimeInterface parseTime(final String str,
                                             final boolean extended)
    throws BadTimeFormatException {
        return ISO8601TimeFormat.parseISO8601DateTime(str, this, extended);
    }

    /**
     * Set the specified field to the specified value.
     * @param f Field code: 1 year, 2 month, 4 day, 7 hour, 8 minute,
     * 9 second.
     * @param val Value of the field.
     * @see #get
     */
    @Override
    public void set(final int f, final int val) {
        switch (f) {
        case 1: setYear(val); break;
        case 2: setMonth(val); break;
        case 4: setDay(val); break;
        case 7: setHour(val); break;
        case 8: setMinute(val); break;
        case 9: setSecond(val); break;
        // Unknown codes are ignored without error.
        default: break;
        }
    }

    public final void setDay(final int day) {
        mDay = day;
    }

    public final void setHour(final int hour) {
        mHour = hour;
    }

    public final void setMinute(final int minute) {
        mMinute = minute;
    }

    public final void setMonth(final int month) {
        mMonth = month;
    }

    public final void setSecond(final int second) {
        mSecond = second;
    }

    // Set fields of this object.
    /**
     * Set fields of this object from the string.
     * @param str The string with value of object.
     * @throws BadTimeFormatException when the string is not in
     * correct format.
     */
    @Override
    public void setValue(final String str)
    throws BadTimeFormatException {
        ISO8601TimeFormat.parseISO8601DateTime(str, this);
    }

    public final void setYear(final int year) {
        mYear = year;
    }

    @Override
    public final String toFormattedString(final boolean extended)
    throws BadTimeValueException {
        final StringBuffer sb = new StringBuffer();
        final int year = getYear();
        // Check if year number is out of range.
        if (!ASN1TimeFormat.appendNumber(sb, year, 4)) {
            throw new BadTimeValueException("Year = " + year);
        }
        // Append date part.
        if (!extended) sb.append('-');
        ISO8601TimeFormat.appendMD(sb, this, extended);
        // The 'T' designator is appended only when extended is false, the same condition as the
        // hyphen after the year.
        if (!extended) sb.append('T');
        ISO8601TimeFormat.appendHMS(sb, this, extended);
        return sb.toString();
    }

    @Override
    public ISO8601DateTime clone() {
        final ISO8601DateTime result = (ISO8601DateTime)super.clone();
        result.mYear = mYear;
        result.mMonth = mMonth;
        result.mDay = mDay;
        result.mHour = mHour;
        result.mMinute = mMinute;
        result.mSecond = mSecond;
        return result;
    }

    /**
     * Constructor.
     * @param str The string with value of object.
     * @throws BadTimeFormatException when the string is not in
     * correct format.
     * @see #ISO8601DateTime()
     * @see #ISO8601DateTime(int, int, int, int, int, int)
     * @see #setValue
     */
    public ISO8601DateTime(final String str)
    throws BadTimeFormatException {
        setValue(str);
    }

    /**
     * Main constructor.
     * @param year Year of the epoch.
     * @param month Month of year.
     * @param day Day of month.
     * @param hour Hour of the day.
     * @param minute Minute of hour.
     * @param second Second of minute.
     * @see #ISO8601DateTime()
     * @see #ISO8601DateTime(String)
     */
    public ISO8601DateTime(final int year, final int month, final int day,
                  final int hour, final int minute, final int second) {
        // Values are stored without range checks. A year that does not fit is caught only when
        // toFormattedString() calls appendNumber.
        setYear(year);
        setMonth(month);
        setDay(day);
        setHour(hour);
        setMinute(minute);
        setSecond(second);
    }
}
