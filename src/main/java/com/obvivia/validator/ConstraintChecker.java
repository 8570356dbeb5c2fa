package com.obvivia.validator;

import com.obvivia.asn1.AbstractData;
import com.obvivia.coders.Coder;

/**
 * Constraint checker for ASN.1 values.
 */
public class ConstraintChecker {

	public ConstraintChecker() {
		super();
	}

	/**
	 *  Performs no checks; every value is accepted.
	 *  
	 * @param dValue ASN.1 value to be checked.
	 * @return always true
	 * @throws ConstraintCheckerException
	 */
	public boolean isValid(AbstractData dValue) throws ConstraintCheckerException {
		// No constraint is evaluated, so this method never throws its declared exception and never
		// returns false.
		return true;
	}

	/**
	 * @param coder not used
	 */
	public ConstraintChecker(Coder coder) {
	}

}
