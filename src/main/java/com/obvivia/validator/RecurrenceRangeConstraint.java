/*
 * Checks that the recurrence count of an ISO 8601 recurring-interval string lies within optional
 * bounds, returning true or throwing ValidateFailedException.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/** Recurrence range constraint implementation.
 * This class implements the recurrence range constraint.
 */
public class RecurrenceRangeConstraint {

	public static boolean checkPredicate(AbstractData val, AbstractBounds ar) throws ValidateFailedException {
		
		if (ar == null)
			return true;
		GenericISO8601Value gisoval = new GenericISO8601Value();
		int rcount;
		try {
			gisoval.setValue(((ISO8601String)val).stringValue());
			// Integer.MIN_VALUE signals an unparsable count; both it and parse errors surface as a
			// property-settings failure.
			if ((rcount = gisoval.getRecurrenceCount()) == Integer.MIN_VALUE)
				throw new BadTimeFormatException("Malformed recurrent interval value: " + val.toString());
		} catch (BadTimeFormatException e) {
			throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null, e.getMessage());
		}
		// A zero count passes at once unless there is an upper bound; if the bounds then reject
		// it, the unlimited-recurrence error is reported.
		if (rcount == 0 && !ar.hasUpperBound())
			return true;
		INTEGER recint = new INTEGER(gisoval.getRecurrenceDigits());
		boolean result = true;
		if (ar.hasLowerBound()) {
			int comp = recint.abstractCompareTo(ar.getLowerBound());
			// Open bounds exclude equality: with an open lower bound of 2, digits 2 give comp 0
			// and fail, while a closed bound accepts them.
			result = 1 == comp || !ar.isLowerOpen() && comp == 0; 
		}
		if (result && ar.hasUpperBound()) {
			int comp = recint.abstractCompareTo(ar.getUpperBound());
			result = -1 == comp || !ar.isUpperOpen() && comp == 0; 
		}
		if (!result) {
			if (rcount == 0)
				throw new ValidateFailedException(ExceptionDescriptor._recurrence_range_constraint_unlim, null,
												  val.toString());
			throw new ValidateFailedException(ExceptionDescriptor._recurrence_range_constraint, null,
											  recint.intValue() + " in " + val.toString());
		} 
			
		return result;
	}
}
