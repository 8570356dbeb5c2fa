package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String32;
import com.obvivia.asn1.ValidateFailedException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * This class implements PatternConstraint of ConstraintChecker.
 * The regular expression is given as an array of codes.
 */ 
public class PatternConstraint {

	/**
	 * @param aData
	 * @param codes
	 * @return
	 * @throws ValidateFailedException
	 */
	public static boolean checkPredicate(AbstractData aData, int[] codes) throws ValidateFailedException {
		AbstractString aString;
		// UTF8String is converted to 32-bit code points, so the matcher sees one element per
		// character.
		if(aData instanceof UTF8String) {
			UTF8String uString = (UTF8String) aData;
			aString = new UTF8String32(uString.intArrayValue());
		}
		else { 
			// Any other value must be an AbstractString, or the cast throws.
			aString = (AbstractString) aData;
		}
		REMatcher reMatch = new REMatcher(codes);
		RENode []nodes = reMatch.nodes;
		boolean conc = false;
		if(null == nodes) {
			// an empty pattern matches only the empty string
			if (0 == aString.getSize())
				conc = true;
		}
		else {
			int i;
			// Every node's flags start at -1 before matching begins.
			for(i = 0; i < nodes.length; i++)
				nodes[i].flags = -1;
			// The match starts at the first node and position 0; only a result of 1 counts as
			// success.
			if(1 == nodes[0].match(aString, 0)) conc = true;
		}
		if (!conc)
    		throw new ValidateFailedException(ExceptionDescriptor._pattern_constraint,  
    				null, aData.toString());
    	return true;
	}
	
}
