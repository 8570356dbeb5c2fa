package com.obvivia.asn1;

import com.obvivia.metadata.TimeSettings;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.BadTimeValueException;
import com.obvivia.util.ISO8601TimeFormat;

/**
 * A time of day with optional hour, minute and second. Integer.MIN_VALUE marks an absent
 * component, and get and set use field numbers 7, 8 and 9.
 */
public class ISO8601TimeOfDay extends AbstractISO8601Time 
{
/******************************
    Public constants
 ******************************/
public static final TimeSettings TIME_OF_DAY_SETTINGS = new TimeSettings(376834, 0, 0, 0);
/******************************
    Protected members
 ******************************/
    protected int mHour = Integer.MIN_VALUE;
    protected int mMinute = Integer.MIN_VALUE;
    protected int mSecond = Integer.MIN_VALUE;


/*****************************************
            Public Constructors
 *****************************************/
	public ISO8601TimeOfDay() { }
	
	/**
	 * Construct a ISO8601TimeOfDay object from a String.
	 * @param aTimeStr the String from which to parse the value.
	 * @throws BadTimeFormatException if the time entity
	 * is improperly formed.
	 */
	public ISO8601TimeOfDay(String aTimeStr) throws BadTimeFormatException 
    {
        // Any BadTimeFormatException from parsing propagates out of the constructor.
        setValue( aTimeStr);
    }
	
    /**
     * Construct an ISO8601TimeOfDay value from the input integers
     * @param aHour time hour field
     * @param aMinute time minute field
     * @param aSecond time second field
     */

    public ISO8601TimeOfDay( int aHour, int aMinute, int aSecond)
    {
        // Values are stored as given, with no range check. Range rules are in
        // ISO8601String.validateTimeOfDay.
        setHour(aHour);
        setMinute(aMinute);
        setSecond(aSecond);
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
        mHour = Integer.MIN_VALUE;
        mMinute = Integer.MIN_VALUE;
        mSecond = Integer.MIN_VALUE;
    }

    /**
     **************************************************************************
     *  Determine whether 'this' ISO8601TimeOfDay is equal to the supplied parameter.
     *  @param other the ISO8601TimeOfDay to be compared
     *  @return true if ISO8601TimeOfDay are the same, false otherwise.
     **************************************************************************
     */

	public final boolean abstractEqualTo( AbstractData other)
	{
		// The cast throws ClassCastException for any other type, and a null argument gives false.
		return equalTo( (ISO8601TimeOfDay)other);
	}

    public final boolean equalTo( ISO8601TimeOfDay other)
    {
    	boolean rv = true;
    	
    	if ( this != other) {
    		if (other == null) {
				rv = false;
			} else if ( (this.mHour != other.mHour) ||
			(this.mMinute != other.mMinute) ||
			(this.mSecond != other.mSecond)) {
				rv = false;
			}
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
        // Any other field number returns Integer.MIN_VALUE. That includes 11 and 12, so
        // validateTimeOfDay treats the fraction and offset as absent.
        int value = Integer.MIN_VALUE;
        switch (field) {
        case 7:
            value = getHour();
            break;
        case 8:
            value = getMinute();
            break;
        case 9:
            value = getSecond();
            break;
        }
        return value;
    }

     public final int getHour() { return mHour; }

    public final int getMinute() { return mMinute; }

    public final int getSecond() { return mSecond; }
    
    public TimeSettings getTimeSettings(){ return TIME_OF_DAY_SETTINGS; }
    
    /**
     ***************************************************************************
     * Get the type name for the instance of the ISO8601TimeOfDay is TIME-OF-DAY.
     * @return String object of the type name.
     ***************************************************************************
     */
    public String getTypeName(){ return "TIME-OF-DAY"; }
    
    /**
    * Return the hash code value for this ISO8601TimeOfDay object.
    */
    public int hashCode()
    {
        // This uses the same fields as equalTo, so equal values hash alike.
        int result = 7;
        result = 59 * result + mHour;
        result = 59 * result + mMinute;
        result = 59 * result + mSecond;
        return result;
    }

    /**
     * Parse the ISO8601 TIME from a String.
     * @param aTimeStr string to parse
     * @param aStrictParsing if true; strict parsing; if false; will parse unformatted string
     * @return ISO8601TimeOfDay
     * @throws BadTimeFormatException if the time value is improperly formed
     */
    public ISO8601TimeInterface parseTime(String aTimeStr, boolean aStrictParsing)
        throws BadTimeFormatException
    {
        return ISO8601TimeFormat.parseISO8601TimeOfDay(aTimeStr, this, aStrictParsing);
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
        // Other field numbers are ignored.
        switch (field) {
        case 7:
            setHour(value);
            break;
        case 8:
            setMinute(value);
            break;
        case 9:
            setSecond(value);
            break;
        }
    }

	public final void setHour(int aHour) { mHour = aHour; }
	
	
    public final void setMinute(int aMinute) { mMinute = aMinute; }

    public final void setSecond(int aSecond) { mSecond = aSecond; }

  
  /**
   * Parse the ISO8601 TIME from a String.
   * @param aString a character string containing the time value.
   * @throws BadTimeFormatException if the time value is improperly formed
   */

   public void setValue(String aString) throws BadTimeFormatException
   {
	   ISO8601TimeFormat.parseISO8601TimeOfDay( aString, this);
   }

   /**
    * Return ISO8601TimeOfDay as a character-string representation.
    * @param aIncludeOffsetField boolean param which indicates whether 
    *    to put the offset field on the output (relevant only for DateTime)
    * @return String object of the ISO8601TimeOfDay.
    * @throws BadTimeValueException if the time value is not 
    * properly defined
    */
    public final String toFormattedString(boolean aIncludeOffsetField)
    		throws BadTimeValueException
	{
    	StringBuffer sb = new StringBuffer();
    	// aIncludeOffsetField is passed through unchanged even though this class holds no offset.
    	ISO8601TimeFormat.appendHMS(sb, this, aIncludeOffsetField);
        return sb.toString();
    }

    /**
	 ***************************************************************************
     * Create a copy of this ISO8601TimeOfDay object.
     * @return ISO8601TimeOfDay - reference to the new cloned object.	
	 ***************************************************************************
	 */
    public ISO8601TimeOfDay clone()
    {
    	// The hour, minute and second are copied explicitly into the object returned by
    	// super.clone.
    	ISO8601TimeOfDay cloned = (ISO8601TimeOfDay)super.clone();
    	cloned.mHour = mHour;
    	cloned.mMinute = mMinute;
    	cloned.mSecond = mSecond;
    	return cloned;
    }

} // end class ISO8601TimeOfDay
