/*
 * Checks that a value lies inside an optional lower and upper bound, returning true on success and
 * throwing ValidateFailedException otherwise. ISO 8601 strings are parsed with GenericISO8601Value
 * and compared as durations once their time settings agree. Other values are compared through
 * com.obvivia.asn1.Comparable. Parse and comparison errors are reported under the property
 * settings descriptor, while an out-of-range value is reported under the duration range
 * descriptor.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class implements DurationRangeConstraint of ConstraintChecker.
 */

public class DurationRangeConstraint {
	
	/** 
	 * @param aData
	 * @param bounds - Bounds
	 * @return
	 * @throws ValidateFailedException
	 */
	public static boolean checkPredicate(AbstractData aData, AbstractBounds bounds) throws ValidateFailedException {
		// Null bounds mean no range constraint, so every value passes.
		if (bounds == null)
			return true;
		// Stays true until a bound fails. The upper bound is only examined while it is still true,
		// and a false result becomes an exception at the end rather than a return value.
		boolean cons = true;
		AbstractData constLim;
		
		// ISO8601 strings are handled as durations; any other value must implement
		// com.obvivia.asn1.Comparable.
		if (aData instanceof ISO8601String) {// DURATION
			GenericISO8601Value gVal = new GenericISO8601Value();
			GenericISO8601Value gConstLim;
			AbstractISO8601Time val;
			AbstractISO8601Time vConstLim;
			try {
				gVal.setValue(((ISO8601String)aData).stringValue());
				val = (AbstractISO8601Time) gVal.getDuration1();
				// A null first duration is reported as malformed before any bound is read.
				if (val == null)		throw new ValidateFailedException(
						ExceptionDescriptor._duration_range_constraint, null,					"Malformed duration value"+aData.toString());
				if(bounds.hasLowerBound()) {
					constLim = bounds.getLowerBound();
					gConstLim = new GenericISO8601Value();
					// The bound is cast to ISO8601String and parsed the same way as the value.
					gConstLim.setValue(((ISO8601String)constLim).stringValue());
					vConstLim = (AbstractISO8601Time) gConstLim.getDuration1();
					// Durations whose settings compareTimeSetting rejects are thrown as a mismatch
					// at once instead of counting as out of range.
					if(!val.compareTimeSetting(vConstLim))
						throw new ValidateFailedException(
								ExceptionDescriptor._duration_range_constraint, null,					
								"Durations must have the same accuracy "+
								"and differ only in the least significant time components: "+
								constLim.toString() + " and " + aData.toString() );
					int compare = val.abstractCompareTo(vConstLim);
					// Passes only when the comparison returns exactly 1, or 0 with a closed bound.
					// With lower bound PT5M, a value of PT5M passes when isLowerOpen is false and
					// fails when it is true.
					if (!(1 == compare || !bounds.isLowerOpen() && 0 == compare))
						cons = false;
				}
				if(cons && bounds.hasUpperBound()) {
					constLim = bounds.getUpperBound();
					gConstLim = new GenericISO8601Value();
					gConstLim.setValue(((ISO8601String)constLim).stringValue());
					vConstLim = (AbstractISO8601Time) gConstLim.getDuration1();
					if(!val.compareTimeSetting(vConstLim))
						throw new ValidateFailedException(
								ExceptionDescriptor._duration_range_constraint, null,					
								"Durations must have the same accuracy "+
								"and differ only in the least significant time components: "+
								constLim.toString() + " and " + aData.toString() );
					int compare = val.abstractCompareTo(vConstLim);
					// Mirror of the lower check: exactly -1, or 0 with a closed upper bound.
					if (!(-1 == compare || !bounds.isUpperOpen() && 0 == compare))
						cons = false;
				}
			}
			catch(BadTimeFormatException b)      { 			
				// A format error in the value or in a bound is reported under the property
				// settings descriptor, not the range one.
				throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint,  
					null, b.getMessage()); }
		}
		else {// Not a duration
			try {
				if (bounds.hasLowerBound()) {
					constLim =  bounds.getLowerBound();
					// A value that does not implement com.obvivia.asn1.Comparable raises
					// ClassCastException, which the catch below turns into
					// ValidateFailedException.
					int compare = ((com.obvivia.asn1.Comparable)aData).abstractCompareTo(constLim);
					if (!(1 == compare || !bounds.isLowerOpen() && 0 == compare))
						cons = false;
				}
				if (cons && bounds.hasUpperBound()) {
					constLim =  bounds.getUpperBound();
					int compare = ((com.obvivia.asn1.Comparable)aData).abstractCompareTo(constLim);
					if (!(-1 == compare || !bounds.isUpperOpen() && 0 == compare))
						cons = false;
				}
				
			}
			catch(Exception e) {
				throw new ValidateFailedException(
						ExceptionDescriptor._property_settings_constraint, null,					
						e.getMessage() );
			}
		}
		// A failed bound is reported with the value's text, so the method never returns false.
		if (!cons)
			throw new ValidateFailedException(ExceptionDescriptor._duration_range_constraint,  
					null, aData.toString());
		return true;
	}

}
