/*
 * Checks that a value equals a single allowed value, returning true or throwing a single-value
 * ValidateFailedException. ISO 8601 strings are parsed and compared as parsed values with equalTo;
 * other values use abstractEqualTo.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.GenericISO8601Value;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.util.BadTimeFormatException;
import com.obvivia.util.ExceptionDescriptor;

/** TimePoint single value constraint implementation.
 * This class implements the TimePoint single value constraint.
 */
public class TimeSingleValueConstraint {

	public static boolean checkPredicate(AbstractData val, AbstractData r) throws ValidateFailedException {
		
		// Only r's type chooses the path; val is then cast to ISO8601String as well.
		if (r instanceof ISO8601String) {
			GenericISO8601Value gisoval1 = new GenericISO8601Value();
			GenericISO8601Value gisoval2 = new GenericISO8601Value();
			try {
				gisoval1.setValue(((ISO8601String)val).stringValue());
				gisoval2.setValue(((ISO8601String)r).stringValue());
			} catch (BadTimeFormatException e) {
				throw new ValidateFailedException(ExceptionDescriptor._singleValue, null, e.getMessage());
			}
			if (!gisoval1.equalTo(gisoval2))
				throw new ValidateFailedException(ExceptionDescriptor._singleValue, null, val.toString());
		} else if (!val.abstractEqualTo(r))
			throw new ValidateFailedException(ExceptionDescriptor._singleValue, null, val.toString());
		return true;
	}
}
