package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The <code>GeneralizedTime</code> class is the {@link ASN1Type ASN1Type}
 * Java class corresponding to the ASN.1 <code>GeneralizedTime</code> simple
 * time type.
 * 
 * @see UTCTime
 */
public class GeneralizedTime extends AbstractTime
{
    // The fraction of seconds added to the date and time value.
    protected int mMillisecond = 0;

    // True if the specified time is UTC rather than a local time.
    protected boolean mIsUTCTime = false;

    /******************************************************************************
	 * 
	 * Constructors
	 * 
	 ******************************************************************************/

    /**
	 * Creates an uninitialized value.
	 */
    public GeneralizedTime()
    {
    }

    /**
	 * Instantiates a GeneralizedTime object using values for year, month, day,
	 * hour, minute, second, minute differential, millisecond, and UTC time
	 * (boolean). Time value is UTC if isUTCTime == true.
	 * 
	 * @param year
	 * @param month
	 * @param day
	 * @param hour
	 * @param minute
	 * @param second
	 * @param minuteDifferential
	 * @param millisecond
	 * @param isUTCTime
	 */
    public GeneralizedTime(int year,
                           int month,
                           int day,
                           int hour,
                           int minute,
                           int second,
                           int minuteDifferential,
                           int millisecond,
                           boolean isUTCTime)
    {
        super(year, month, day, hour, minute, second, minuteDifferential);
        this.setMillisecond(millisecond);
        // Runs after the super constructor has set the minute differential, so true replaces any
        // minuteDifferential argument with 0.
        this.setIsUTCTime(isUTCTime);
    }

    /******************************************************************************
	 * 
	 * Public methods
	 * 
	 ******************************************************************************/

    /**
	 * Returns <code>true </code>if the other object is a
	 * <code>GeneralizedTime</code> object with the same value, else returns
	 * <code>false</code>.
	 * 
	 * @param other
	 *            The object to compare.
	 * @return <code>true</code> if equal
	 */
    @Override
    public boolean abstractEqualTo(AbstractData other)
    {
        return (this.equalTo((GeneralizedTime) other));
    }

    /**
	 * Returns a value of less than 0 if this object is before the specified time
	 * value, 0 if they are the same time, and greater than 0 if this object is
	 * after the specified time value.
	 * <p>
	 * Values in the same zone are compared per component; otherwise they are
	 * resolved into calendar instances and compared.
	 * 
	 * @param time
	 *            The specified object to be compared.
	 * @return the comparison result
	 */
    public final int compareTo(GeneralizedTime time)
    {
        if (this == time)
            return 0;
        else
        {
            // Throws NullPointerException for a null argument before any field is read.
            time.getClass();
        }

        /* If both values are UTC, or both are local with the same minute differential, do per component compare */
        if ((mIsUTCTime && time.mIsUTCTime) || ((!mIsUTCTime && !time.mIsUTCTime) && (mMinDiff == time.mMinDiff)))
        {
            // Same zone, so the fields can be compared directly without building calendars.
            return doPerComponentCompareTo(time);
        }
        /* Otherwise resolve into calendar instances and compare */
        else
        {
            // Mixed UTC and local values, or local values with different differentials, are
            // compared as instants.
            return doCompareTo(time);
        }
    }

    /**
	 * Returns a value of less than 0 if this object is before the specified time
	 * value, 0 if they are the same time, and greater than 0 if this object is
	 * after the specified time value.
	 * <p>
	 * This method resolves the generalized time values (this and the specified
	 * object) to <code>Calendar</code> instances and then compares them.
	 * 
	 * @param time
	 *            The specified object to be compared.
	 * @return the comparison result
	 */
    public final int doCompareTo(GeneralizedTime time)
    {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();

        /* Set this value as a calendar object */
        c1.clear();
        // Calendar months are zero-based, so month 12 becomes 11.
        c1.set(getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute, mSecond);
        c1.set(Calendar.MILLISECOND, mMillisecond);

        /* Set specified value as a calendar object */
        c2.clear();
        c2.set(time.getFourDigitYear(), time.mMonth - 1, time.mDay, time.mHour, time.mMinute, time.mSecond);
        c2.set(Calendar.MILLISECOND, time.mMillisecond);

        /* If this value is UTC set the zone offset to 0, otherwise apply a non-zero
		 * minute differential. Calendar.ZONE_OFFSET is millis, the minute differential is in minutes */
        if (mIsUTCTime || mMinDiff != 0)
        {
            c1.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
            c1.set(Calendar.DST_OFFSET, 0);
        }

        /* The same for the other value */
        if (time.mIsUTCTime || time.mMinDiff != 0)
        {
            c2.set(Calendar.ZONE_OFFSET, time.mMinDiff * 60 * 1000);
            c2.set(Calendar.DST_OFFSET, 0);
        }

        /* Compare the objects */
        if (c1.before(c2))
            return -1;
        else if (c1.after(c2))
            return 1;

        /* If it doesn't match either of the above then the values are equal */
        return 0;
    }

    /**
	 * Returns a value of less than 0 if this object is before the specified time
	 * value, 0 if they are the same time, and greater than 0 if this object is
	 * after the specified time value. The values are compared component by
	 * component.
	 * 
	 * @param time
	 *            The specified object to be compared.
	 * @return the comparison result
	 */
    public final int doPerComponentCompareTo(GeneralizedTime time)
    {
        // Fields go from most to least significant, year to millisecond. The first field that
        // differs decides the result.
        if (this.getFourDigitYear() < time.getFourDigitYear())
            return -1;
        if (this.getFourDigitYear() > time.getFourDigitYear())
            return 1;

        if (this.mMonth < time.mMonth)
            return -1;
        if (this.mMonth > time.mMonth)
            return 1;

        if (this.mDay < time.mDay)
            return -1;
        if (this.mDay > time.mDay)
            return 1;

        if (this.mHour < time.mHour)
            return -1;
        if (this.mHour > time.mHour)
            return 1;

        if (this.mMinute < time.mMinute)
            return -1;
        if (this.mMinute > time.mMinute)
            return 1;

        if (this.mSecond < time.mSecond)
            return -1;
        if (this.mSecond > time.mSecond)
            return 1;

        if (this.mMillisecond < time.mMillisecond)
            return -1;
        if (this.mMillisecond > time.mMillisecond)
            return 1;

        return 0;
    }

    /**
	 * Returns <code>true </code>if the other object is a
	 * <code>GeneralizedTime</code> object with the same value, else returns
	 * <code>false</code>. Besides the fields compared by the super class, the
	 * millisecond and the UTC time flag must be equal.
	 * 
	 * @param other
	 *            The object to compare.
	 * @return <code>true</code> if equal
	 */
    public final boolean equalTo(GeneralizedTime other)
    {
        // This compares fields, not instants. 10:00 UTC and 11:00 local with a +60 minute
        // differential give compareTo 0 but equalTo false, because the UTC flags differ.
        return (super.doEqualTo(other) && mMillisecond == other.mMillisecond && mIsUTCTime == other.mIsUTCTime);
    }

    /**
	 * Formats the date and time value into a String value.
	 */
    @Override
    public final String formatTime() throws BadTimeValueException
    {
        return (ASN1TimeFormat.formatGeneralizedTime(this));
    }

    /**
	 * Returns a boolean value which indicates if this value is a UTC time.
	 * 
	 * @return <code>true</code> for a UTC time
	 */
    public final boolean getIsUTCTime()
    {
        return mIsUTCTime;
    }

    /**
	 * Returns the millisecond (fraction of seconds) for the time value.
	 * 
	 * @return the millisecond
	 */
    public final int getMillisecond()
    {
        return mMillisecond;
    }

    /**
	 * Returns the ASN.1 type name corresponding to the class <code>GeneralizedTime</code>. 
	 * 
	 * @return the name of the ASN.1 type
	 */
    @Override
    public String getTypeName()
    {
        return "GeneralizedTime";
    }

    /**
	 * Puts all { year, month, day, hour, minute, second, minute differential,
	 * millisecond } as an int array into allocated array.
	 */
    @Override
    public final int[] intArrayValue()
    {
        // Index 7 holds the millisecond. setValue(int[], boolean) and the int[] constructor read
        // date[7], so arrays shorter than 8 throw ArrayIndexOutOfBoundsException.
        return (new int[] { mYear, mMonth, mDay, mHour, mMinute, mSecond, mMinDiff, mMillisecond });
    }

    /**
	 * Parses the specified string as a <code>GeneralizedTime</code> value into
	 * this object.
	 */
    @Override
    public AbstractTime parseTime(String timeString) throws BadTimeFormatException
    {
        return ASN1TimeFormat.parseGeneralizedTime(timeString, this);
    }

    /**
	 * Print the value with the given printer.
	 */
    @Override
    public void printValue(DataPrinter printer, PrintWriter ps) throws Exception
    {
        printer.print(this, ps);
    }

    /**
	 * This attribute indicates if the time value is an UTC time. Setting this
	 * attribute to true will cause the minute differential to be set to 0.
	 * 
	 * @param value
	 *            A boolean value.
	 */
    public final void setIsUTCTime(boolean value)
    {
        mIsUTCTime = value;

        // Only true changes the differential. Setting false afterwards leaves it at 0.
        if (value == true)
            super.setMinuteDifferential(0);
    }

    /**
	 * Sets the millisecond (fractional seconds) value for the time value.
	 * 
	 * @param millisecond
	 *            A fraction value.
	 */
    public final void setMillisecond(int millisecond)
    {
        this.mMillisecond = millisecond;
    }

    /**
	 * Sets the minute differential for the time value. This value is ignored if
	 * this has been set as an UTC time.
	 */
    @Override
    public final void setMinuteDifferential(int minuteDifferential)
    {
        // While the value is UTC, a new differential is dropped without error. Call
        // setIsUTCTime(false) first.
        if (!mIsUTCTime)
            super.setMinuteDifferential(minuteDifferential);
    }

    /**
	 * Sets the date and time values using an array of integer values.
	 * <p>
	 * The ordering of the int array is as returned by {@link #intArrayValue()}.
	 * @param date
	 *            An array containing the values for all the fields of
	 *            GeneralizedTime.
	 * @param utcTime
	 *            A boolean value.
	 */
    public final void setValue(int[] date, boolean utcTime)
    {
        this.setIsUTCTime(utcTime);
        super.setValue(date);
        // date must have at least 8 elements; index 7 is the millisecond.
        this.setMillisecond(date[7]);
    }

    /**
	 * Copies this value into the given calendar and returns the
	 * <code>Date</code> value.
	 * <p>
	 * If this value is a UTC time or a local time with a non-zero minute
	 * differential, the calendar zone offset is set from the minute
	 * differential and the daylight saving offset to 0.
	 * 
	 * @param c
	 *            the calendar into which to copy the date value.
	 * @return the calendar date value
	 */
    @Override
    public final Date toDate(Calendar c)
    {
        c.clear();
        c.set(getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute, mSecond);
        c.set(Calendar.MILLISECOND, mMillisecond);

        // UTC values always have a differential of 0, so they get offset 0. DST is zeroed so that
        // the calendar zone's daylight rule does not shift the result. A local value with
        // differential 0 keeps the calendar's own zone.
        if (mIsUTCTime || mMinDiff != 0)
        {
            c.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
            c.set(Calendar.DST_OFFSET, 0);
        }

        return (c.getTime());
    }

    /**
	 * Checks that the millisecond is within 0 to 999 before validating the
	 * remaining fields.
	 */
    @Override
    public boolean validateTime() throws BadTimeValueException
    {
        // The millisecond range is checked before the other fields, so an out-of-range millisecond
        // is reported first.
        if (mMillisecond < 0 || mMillisecond > 999)
            throw new BadTimeValueException("Millisecond = " + mMillisecond);

        return super.validateTime();
    }

    /**
	 * Creates a new instance of this object with the same value.
	 * 
	 */
    @Override
    public GeneralizedTime clone()
    {
        GeneralizedTime cloned = (GeneralizedTime) super.clone();

        // The two fields added by this class are copied explicitly onto the clone.
        cloned.mMillisecond = mMillisecond;
        cloned.mIsUTCTime = mIsUTCTime;

        return cloned;
    }

    /**
	 * Instantiates a GeneralizedTime object from a string value.
	 *
	 * @param time
	 *            the generalized time value string
	 * @exception BadTimeFormatException
	 *                thrown if the string cannot be parsed
	 */
    public GeneralizedTime(String time) throws BadTimeFormatException
    {
        this.setValue(time);
    }

    /**
	 * Parses a string value into a GeneralizedTime value.
	 *
	 * @param timeStr
	 *            the generalized time value string
	 * @exception BadTimeFormatException
	 *                thrown if the string cannot be parsed
	 */
    public void setValue(String timeStr) throws BadTimeFormatException
    {
        // The parse fills this object; the returned reference is not needed.
        ASN1TimeFormat.parseGeneralizedTime(timeStr, this);
    }

    /**
	 * Compares this object with another <code>GeneralizedTime</code> object,
	 * using the given time zone and locale.
	 * 
	 * @param time
	 *            The object to compare.
	 * @param timeZone
	 *            The time zone to be used to compare local times.
	 * @param locale
	 *            The locale for the calendar used for the comparison.
	 * @return the comparison result
	 */
    public final int compareTo(GeneralizedTime time, TimeZone timeZone, Locale locale)
    {
        if (this == time)
            return 0;
        else
        {
            // Throws NullPointerException for a null argument.
            time.getClass();
        }

        // Uses the supplied zone and locale, so local values are compared independently of the
        // default zone.
        return super.doCompareTo(time, timeZone, locale);
    }

    /**
	 * Instantiates a GeneralizedTime object using an array of integer values for
	 * year, month, day, hour, minute, second, minute differential, and millisecond.
	 * <p>
	 * If the UTC time parameter is <code>true</code>, the minute differential is
	 * set to 0 and the time value is UTC.
	 * 
	 * @param date
	 *            the different values of a date
	 * @param isUTCTime
	 *            whether this object represents a UTC time or a local time
	 */
    public GeneralizedTime(int[] date, boolean isUTCTime)
    {
        // The flag is applied after the array fields, so true replaces date[6] with a differential
        // of 0.
        super(date);
        this.setMillisecond(date[7]);
        this.setIsUTCTime(isUTCTime);
    }
}
