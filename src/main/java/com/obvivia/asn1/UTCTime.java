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
 * UTCTime class for ASN.1 type UTCTime. UTCTime class provides formatting, parsing and several
 * constructors and method to store and retrieve a time in any time zone.
 */

public class UTCTime extends AbstractTime {

    /**
     * The method constructs uninitialized UTCTime instance.
     */
    public UTCTime() {
    }

    /**
     * Creates and initializes a UTCTime instance with the specified date and time.
     *
     * @param year        the year that this UTCTime object is to represent.
     * @param month       the month that this UTCTime object is to represent.
     * @param date        the day in a month that this UTCTime object is to represent.
     * @param hourOfDay   the hour of day that this UTCTime object is to represent.
     * @param minute      the minute that this UTCTime object is to represent.
     * @param second      the second that this UTCTime object is to represent.
     * @param millisecond the milliseconds of the second that this UTCTime object is to represent.
     */
    public UTCTime(int year, int month, int date, int hourOfDay, int minute, int second, int millisecond) {
        super(year, month, date, hourOfDay, minute, second, millisecond);
    }

    /**
     * Creates and initializes a UTCTime instance with the specified time array.
     *
     * @param time specify the values that this UTCTime instance is to represent, in the order year,
     *             month, day, hours, minutes, seconds and milliseconds.
     */
    public UTCTime(int[] time) {
        super(time);
    }

    /**
     * Creates and initializes UTCTime instance with date information parsed from a string in ASN.1
     * UTCTime format.
     *
     * @param value specify the structured date and time. This value must be in valid UTCTime format.
     */
    public UTCTime(String value) throws BadTimeFormatException {
        // A malformed string makes construction fail with BadTimeFormatException.
        setValue(value);
    }

    /**
     * Creates a duplicate (deep copy) of this UTCTime instance.
     *
     * @return an object that is a deep copy of this UTCTime instance.
     */
    @Override
    public UTCTime clone() {
        return (UTCTime) super.clone();
    }

    /**
     * Compares this UTCTime object to another UTCTime object.
     * <p>
     * <b>Note:</b> Use version of this method with parameters TimeZone and Locale for precise date
     * time comparison.
     *
     * @param value the UTCTime object to compare to.
     * @return 0 if the values are equal, -1 if this object is prior to value, else returns 1.
     */
    public final int compareTo(UTCTime value) {
        // Identity shortcut: comparing an object with itself returns 0 at once.
        if (this == value) // check if this is the same object
        {
            return 0; // if yes - return equal
        }
        // Called only for its side effect. It throws NullPointerException on a null argument
        // before doCompareTo runs.
        value.getClass();
        return doCompareTo(value);
    }

    /**
     * Compares this UTCTime instance to another UTCTime instance taking into account the specified
     * time zone and locale.
     *
     * @param value  the UTCTime value that this UTCTime instance is to be compared with.
     * @param zone   this defines which time zone to use.
     * @param locale this defines which locale to use.
     * @return 0 if the values are equal, -1 if this object is prior to value, else returns 1.
     */
    public final int compareTo(UTCTime value, TimeZone zone, Locale locale) {
        if (this == value) // check if this is the same object
        {
            return 0; // if yes - return equal
        }
        // Called only for its side effect. It throws NullPointerException on a null argument
        // before doCompareTo runs.
        value.getClass();
        return doCompareTo(value, zone, locale);
    }

    /**
     * Compares the equality of two UTCTime instances.
     *
     * @param value the UTCTime value to compare this UTCTime with.
     * @return true if the two values are equal, false otherwise.
     */
    public final boolean equalTo(UTCTime value) {
        return doEqualTo(value);
    }

    /**
     * Compares the equality of two UTCTime instances.
     *
     * @param value the UTCTime value to compare this UTCTime with.
     * @return true if the two values are equal, false otherwise.
     */
    @Override
    public final boolean abstractEqualTo(AbstractData value) {
        // The cast throws ClassCastException for values that are not UTCTime. A null value passes
        // the cast and goes on to equalTo.
        return equalTo((UTCTime) value);
    }

    /**
     * Formats the value in ASN.1 UTCTime format.
     *
     * @return string containing this UTCTime in ASN.1 format.
     * @throws BadTimeValueException if this UTCTime is unlimited (negative or positive infinity).
     */
    @Override
    public final String formatTime() throws BadTimeValueException {
        return ASN1TimeFormat.formatUTCTime(this);
    }

    /**
     * The method returns the four digit year number for this UTCTime value. The four digit year is
     * computed from the two digit year component relative to the current year.
     *
     * @return four digit year
     */
    @Override
    public int getFourDigitYear() {
        // The result depends on the current clock, so the same stored value can map to a different
        // century when run in another year.
        Calendar cal = Calendar.getInstance(); // get currenct timezone and locale
        cal.setTime(new Date()); // set the actual date
        int actYear = cal.get(Calendar.YEAR); // get current year
        int actYear2 = actYear % 100; // get 2 digit year form the actual date
        int actCentury = actYear / 100; // get the century
        // A negative stored year counts as two-digit year 0.
        int cmpYear = (mYear < 0) ? 0 : mYear % 100; // 2 digit year of this instace
        // This is a sliding window around the current year: a two-digit year on the far side of 50
        // moves to the neighbouring century. For example, current year 2024 gives actYear2 24 and
        // century 20, so stored 75 gives 1975 and stored 10 gives 2010.
        if (actYear2 < 50) {
            if (cmpYear >= 50) {
                actCentury--; // the century before
            }
        } else {
            // For example, in 2060 stored 10 gives 2110 and stored 70 gives 2070.
            if (cmpYear < 50) {
                actCentury++; // the century after
            }
        }
        return actCentury * 100 + cmpYear;
    }

    /**
     * See AbstractData.
     */
    @Override
    public String getTypeName() {
        return "UTCTime";
    }

    /**
     * See AbstractTime.
     */
    @Override
    public AbstractTime parseTime(String value) throws BadTimeFormatException {
        // Parses into this object and returns whatever the helper returns.
        return ASN1TimeFormat.parseUTCTime(value, this);
    }

    /**
     * Sets the date scanned from a value in ASN.1 UTCTime format.
     *
     * @param value string containing the UTCTime representation to scan.
     * @throws BadTimeFormatException if the value parameter is not a valid ASN.1 UTCTime value.
     */
    public void setValue(String value) throws BadTimeFormatException {
        // The parsed fields are written into this instance; the helper's return value is not used.
        ASN1TimeFormat.parseUTCTime(value, this);
    }

    /**
     * Prints the value of this UTCTime with the given printer.
     *
     * @param printer the printer to use.
     * @param out     the writer to print to.
     * @throws Exception if an error is encountered.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
        printer.print(this, out);
    }
}
