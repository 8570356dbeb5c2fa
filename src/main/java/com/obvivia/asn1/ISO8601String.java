package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;
import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;

import java.io.PrintWriter;

/**
 * ISO8601String is an implementation of the TIME type.
 */

public class ISO8601String extends AbstractString16
{
    /**
     * This is the marker that get returns for an absent component. It matches the
     * Integer.MIN_VALUE default of the time classes.
     */
    public static final int UNDEFINED = Integer.MIN_VALUE;
/*****************************************
            Public Constructors
 *****************************************/
    public ISO8601String() { };
    /**
     * Construct a ISO8601String object from an unconstrained string.
     * @param aString the string value
     */
    public ISO8601String(String aString)
    {
        super(aString);
    }
    /**
     * Construct an ISO8601String object from an array of 16-bit characters.
     * @param aChars the character array.
     */
    public ISO8601String(char []aChars) {
        super.setValue( aChars);
    }
/*****************************************
    Public Methods
 *****************************************/
    
    /**
     ***************************************************************************
     * To date validation
     * @param aTime ISO8601TimeInterface
     * @throws BadTimeValueException if date is invalid
     ***************************************************************************
     */
    public static void validateDate(ISO8601TimeInterface aTime) throws BadTimeValueException
    {
        // February allows 29 days in every year. Day of month is checked only against the month's
        // maximum, not against leap years.
        final int days_per_month[] = {
        		31, 29, 31, /*Jan Feb Mar*/
        		30, 31, 30,/*Apr May Jun*/
        		31, 31, 30,/*Jul Aug Sep*/
        		31, 30, 31};/*Oct Nov Dec*/
        // Field numbers are 2 month, 3 week, 4 day of month, 5 day of year and 6 day of week. Each
        // check runs only when that component is present.
        int month = aTime.get(2);
        if (month != UNDEFINED) {
        	if ((month < 1) || (month > 12)) {
        		throw new BadTimeValueException("The month component shall be between 1 and 12");
        	}
        }
        int week = aTime.get(3);
        if (week != UNDEFINED) {
        	if ((week < 1) || (week > 53)) {
        		throw new BadTimeValueException("The week component shall be between 1 and 53");
        	}
        }
        int day_of_year = aTime.get(5);
        if (day_of_year != UNDEFINED) {
        	if ((day_of_year < 1) || (day_of_year > 366)) {
        		throw new BadTimeValueException("The day of year component shall be between 1 and 366");
        	}
        }
        int day_of_week = aTime.get(6);
        if (day_of_week != UNDEFINED) {
        	if ((day_of_week < 1) || (day_of_week > 7)) {
        		throw new BadTimeValueException("The day of week component shall be between 1 and 7");
        	}
        }
        // The upper bound comes from the month, so this check is done after the month has been
        // range-checked.
        int day_of_month = aTime.get(4);
        if (day_of_month != UNDEFINED) {
        	if ((day_of_month < 1) || (day_of_month > days_per_month[month - 1])) {
        		throw new BadTimeValueException("the day of the month " + month + " shall be between 1 and " + days_per_month[month - 1]);
        	}
        }
    }

    /**
     ***************************************************************************
     * Date and Time validation
     * @param aTime ISO8601TimeInterface
     * @param aProps TimeSettings
     * @throws BadTimeValueException if date and time is invalid
     ***************************************************************************
     */
    public static void validateBySettings(ISO8601TimeInterface aTime, TimeSettings aProps) throws BadTimeValueException
    {
        // A date-time is accepted only if its date has a day (year-week-day, year-month-day or
        // year-day). Otherwise a time of day is not allowed.
        if (aProps.isBasicDateTime()) {
    		if (aProps.isDateYearWeekDay() ||  aProps.isDateYearMonthDay() || aProps.isDateYearDay()) {
    			validateDate(aTime);
    			validateTimeOfDay(aTime);
    		}
    		else {
    			throw new BadTimeValueException("A time of day component shall be absent because a day is not specified in the date component in the time value");
    		}
    	}
    	else if (aProps.isBasicDate()) {
    		validateDate(aTime);
    	}
    	else if (aProps.isBasicTime()) {
    		validateTimeOfDay(aTime);
    	}
    }

    /**
     ***************************************************************************
     * To time of day validation
     * @param aTime ISO8601TimeInterface
     * @throws BadTimeValueException if time of day is invalid
     ***************************************************************************
     */
    public static void validateTimeOfDay(ISO8601TimeInterface aTime) throws BadTimeValueException
    {
        int hour = aTime.get(7);
        if (hour != UNDEFINED) {
        	// An hour of 24 is allowed only as the end of a calendar day. The checks below then
        	// require minutes, seconds and fraction to be zero.
        	if ((hour < 0) || (hour > 24)) {
        		throw new BadTimeValueException("The hour component of the time value shall be between 00 and 24");
        	}
        }
        int minute = aTime.get(8);
        if (minute != UNDEFINED) {
        	if ((minute < 0) || (minute > 59)) {
        		throw new BadTimeValueException("The minute component of the time value  shall be between 00 and 59");
        	}
            if (hour == 24) {
            	if (minute > 0) {
            		throw new BadTimeValueException("The minutes in the value representing the end of a calendar day shall contain only zeros");
            	}
            }
        }
        int second = aTime.get(9);
        if (second != UNDEFINED) {
        	// A value of 60 admits a leap second.
        	if ((second < 0) || (second > 60)) {
        		throw new BadTimeValueException("The second component of the time value  shall be between 00 and 60");
        	}
            if (hour == 24) {
            	if (second > 0) {
            		throw new BadTimeValueException("The seconds in the value representing the end of a calendar day shall contain only zeros");
            	}
            }
        }
        // An absent fraction is Integer.MIN_VALUE, which passes the greater-than-zero test.
        int decimal_fraction = aTime.get(11);
        if (hour == 24) {
        	if (decimal_fraction > 0) {
        		throw new BadTimeValueException("The decimal fraction in the value representing the end of a calendar day shall contain only zeros");
        	}
        }
        // UTC offset, in hours and minutes (hhmm)
        int offset = aTime.get(12);
        if (offset != UNDEFINED) {
            if ((offset >= -900) && (offset <= 900)) {
            } else {
        		throw new BadTimeValueException("Time differences from UTC in the range -15 to +15 hours are only supported");
            }
        }
    }

    /**
     ***************************************************************************
     * Validation of a time according to the TimeSettings values
     * @param aTimeStr String time value
     * @return boolean true if the time is valid
     * @throws BadTimeValueException if date and time is invalid
     ***************************************************************************
     */
    public static boolean validateTime(String aTimeStr) throws BadTimeValueException
    {
        // aTimeStr must have at least two characters, or charAt throws
        // StringIndexOutOfBoundsException. A recurrence count of R0 is rejected.
        if ((aTimeStr.charAt(0) == 'R') && (aTimeStr.charAt(1) == '0'))
            throw new BadTimeValueException("The number identifying the recurrence digits after 'R' must be " +
                	"1, 2, 3, etc or empty in the time value " + aTimeStr);
    	GenericISO8601Value gtv;
        try {
            // Format errors are rethrown as BadTimeValueException, so callers only need to handle
            // one exception type.
            gtv = new GenericISO8601Value(aTimeStr);
        } catch (BadTimeFormatException e) {
            throw new BadTimeValueException(e.toString()); 
        }
        TimeSettings props = gtv.getTimeSettings();
        if (props.isBasicInterval() || props.isBasicRecurrentInterval()) {
    		ISO8601TimeInterface time1 = gtv.getTime1(), time2 = gtv.getTime2();
        	// For a start-end interval, both ends must have the same instant settings before each
        	// end is validated against its own settings.
        	if (props.isIntervalTypeStartEnd()) {
        		if (!time1.getTimeSettings().compareInstantSetting(time2.getTimeSettings())) {
        			throw new BadTimeValueException("the start and end points of the interval value shall have the same time properties");
        		}
        		else {
        			validateBySettings(time1, time1.getTimeSettings());
        			validateBySettings(time2, time2.getTimeSettings());
        		}
        	}
        	else if (props.isIntervalTypeStartDuration()) {
        		validateBySettings(time1, time1.getTimeSettings());
        	}
        	else if (props.isIntervalTypeDurationEnd()) {
        		validateBySettings(time2, time2.getTimeSettings());
        	}
        }
        else validateBySettings(gtv.getTime1(), props);
    	// The method always returns true. An invalid value is reported only by an exception.
    	return true;
    }
    
/**
 ***************************************************************************
 * Get the type name for the instance of the ISO8601String is "TIME".
 * @return String object of the type name.
 ***************************************************************************
 */
	public String getTypeName(){ return "TIME"; }


    public void printValue(DataPrinter aPrinter, PrintWriter aOut)
       	throws Exception
    {
        aPrinter.print(this, aOut);
    }

    /**
     ***************************************************************************
     * Create a copy of this ISO8601String object.
     * @return ISO8601String - reference to the new cloned object.
     ***************************************************************************
     */
    public ISO8601String clone()
    {
        return (ISO8601String)super.clone();
    }

}  // end class ISO8601String
