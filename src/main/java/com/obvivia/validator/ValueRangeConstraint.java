/*
 * Checks that a value lies within optional lower and upper bounds, each open or closed, returning
 * true or throwing a value-range ValidateFailedException.
 */
package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.metadata.AbstractBounds;
import com.obvivia.util.ExceptionDescriptor;

/** Value range constraint implementation.
 * This class implements the value range constraint.
 */
public class ValueRangeConstraint {

	public static boolean checkPredicate(AbstractData val, AbstractBounds ar) throws ValidateFailedException {
		
		if (ar == null)
			return true;
		boolean result;
		try {
			if (ar.hasLowerBound()) {
				AbstractData l = ar.getLowerBound();
				int comp = ((com.obvivia.asn1.Comparable)val).abstractCompareTo(l);
				// Example: a closed lower bound of 1 and an open upper bound of 10 accept 1 but
				// reject 10, where comp with the upper bound is 0.
				result = 1 == comp || !ar.isLowerOpen() && comp == 0;
			} else
				result = true;
			if (result && ar.hasUpperBound()) {
				AbstractData r = ar.getUpperBound();
				int comp = ((com.obvivia.asn1.Comparable)val).abstractCompareTo(r);
				result = -1 == comp || !ar.isUpperOpen() && comp == 0;
			}
		} catch (Exception e) {
			throw new ValidateFailedException(ExceptionDescriptor._valueRange, null, e.getMessage());
		}
		if (!result)
			throw new ValidateFailedException(ExceptionDescriptor._valueRange, null, val.toString());
		return result;
	}
}
