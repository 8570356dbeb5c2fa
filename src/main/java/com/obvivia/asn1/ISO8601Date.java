package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * <p>Title: ISO8601Date</p>
 * <p>Description: Container class for ISO8601Date object, as per
 * ISO 8601 Standard.</p>
 */
public class ISO8601Date extends AbstractISO8601Time {
    /**
     * Returned by getTimeSettings() of every date, so one instance is shared by all objects of
     * this class.
     */
    public static final TimeSettings dateSettings =
                                       new TimeSettings(1377, 0, 0, 0);

    // Object data.
    protected int mYear = Integer.MIN_VALUE;
    /**
     * Integer.MIN_VALUE marks an unset field, and clear() restores it on all three.
     */
    protected int mMonth = Integer.MIN_VALUE;
    protected int mDay = Integer.MIN_VALUE;

    /**
     * Default Constructor.
     * @see #ISO8601Date(String)
     * @see #ISO8601Date(int, int, int)
     */
    public ISO8601Date() {
    }

    @Override
    public final boolean abstractEqualTo(final AbstractData other) {
        return equalTo((ISO8601Date)other);
    }

    /**
     * Reset this object.
     */
    @Override
    public void clear() {
        mYear = Integer.MIN_VALUE;
        mMonth = Integer.MIN_VALUE;
        mDay = Integer.MIN_VALUE;
    }

    /**
     * Compare fields of this object with fields of another object.
     * @param other The object to be compared with this object.
     * @return <b>true</b> if fields of two objects are pairwise equal,
     * <b>false</b> otherwise.
     */
    public final boolean equalTo(final ISO8601Date other) {
        if (this == other) return true;
        if (other == null) return false;
        // An unset field compares equal only to another unset field.
        return mYear == other.mYear &&
               mMonth == other.mMonth &&
               mDay == other.mDay;
    }

    /**
     * Returns the value of the specified field.
     * @param f Field code: 1 year, 2 month, 4 day.
     * @return The value of the field.
     * @see #set
     */
    @Override
    public int get(final int f) {
        // Year, month and day use the same codes as in ISO8601DateTime. Any other code returns
        // Integer.MIN_VALUE, which cannot be told apart from an unset field.
        switch (f) {
        case 1: return getYear();
        case 2: return getMonth();
        case 4: return getDay();
        }
        return Integer.MIN_VALUE;
    }

    // Auxiliary methods.
    /**
     * Returns the date as day of month.
     * @return Day of the month.
     * @see #getMonth
     * @see #getYear
     */
    public final int getDay() { return mDay; }

    /**
     * Returns the date as month.
     * @return Month of the year.
     * @see #getDay
     * @see #getYear
     */
    public final int getMonth() { return mMonth; }

    /**
     * A ISO8601Date is defined by its year, month and day.
     * @return the shared TimeSettings instance for a date (1377).
     * @see #get
     */
    @Override
    public TimeSettings getTimeSettings() { return dateSettings; }

    @Override
    public String getTypeName() { return "DATE"; }

    /**
     * Returns the date as year.
     * @return Year of the epoch.
     * @see #getDay
     * @see #getMonth
     */
    public final int getYear() { return mYear; }

    @Override
    public int hashCode() {
        // Example: year 10, month 2, day 3 gives 223, then 15835, then 1124288. Unset fields make
        // the products overflow int and wrap, which only changes the hash value.
        int code = 213 + getYear();
        code = 71 * code + getMonth();
        code = 71 * code + getDay();
        return code;
    }

    @Override
    public ISO8601TimeInterface parseTime(final String str,
                                            final boolean extended)
    throws BadTimeFormatException {
        return ISO8601TimeFormat.parseISO8601Date(str, this, extended);
    }

    /**
     * Set the specified field to the specified value.
     * @param f Field code: 1 year, 2 month, 4 day.
     * @param val Value of the field.
     * @see #get
     */
    @Override
    public void set(final int f, final int val) {
        switch (f) {
        case 1: setYear(val); break;
        case 2: setMonth(val); break;
        case 4: setDay(val); break;
        // Unknown codes are ignored without error.
        default: break;
        }
    }

    public final void setDay(final int day) {
        mDay = day;
    }

    public final void setMonth(final int month) {
        mMonth = month;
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
        ISO8601TimeFormat.parseISO8601Date(str, this);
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
        if (!extended) {
            sb.append('-');
        }
        ISO8601TimeFormat.appendMD(sb, this, extended);
        return sb.toString();
    }

    @Override
    public ISO8601Date clone() {
        final ISO8601Date result = (ISO8601Date)super.clone();
        result.mYear = mYear;
        result.mMonth = mMonth;
        result.mDay = mDay;
        return result;
    }

    /**
     * Constructor.
     * @param str The string with value of object.
     * @throws BadTimeFormatException when the string is not in
     * correct format.
     * @see #ISO8601Date()
     * @see #ISO8601Date(int, int, int)
     * @see #setValue
     */
    public ISO8601Date(final String str)
    throws BadTimeFormatException {
        setValue(str);
    }

    /**
     * Main constructor.
     * @param year Year of the epoch.
     * @param month Month of the year.
     * @param day Day of the month.
     * @see #ISO8601Date()
     * @see #ISO8601Date(String)
     */
    public ISO8601Date(final int year, final int month, final int day) {
        // Values are stored without range checks. A year that appendNumber cannot fit fails only
        // later, in toFormattedString().
        setYear(year);
        setMonth(month);
        setDay(day);
    }
}
