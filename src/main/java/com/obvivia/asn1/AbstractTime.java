package com.obvivia.asn1;

import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Base of UTCTime and GeneralizedTime: a calendar date and time of day with a minute
 * differential from UTC (0 for UTC).
 */
public abstract class AbstractTime extends AbstractData implements Comparable {

    protected int mYear;
    protected int mMonth;
    protected int mDay;
    protected int mHour;
    protected int mMinute;
    protected int mSecond;
    protected int mMinDiff;

    public AbstractTime() {
    }

    public AbstractTime(int year, int month, int day, int hour, int minute, int second,
                        int minuteDifferential) {
        mYear = year;
        mMonth = month;
        mDay = day;
        mHour = hour;
        mMinute = minute;
        mSecond = second;
        setMinuteDifferential(minuteDifferential);
    }

    /**
     * @param time year, month, day, hour, minute, second and minute differential, in this order
     */
    public AbstractTime(int[] time) {
        setValue(time);
    }

    /**
     * Writes the value in its ASN.1 character form.
     */
    public abstract String formatTime() throws BadTimeValueException;

    /**
     * Reads the value from its ASN.1 character form and returns this object.
     */
    public abstract AbstractTime parseTime(String value) throws BadTimeFormatException;

    public final int getYear() { return mYear; }
    public final int getMonth() { return mMonth; }
    public final int getDay() { return mDay; }
    public final int getHour() { return mHour; }
    public final int getMinute() { return mMinute; }
    public final int getSecond() { return mSecond; }
    public final int getMinuteDifferential() { return mMinDiff; }

    public final void setYear(int year) { mYear = year; }
    public final void setMonth(int month) { mMonth = month; }
    public final void setDay(int day) { mDay = day; }
    public final void setHour(int hour) { mHour = hour; }
    public final void setMinute(int minute) { mMinute = minute; }
    public final void setSecond(int second) { mSecond = second; }

    public void setMinuteDifferential(int minuteDifferential) {
        mMinDiff = minuteDifferential;
    }

    /**
     * The year with its century; UTCTime works it out from its two digits.
     */
    public int getFourDigitYear() {
        return mYear;
    }

    /**
     * Sets year, month, day, hour, minute, second and minute differential from the array.
     */
    public void setValue(int[] time) {
        mYear = time[0];
        mMonth = time[1];
        mDay = time[2];
        mHour = time[3];
        mMinute = time[4];
        mSecond = time[5];
        setMinuteDifferential(time[6]);
    }

    public int[] intArrayValue() {
        return new int[] { mYear, mMonth, mDay, mHour, mMinute, mSecond, mMinDiff };
    }

    /**
     * Checks the range of each field.
     */
    public boolean validateTime() throws BadTimeValueException {
        if (mMonth < 1 || mMonth > 12) throw new BadTimeValueException("Month = " + mMonth);
        if (mDay < 1 || mDay > 31) throw new BadTimeValueException("Day = " + mDay);
        if (mHour < 0 || mHour > 23) throw new BadTimeValueException("Hour = " + mHour);
        if (mMinute < 0 || mMinute > 59) throw new BadTimeValueException("Minute = " + mMinute);
        if (mSecond < 0 || mSecond > 59) throw new BadTimeValueException("Second = " + mSecond);
        if (mMinDiff <= -24 * 60 || mMinDiff >= 24 * 60)
            throw new BadTimeValueException("Minute differential = " + mMinDiff);
        return true;
    }

    /**
     * The instant of this value, read with the minute differential as zone offset.
     */
    public Date toDate(Calendar c) {
        c.clear();
        c.set(getFourDigitYear(), mMonth - 1, mDay, mHour, mMinute, mSecond);
        c.set(Calendar.ZONE_OFFSET, mMinDiff * 60 * 1000);
        c.set(Calendar.DST_OFFSET, 0);
        return c.getTime();
    }

    public final Date toDate() {
        return toDate(Calendar.getInstance());
    }

    protected final boolean doEqualTo(AbstractTime other) {
        if (this == other) return true;
        if (other == null) return false;
        return getFourDigitYear() == other.getFourDigitYear() && mMonth == other.mMonth
            && mDay == other.mDay && mHour == other.mHour && mMinute == other.mMinute
            && mSecond == other.mSecond && mMinDiff == other.mMinDiff;
    }

    /**
     * Orders the two instants.
     */
    protected final int doCompareTo(AbstractTime other) {
        long mine = toDate(Calendar.getInstance()).getTime();
        long theirs = other.toDate(Calendar.getInstance()).getTime();
        return mine < theirs ? -1 : (mine == theirs ? 0 : 1);
    }

    /**
     * Orders the two instants with calendars of the given zone and locale.
     */
    protected final int doCompareTo(AbstractTime other, TimeZone zone, Locale locale) {
        long mine = toDate(Calendar.getInstance(zone, locale)).getTime();
        long theirs = other.toDate(Calendar.getInstance(zone, locale)).getTime();
        return mine < theirs ? -1 : (mine == theirs ? 0 : 1);
    }

    @Override
    public int abstractCompareTo(AbstractData other) {
        return this == other ? 0 : doCompareTo((AbstractTime) other);
    }

    @Override
    public int hashCode() {
        return ((((getFourDigitYear() * 13 + mMonth) * 32 + mDay) * 24 + mHour) * 60 + mMinute) * 60
            + mSecond + 31 * mMinDiff;
    }

    @Override
    public AbstractTime clone() {
        return (AbstractTime) super.clone();
    }
}
