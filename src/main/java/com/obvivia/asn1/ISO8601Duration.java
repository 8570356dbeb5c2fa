package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * A duration whose components are each optional. Integer.MIN_VALUE marks a component as absent.
 * get and set use these field numbers: 1 years, 2 months, 3 weeks, 4 days, 7 hours, 8 minutes, 9
 * seconds, 10 fraction digits and 11 fraction value.
 */
public class ISO8601Duration extends AbstractISO8601Time 
{
/******************************
    Public constants
 ******************************/
public static final TimeSettings DURATION_SETTINGS = new TimeSettings(2097160, 0, 0, 0);

/******************************
    Protected members
 ******************************/
protected int mYears = Integer.MIN_VALUE;
protected int mMonths = Integer.MIN_VALUE;
protected int mWeeks = Integer.MIN_VALUE;
protected int mDays = Integer.MIN_VALUE;
protected int mHours = Integer.MIN_VALUE;
protected int mMinutes = Integer.MIN_VALUE;
protected int mSeconds = Integer.MIN_VALUE;
/**
 * Null means there is no fractional part, and get(10) and get(11) then report Integer.MIN_VALUE.
 */
protected Fractional_part mFractional_part = null;

/*****************************************
            Public Static Classes
 *****************************************/
    public static class Fractional_part
    {
        /**
         * Both parts start at the same absent marker as the outer fields. They are compared and
         * hashed separately, so the same value with a different digit count is a different
         * fraction.
         */
        public int digits = Integer.MIN_VALUE;
        public int value = Integer.MIN_VALUE;

        public Fractional_part() { };

        /**
         * The argument order is (value, digits), the reverse of the field order, and clone passes
         * its arguments in this order.
         */
        public Fractional_part(int value, int digits) {
            setDigits( digits );
            setValue( value );
        }

        /**
         **************************************************************************
         *  Determine whether 'this' FractionalPart is equal to the supplied
         *  parameter.
         *  @param fractional the FractionalPart to be compared
         *  @return true if FractionalParts are the same, false otherwise.
         **************************************************************************
         */

        public final boolean equalTo( Fractional_part fractional)
        {
            boolean rv = true;

            // The same instance is equal without any field comparison, and a null argument is
            // never equal.
            if ( this != fractional)
            {
                if (fractional == null)
                    rv = false;
                else if ( (this.digits != fractional.digits) ||
                          (this.value != fractional.value) )
                    rv = false;
            }

            return rv;
        }

        public final int getDigits(){ return digits; }

        public final int getValue(){ return value; }

        /**
         * Return the hash code value for this <code>FractionalPart</code> object.
         */
        public int hashCode()
        {
            int result = 3;
            result = 19 * result + digits;
            result = 19 * result + value;
            return result;
        }

        public final void setDigits(int param){  digits = param; }

        public final void setValue(int param){  value = param; }

    }  // end static class ISO8601Duration.Fractional_part

/*****************************************
            Public Constructors
 *****************************************/
    public ISO8601Duration() { }

    /**
     * Construct an ISO8601Duration value from a String.
     * @param string the String from which to parse the value.
     * @throws BadTimeFormatException if the time value is improperly formed
     */
    public ISO8601Duration(String string)
        throws BadTimeFormatException
    {
        // Any BadTimeFormatException from parsing propagates out of the constructor.
        setValue( string );
    }

/**
      * Construct an ISO8601Duration value from the specified integer values.
      * @param aYears duration years
      * @param aMonths duration months
      * @param aDays duration days
      * @param aHours duration hours
      * @param aMinutes duration minutes
      * @param aSeconds duration seconds
      * @param aFractional_part duration fraction
      */
     public ISO8601Duration(int aYears, int aMonths, int aDays, int aHours, int aMinutes, int aSeconds,
            Fractional_part aFractional_part)
      {
            // Weeks stays absent in this form. Only the week constructor below sets weeks.
            setYears(aYears);
            setMonths(aMonths);
            setDays(aDays);
            setHours(aHours);
            setMinutes(aMinutes);
            setSeconds(aSeconds);
            setFractional_part(aFractional_part);
      }   

      /**
       * This is the week form: only weeks and the fraction are set, and every other component
       * keeps Integer.MIN_VALUE.
       */
      public ISO8601Duration(int aWeeks, Fractional_part aFractional_part)
      {
          setWeeks(aWeeks);
          setFractional_part(aFractional_part);
      }


/*****************************************
            Public Methods
 *****************************************/

    /**
     ***************************************************************************
     * Clear resets the object to an undefined value.
     ***************************************************************************
     */

    public void clear()
    {
        mYears = Integer.MIN_VALUE;
        mMonths = Integer.MIN_VALUE;
        mWeeks = Integer.MIN_VALUE;
        mDays = Integer.MIN_VALUE;
        mHours = Integer.MIN_VALUE;
        mMinutes = Integer.MIN_VALUE;
        mSeconds = Integer.MIN_VALUE;
        // The fraction is set to null rather than zeroed, so get(10) and get(11) report
        // Integer.MIN_VALUE afterwards.
        mFractional_part = null;

        return;
    }

    /**
     **************************************************************************
     *  Determine whether 'this' Duration is equal to the supplied parameter.
     *  @param other the Duration to be compared
     *  @return true if Durations are the same, false otherwise.
     **************************************************************************
     */

    public final boolean abstractEqualTo( AbstractData other)
    {
        // The cast throws ClassCastException for any other type. A null argument passes the cast
        // and gives false.
        return equalTo( (ISO8601Duration)other);
    }

    public final boolean equalTo( ISO8601Duration other)
    {
        boolean rv = true;

        if ( this != other)
        {
            // An absent component equals only an absent component, because both hold
            // Integer.MIN_VALUE. A missing fraction matches only a missing fraction.
            if (other == null)
                rv = false;
            else if ( (this.mYears != other.mYears) ||
                 (this.mMonths != other.mMonths) ||
                 (this.mWeeks != other.mWeeks) ||
                 (this.mDays != other.mDays) ||
                 (this.mHours != other.mHours) ||
                 (this.mMinutes != other.mMinutes) ||
                 (this.mSeconds != other.mSeconds) ||
                 !(mFractional_part == null ? (other.mFractional_part == null) : mFractional_part.equalTo( other.mFractional_part)) )
                rv = false;
        }

        return rv;
    }

    /**
     ***************************************************************************
     * Return a field based on field Constant.
     * @param field time field constant
     * @return time field value
     ***************************************************************************
     */
    public int get(int field)
    {
        // Unknown field numbers, including 5 and 6, which have no duration component, return
        // Integer.MIN_VALUE just like an absent component.
        int value = Integer.MIN_VALUE;
        switch (field) {
        case 1: 
            value = getYears();
            break;
        case 2: 
            value = getMonths();
            break;
        case 3: 
            value = getWeeks();
            break;
        case 4: 
            value = getDays();
            break;
        case 7: 
            value = getHours();
            break;
        case 8: 
            value = getMinutes();
            break;
        case 9: 
            value = getSeconds();
            break;
        case 10:
            value = (mFractional_part != null ? mFractional_part.getDigits() : Integer.MIN_VALUE);
            break;
        case 11:
            value = (mFractional_part != null ? mFractional_part.getValue() : Integer.MIN_VALUE);
            break;
        }
        return value;
    }

    public final int getDays() { return mDays; }
    
    public final Fractional_part getFractional_part() { return mFractional_part; }

    public final int getHours() { return mHours; }

    public final int getMinutes() { return mMinutes; }

    public final int getMonths() { return mMonths; }

    public final int getSeconds() { return mSeconds; }

    public TimeSettings getTimeSettings(){ return DURATION_SETTINGS; }
    
    /**
     ***************************************************************************
     * Get the type name for the instance of the ISO8601Duration is DURATION.
     * @return String object of the type name.
     ***************************************************************************
     */
    public String getTypeName(){ return "DURATION"; }

    public final int getWeeks() { return mWeeks; }

    public final int getYears() { return mYears; }

    /**
     * Return the hash code value for this ISO8601Duration object.
     */
    public int hashCode()
    {
        // This uses the same fields as equalTo, so durations that are equal by equalTo hash alike.
        int result = 3;
        result = 53 * result + mYears;
        result = 53 * result + mMonths;
        result = 53 * result + mWeeks;
        result = 53 * result + mDays;
        result = 53 * result + mHours;
        result = 53 * result + mMinutes;
        result = 53 * result + mSeconds;
        result = 53 * result + (mFractional_part != null ?
                   mFractional_part.hashCode() : 0);
        return result;
    }


    /**
     * Indicate whether this is an DURATION that conforms to ISO8601.
     * @return true - this object conforms to ISO8601 duration definition;
     *     false - otherwise
     */
    public boolean isDuration()
    {
        return true;
    }

    /**
     * Parse the ISO8601 DURATION from a String.
     * @param aTimeStr string to parse
     * @param aStrictParsing if true; strict parsing; if false; will parse unformatted string
     * @return ISO8601Duration
     * @throws BadTimeFormatException if the time value is improperly formed
     */
    public ISO8601TimeInterface parseTime(String aTimeStr, boolean aStrictParsing)
        throws BadTimeFormatException
    {
        // aStrictParsing is passed through unchanged, and parsing targets this instance.
        return ISO8601TimeFormat.parseISO8601Duration(aTimeStr, this, aStrictParsing);
    }

    /**
     ***************************************************************************
     * Set a field based on field Constant and value.
     * @param field time field constant
     * @param value time field value
     ***************************************************************************
     */
    public void set(int field, int value)
    {
        // Unknown field numbers are ignored.
        switch (field) {
        case 1: 
            setYears(value);
            break;
        case 2: 
            setMonths(value);
            break;
        case 3: 
            setWeeks(value);
            break;
        case 4: 
            setDays(value);
            break;
        case 7: 
            setHours(value);
            break;
        case 8: 
            setMinutes(value);
            break;
        case 9: 
            setSeconds(value);
            break;
        case 10:
            // Integer.MIN_VALUE is a no-op here: it neither creates nor clears the fraction. Use
            // setFractional_part(null) to drop the fraction.
            if (value != Integer.MIN_VALUE) {
            	// The fraction is created on demand, so setting only the digits leaves its value
            	// at Integer.MIN_VALUE until field 11 is set.
            	if (mFractional_part == null) {
            		mFractional_part = new Fractional_part();
            	}
                mFractional_part.setDigits(value);
            }
            break;
        case 11:
            if (value != Integer.MIN_VALUE) {
            	if (mFractional_part == null) {
            		mFractional_part = new Fractional_part();
            	}
                mFractional_part.setValue(value);
            }
            break;
        }
    }
    
    public final void setDays(int aDays) { mDays = aDays; }

    /**
     * The reference is stored as given, so the caller's object is shared with this duration.
     */
    public final void setFractional_part(Fractional_part aFractional_part) { mFractional_part = aFractional_part; }

    public final void setHours(int aHours) { mHours = aHours; }

    public final void setMinutes(int aMinutes) { mMinutes = aMinutes; }

    public final void setMonths(int aMonths) { mMonths = aMonths; }

    public final void setSeconds(int aSeconds) { mSeconds = aSeconds; }

    /**
     * Parse the ISO8601 DURATION from a String.
     * @param aString a character string containing the time value.
     * @throws BadTimeFormatException if the time value is improperly formed
     */

    public void setValue(String aString) throws BadTimeFormatException
    {
        ISO8601TimeFormat.parseISO8601Duration( aString, this);
    }

    public final void setWeeks(int aWeeks) { mWeeks = aWeeks; }

    public final void setYears(int aYears) { mYears = aYears; }

    /**
     * Return ISO8601 DURATION as a character-string representation.
     * @param aIncludeOffsetField boolean param which indicates whether to put the offset field 
     *    on the output (relevant only for DateTime)
     * @return String object of the ISO8601 DURATION.
     * @throws BadTimeValueException if the time value is not properly defined
     */
    public final String toFormattedString(boolean aIncludeOffsetField)
        throws BadTimeValueException
    {
        return ISO8601TimeFormat.formatISO8601Duration(this, aIncludeOffsetField);
    }

    /**
     ***************************************************************************
     * Create a copy of this ISO8601Duration object.
     * @return ISO8601Duration - reference to the new cloned object.
     ***************************************************************************
     */
    public ISO8601Duration clone()
    {
        ISO8601Duration cloned = (ISO8601Duration)super.clone();
        cloned.mYears = mYears;
        cloned.mMonths = mMonths;
        cloned.mWeeks = mWeeks;
        cloned.mDays = mDays;
        cloned.mHours = mHours;
        cloned.mMinutes = mMinutes;
        cloned.mSeconds = mSeconds;
        // A null fraction is not re-created here.
        if (mFractional_part != null) {
            // A new Fractional_part is built so that changes to the clone's fraction do not reach
            // the original. The arguments follow the constructor's (value, digits) order.
            cloned.mFractional_part = new Fractional_part(mFractional_part.getValue(), mFractional_part.getDigits()); 
        }   
        return cloned;
    }

} // end class ISO8601Duration
