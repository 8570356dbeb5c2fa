package com.obvivia.asn1;

import com.obvivia.metadata.MutableTimeSettings;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * <p>Title: GenericISO8601Value</p>
 * <p>Description: Container class for GenericISO8601Value object, as per
 * ISO 8601 Standard.</p>
 */
public class GenericISO8601Value implements GenericISO8601ValueInterface {
    /**
     * Equal to Integer.MIN_VALUE, the same unset marker the date and time classes use for their
     * fields.
     */
    public static final int
    UNDEFINED = 0x80000000; // Marks an unset recurrence count or digit count

    // Object data.
    public int recurrenceCount = UNDEFINED;
    public int recurrenceDigits = UNDEFINED;
    public final ISO8601Time time1 = new ISO8601Time();
    /**
     * Null means there is no second part, so getTimeSettings describes a single value rather than
     * an interval.
     */
    public ISO8601TimeInterface time2 = null;
    // Reused storage handed out as the second time by setTime2() and
    // setDuration2().
    public final ISO8601Time time2Storage = new ISO8601Time();
    public final MutableTimeSettings timeSettings = new MutableTimeSettings(0, 0, 0, 0);
    /**
     * While true, getTimeSettings returns timeSettings as it stands. Every setter below clears
     * this flag, so the settings are rebuilt from the fields on each call.
     */
    public boolean defaultSettings = true;

    /**
     * Default Constructor.
     * @see #GenericISO8601Value(String)
     */
    public GenericISO8601Value() {
    }

    /**
     * Reset this object.
     */
    @Override
    public void clear() {
        recurrenceCount = UNDEFINED;
        recurrenceDigits = UNDEFINED;
        time1.clear();
        // Only the reference is dropped. time2Storage keeps its fields until setTime2() or
        // setDuration2() clears it for reuse.
        time2 = null;
        timeSettings.clear();
        defaultSettings = true;
    }

    // Compare fields of this object.
    public final boolean equalTo(final GenericISO8601Value other) {
        boolean result = false;
        if (this != other) {
            if (other != null) {
                if (recurrenceCount == other.recurrenceCount &&
                    recurrenceDigits == other.recurrenceDigits &&
                    time1.equalTo(other.time1)) {
                    if (time2 != null) {
                        // These casts hold for second parts set through setTime2() and
                        // setDuration2(), which only ever assign time2Storage.
                        result = other.time2 != null &&
                              ((ISO8601Time)time2).equalTo(
                                                       (ISO8601Time)other.time2);
                    }
                    else {
                            result = other.time2 == null;
                    }
                }
            }
        }
        else {
            result = true;
        }
        return result;
    }

    // Implementation of GenericISO8601Value interface methods.
    @Override
    public ISO8601TimeInterface getDuration1() {
        ISO8601TimeInterface d1 = time1;
        return (d1.isDuration() ? d1 : null);
    }

    @Override
    public ISO8601TimeInterface getDuration2() {
        ISO8601TimeInterface d2 = time2;
        return (d2 != null && d2.isDuration() ? time2 : null);
    }

    @Override
    public int getRecurrenceCount() {return recurrenceCount;}

    @Override
    public int getRecurrenceDigits() {return recurrenceDigits;}

    @Override
    public ISO8601TimeInterface getTime1() {
        // Exactly one of getTime1() and getDuration1() returns time1, depending on its duration
        // flag.
        ISO8601TimeInterface t1 = time1;
        return (t1.isDuration() ? null : t1 );
    }

    @Override
    public ISO8601TimeInterface getTime2() {
        ISO8601TimeInterface t2 = time2;
        return (t2 != null && !t2.isDuration() ? time2 : null);
    }

    @Override
    public TimeSettings getTimeSettings() {
        if (!defaultSettings) {
            final ISO8601TimeInterface t2 = time2;
            final ISO8601TimeInterface t1 = time1;
            // With no second part, the settings are a copy of time1's own settings.
            if (t2 == null) {
                // No interval.
                timeSettings.copy(t1.getTimeSettings());
            }
            else {
                // Interval.
                timeSettings.setBasicInterval();
                // A duration first part gives duration/end whatever time2 holds. Only otherwise is
                // time2 checked for start/duration.
                if (t1.isDuration()) {
                    timeSettings.setIntervalTypeDurationEnd();
                }
                else if (time2.isDuration()) {
                    timeSettings.setIntervalTypeStartDuration();
                }
                else {
                    final TimeSettings settings = t1.getTimeSettings();
                    timeSettings.setIntervalTypeStartEnd();
                    // For start/end the point type comes from time1 alone: date, time, or
                    // date-time as the fallback.
                    if (settings.isBasicDate()) {
                        timeSettings.setSEPointDate();
                    }
                    else if (settings.isBasicTime()) {
                        timeSettings.setSEPointTime();
                    }
                    else {
                        timeSettings.setSEPointDateTime();
                    }
                }
            }

            // Recurrence settings.
            if (recurrenceCount != UNDEFINED) {
                // Recurrence present.
                timeSettings.setBasicRecurrentInterval();
                // A recurrence count of zero means unlimited recurrence. Any other count records
                // recurrenceDigits, not the count itself.
                if (recurrenceCount == 0) {
                    timeSettings.setRecurrenceUnlimited();
                }
                else {
                    timeSettings.setRecurrenceDigits();
                    timeSettings.setRecurrenceDigits(recurrenceDigits);
                }
            }
        }
        // The same mutable instance is returned on every call, so a held reference changes when
        // the value is edited and queried again.
        return timeSettings;
    }

    @Override
    public ISO8601TimeInterface setDuration1() {
        // Cleared first so no fields of an earlier value remain, then marked as a duration.
        time1.clear();
        time1.setDuration(true);
        defaultSettings = false;
        return time1;
    }

    @Override
    public ISO8601TimeInterface setDuration2() {
        // setTime2() and setDuration2() hand out the same storage, so the later call replaces
        // whatever the earlier one set.
        time2 = time2Storage;
        time2Storage.clear();
        time2Storage.setDuration(true);
        defaultSettings = false;
        return time2Storage;
    }

    @Override
    public void setRecurrenceCount(int rc) {
        recurrenceCount = rc;
        defaultSettings = false;
    }

    @Override
    public void setRecurrenceDigits(int rd) {
        recurrenceDigits = rd;
        defaultSettings = false;
    }

    // Note:
    // Calling either setTime1() or setTime2() results in GenericISO8601Value
    // object changing its state with regards to its interval type.
    @Override
    public ISO8601TimeInterface setTime1() {
        time1.clear();
        defaultSettings = false;
        return time1;
    }

    @Override
    public ISO8601TimeInterface setTime2() {
        time2 = time2Storage;
        time2Storage.clear();
        defaultSettings = false;
        return time2Storage;
    }

    /**
     * Set fields of this object from the string.
     * @param s The string with value of object.
     * @throws BadTimeFormatException when the string is not in
     * correct format.
     */
    public void setValue(final String s)
    throws BadTimeFormatException {
        ISO8601TimeFormat.parseGenericISO8601Value(s, this);
    }

    /**
     * Constructor.
     * @param s The string with value of object.
     * @throws BadTimeFormatException when the string is not in
     * correct format.
     * @see #GenericISO8601Value()
     * @see #setValue
     */
    public GenericISO8601Value(final String s)
    throws BadTimeFormatException {
        setValue(s);
    }
}
