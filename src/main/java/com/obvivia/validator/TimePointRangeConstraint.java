/*
 * Checks that a time point lies within optional lower and upper bounds, returning true or throwing
 * ValidateFailedException. An ISO8601String value is parsed, and its first time is compared with
 * each bound's first time, once the two are shown to share the same property settings. Any other
 * value is compared through com.obvivia.asn1.Comparable.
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

/** TimePoint range constraint implementation.
 * This class implements the TimePoint range constraint.
 */
public class TimePointRangeConstraint {

	public static boolean checkPredicate(AbstractData val, AbstractBounds ar) throws ValidateFailedException {
		
		if (ar == null)
			return true;
		boolean result;
		// On this path the bounds must also be ISO8601String values, because each one is cast
		// before parsing.
		if (val instanceof ISO8601String) {
			AbstractISO8601Time time1, time2;
			GenericISO8601Value gisoval = new GenericISO8601Value();
			try {
				gisoval.setValue(((ISO8601String)val).stringValue());
				// A parse with no first time counts as malformed. This exception is thrown outside
				// the catch, which only turns BadTimeFormatException into a property-settings
				// failure.
				if ((time1 = (AbstractISO8601Time)gisoval.getTime1()) == null)
					throw new ValidateFailedException(ExceptionDescriptor._timepoint_range_constraint, null,
							"Malformed TimePoint value" + val.toString());
			} catch (BadTimeFormatException e) {
				throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
						e.getMessage());
			}
			if (ar.hasLowerBound()) {
				AbstractData l = ar.getLowerBound();
				gisoval = new GenericISO8601Value();
				try {
					gisoval.setValue(((ISO8601String)l).stringValue());
				} catch (BadTimeFormatException e) {
					throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
							e.getMessage());
				}
				time2 = (AbstractISO8601Time)gisoval.getTime1();
				// Times with different property settings are refused with their own message before
				// any ordering is tried.
				if (!time1.compareTimeSetting(time2))
					throw new ValidateFailedException(ExceptionDescriptor._timepoint_range_constraint, null,
							"TimePoints must have the same property settings: " + l.toString() + " and " + val.toString());
				int comp = time1.abstractCompareTo(time2);
				// Example: an open lower bound equal to the value gives comp 0 and false, so the
				// upper bound is skipped and the range error follows.
				result = 1 == comp || !ar.isLowerOpen() && comp == 0; 
			} else
				result = true;
			if (result && ar.hasUpperBound()) {
				AbstractData l = ar.getUpperBound();
				gisoval = new GenericISO8601Value();
				try {
					gisoval.setValue(((ISO8601String)l).stringValue());
				} catch (BadTimeFormatException e) {
					throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
							e.getMessage());
				}
				// getTime1 is called twice on the same parsed bound, once for the settings check
				// and once for the comparison.
				if (!time1.compareTimeSetting((AbstractISO8601Time)gisoval.getTime1()))
					throw new ValidateFailedException(ExceptionDescriptor._timepoint_range_constraint, null,
							"TimePoints must have the same property settings: " + l.toString() + " and " + val.toString());
				int comp = time1.abstractCompareTo((AbstractISO8601Time)gisoval.getTime1());
				result = -1 == comp || !ar.isUpperOpen() && comp == 0; 
			}
		} else
			try {
				if (ar.hasLowerBound()) {
					AbstractData r = ar.getLowerBound();
					int comp = ((com.obvivia.asn1.Comparable)val).abstractCompareTo(r);
					result = 1 == comp || !ar.isLowerOpen() && comp == 0; 
				} else
					result = true;
				if (result && ar.hasUpperBound()) {
					AbstractData r = ar.getUpperBound();
					int comp = ((com.obvivia.asn1.Comparable)val).abstractCompareTo(r);
					result = -1 == comp || !ar.isUpperOpen() && comp == 0; 
				}
			} catch (Exception e) {
				throw new ValidateFailedException(ExceptionDescriptor._property_settings_constraint, null,
						e.getMessage());
			}
		if (!result)
			throw new ValidateFailedException(ExceptionDescriptor._timepoint_range_constraint, null, val.toString());
		return result;
	}
}
