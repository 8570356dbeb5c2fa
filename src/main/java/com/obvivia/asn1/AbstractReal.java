package com.obvivia.asn1;

/**
 * The class of the ASN.1 REAL type.
 * 
 * <p>
 * This class is not thread-safe.
 * </p>
 */
public abstract class AbstractReal extends AbstractData implements Comparable {
	/**
	 * {@inheritDoc}
	 */
	public String getTypeName() {
		return "REAL";
	}

	/**
	 * Compares this <code>Real</code> value to a different REAL object.
	 * 
	 * @param val
	 *            An object of the <code>Real</code> class.
	 * 
	 * @return The following values are returned, depending on the comparison:
	 * 
	 *         <UL>
	 *         <LI>-1 if the first is less than the second</LI>
	 *         <LI>1 if the first is greater than the second</LI>
	 *         <LI>0 if the two are equal</LI>
	 *         </UL>
	 * 
	 */
	public abstract int compareTo(Real val);

	/**
	 * Compares this <code>DecimalReal</code> value to a different REAL object.
	 * 
	 * @param val
	 *            An object of the <code>DecimalReal</code> class.
	 * 
	 * @return The following values are returned, depending on the comparison:
	 * 
	 *         <UL>
	 *         <LI>-1 if the first is less than the second</LI>
	 *         <LI>1 if the first is greater than the second</LI>
	 *         <LI>0 if the two are equal</LI>
	 *         </UL>
	 * 
	 */
	public abstract int compareTo(DecimalReal val);

	/**
	 * Compares this <code>MixedReal</code> value to a different REAL object.
	 * 
	 * @param val
	 *            An object of the <code>MixedReal</code> class.
	 * 
	 * @return The following values are returned, depending on the comparison:
	 * 
	 *         <UL>
	 *         <LI>-1 if the first is less than the second</LI>
	 *         <LI>1 if the first is greater than the second</LI>
	 *         <LI>0 if the two are equal</LI>
	 *         </UL>
	 * 
	 */
	public abstract int compareTo(MixedReal val);

	/**
	 * Checks if the REAL value represented by this object is equal to the REAL
	 * passed in as a parameter.
	 * 
	 * @param val
	 *            The <code>Real</code> to compare.
	 * 
	 * @return true if both values are equal, false otherwise.
	 */
	public abstract boolean equalTo(Real val);

	/**
	 * Checks if the REAL value represented by this object is equal to the
	 * decimal REAL passed in as a parameter.
	 * 
	 * @param val
	 *            The <code>DecimalReal</code> to compare.
	 * 
	 * @return true if both values are equal, false otherwise.
	 */
	public abstract boolean equalTo(DecimalReal val);

	/**
	 * Checks if the REAL value represented by this object is equal to the
	 * mixed REAL passed in as a parameter.
	 * 
	 * @param val
	 *            The <code>MixedReal</code> to compare.
	 * 
	 * @return true if both values are equal, false otherwise.
	 */
	public abstract boolean equalTo(MixedReal val);

	/**
	 * Returns the value of this <code>Real</code> object as a
	 * <code>float</code>.
	 * 
	 * @return The <code>float</code> value.
	 */
	public abstract float floatValue();

	/**
	 * Returns the value of this <code>Real</code> object as a
	 * <code>double</code>.
	 * 
	 * @return The <code>double</code> value of the <code>Real</code> object.
	 */
	public abstract double doubleValue();

	/**
	 * Returns a <code>String</code> representation of the decimal value.
	 * 
	 * @return The decimal value as a String.
	 * 
	 */
	public abstract String decimalValue();

	/**
	 * Returns the base of the stored value.
	 * 
	 * @return The base of the stored value.
	 */
	public abstract int getBase();

	/**
	 * Checks whether the value is not a number.
	 * 
	 * @return true if the value is not a number, false otherwise.
	 */
	public abstract boolean isNaN();

	/**
	 * Checks whether the value is zero.
	 * 
	 * @return true if the value is zero, false otherwise.
	 */
	public abstract boolean isZero();

	/**
	 * This method returns whether the value is "decimal or not".
	 * 
	 * @return false by default
	 */
	public boolean isDecimal() {
		return false;
	}

	/**
	 * Checks whether the value is negative zero.
	 * 
	 * @return true if the value is negative zero, false otherwise.
	 */
	public abstract boolean isNegativeZero();

	/**
	 * Checks whether the value is positive infinity.
	 * 
	 * @return true if the value is positive infinity, false otherwise.
	 */
	public abstract boolean isPositiveInfinity();

	/**
	 * Checks whether the value is negative infinity.
	 * 
	 * @return true if the value is negative infinity, false otherwise.
	 */
	public abstract boolean isNegativeInfinity();

	/**
	 * Checks if this AbstractReal is equal to this REAL.
	 * 
	 * @param obj
	 *            The object to check.
	 * 
	 * @return True if the specified object is equal to this REAL.
	 */
	public final boolean abstractEqualTo(AbstractData obj) {
		// null and non-REAL objects give false, since instanceof is false for them.
		if (this == obj)
			return true;

		else if (obj instanceof Real)
			return this.equalTo((Real) obj);

		else if (obj instanceof DecimalReal)
			return this.equalTo((DecimalReal) obj);

		else if (obj instanceof MixedReal)
			return this.equalTo((MixedReal) obj);

		else
			return false;
	}

	/**
	 * Compares this object with the specified object for order.
	 * 
	 * @param obj
	 *            the Object to be compared.
	 * 
	 * @return the value 0 if this object is equal to the specified object; A
	 *         value less than 0 if this object is less than the specified
	 *         object; and a value greater than 0 if this object is greater than
	 *         the specified object.
	 */
	public final int abstractCompareTo(AbstractData obj) {
		if (this == obj)
			return 0;

		// Throws NullPointerException on null. The cast throws ClassCastException for data that is
		// not a REAL.
		obj.getClass();
		AbstractReal realval = (AbstractReal) obj;

		if (realval instanceof Real) {
			return this.compareTo((Real) realval);
		} else if (realval instanceof DecimalReal) {
			return this.compareTo((DecimalReal) realval);
		} else {
			// Any AbstractReal other than Real or DecimalReal is taken to be a MixedReal.
			return this.compareTo((MixedReal) realval);
		}

	}

	/**
	 * Compares double values using the Java floating point rules.
	 * 
	 * @return -1, 0, 1
	 */
	public final int compareDoubles(double thisval, double val) {
		int rc;

		// The bit comparison is reached only when the values are equal or at least one is NaN.
		if (thisval < val)
			return -1;
		else if (thisval > val)
			return 1;
		else {
			// determines if 0 or -0
			long a = Double.doubleToLongBits(thisval);
			// Comparing raw bits orders -0.0 below 0.0, because the sign bit makes its long
			// negative. NaN, canonicalized by doubleToLongBits, sorts above every number including
			// infinity and equals NaN. The result matches Double.compare.
			long b = Double.doubleToLongBits(val);

			if (a == b)
				rc = 0;
			else if (a < b)
				rc = -1;
			else
				rc = 1;
		}
		return rc;
	}

	/**
	 * 
	 * This method compares binary real with decimal real.
	 * 
	 * @return 0 - If binary real is equal to decimal real. <br>
	 *         -1 - If binary real is less than decimal real.<br>
	 *         1 - If binary real is greater than decimal real.
	 * @throws NullPointerException
	 */
	public final int binaryCompareToDecimal(Real thisval, DecimalReal val) {
		int result = 0;
		if (thisval == null || val == null || val.mValue == null) {
			// throw null raises NullPointerException. A DecimalReal without a value is rejected
			// too.
			throw null;
		} else {
			// The decimal side goes through doubleValue(), so the comparison is at double
			// precision.
			result = compareDoubles(thisval.mValue, val.doubleValue());
		}
		return result;
	}

	/**
	 * 
	 * This method compares binary real with mixed real.
	 * 
	 * @return 0 - If binary real is equal to mixed real. <br>
	 *         -1 - If binary real is less than mixed real.<br>
	 *         1 - If binary real is greater than mixed real.
	 * @throws NullPointerException
	 */

	public final int binaryCompareToMixed(Real thisval, MixedReal val) {
		int result = 0;
		if (thisval == null || val == null) {
			throw null;
		} else {
			if (val.mValue instanceof Real) {
				result = thisval.compareTo((Real) val.mValue);
			} else {
				// A mixed value holding null is cast to DecimalReal as null and ends in
				// NullPointerException from binaryCompareToDecimal.
				result = binaryCompareToDecimal(thisval, (DecimalReal) val.mValue);
			}
		}
		return result;
	}

	/**
	 * 
	 * This method is used to compare binary real with decimal real.
	 * 
	 * @return true - If two objects are equal <br>
	 *         false - If two objects are unequal
	 */
	public final boolean binaryEqualToDecimal(Real thisval, DecimalReal val) {

		if (thisval == null || val == null) {
			// Two nulls are equal; a single null is unequal.
			return thisval == null && val == null;
		} else {
			if (val.mValue == null) {
				return false;
			} else {
				// Bit equality, unlike ==, treats NaN as equal to NaN and 0.0 as unequal to -0.0,
				// matching compareDoubles.
				if (Double.doubleToLongBits(thisval.mValue) == Double.doubleToLongBits(val.doubleValue())) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	/**
	 * 
	 * This method is used to compare binary real with mixed real.
	 * 
	 * @return true - If two objects are equal <br>
	 *         false - If two objects are unequal
	 */
	public final boolean binaryEqualToMixed(Real thisval, MixedReal val) {
		boolean result = false;
		if (thisval == null || val == null) {
			return thisval == null && val == null;
		} else {
			if (val.mValue == null) {
				result = false;
			} else {
				if (val.mValue instanceof Real) {
					result = thisval.equalTo((Real) val.mValue);
				} else {
					result = binaryEqualToDecimal(thisval, (DecimalReal) val.mValue);
				}
			}
		}
		return result;
	}

	/**
	 * 
	 * This method is used to compare decimal real with mixed real.
	 * 
	 * @return 0 - If decimal real is equal to mixed real. <br>
	 *         -1 - If decimal real is less than mixed real.<br>
	 *         1 - If decimal real is greater than mixed real.
	 * @throws NullPointerException
	 */
	public final int decimalCompareToMixed(DecimalReal thisval, MixedReal val) {
		int result = 0;
		if (thisval == null || val == null) {
			// throw null raises NullPointerException for a null argument.
			throw null;
		} else {
			if (val.mValue instanceof Real) {
				result = thisval.compareTo((Real) val.mValue);
			} else {
				result = thisval.compareTo((DecimalReal) val.mValue);
			}
		}
		return result;
	}

	/**
	 * 
	 * This method is used to compare decimal real with mixed real.
	 * 
	 * @return true - If two objects are equal <br>
	 *         false - If two objects are unequal
	 */
	public final boolean decimalEqualToMixed(DecimalReal thisval, MixedReal val) {
		boolean result = false;
		if (thisval == null || val == null) {
			return thisval == null && val == null;
		} else {
			if (val.mValue == null) {
				result = false;
			} else {
				if (val.mValue instanceof Real) {
					// The arguments are swapped to fit binaryEqualToDecimal(Real, DecimalReal);
					// equality does not depend on order.
					result = binaryEqualToDecimal((Real) val.mValue, thisval);
				} else {
					result = thisval.equalTo((DecimalReal) val.mValue);
				}
			}
		}
		return result;
	}

	/**
	 * Assigns this real with a value based on the double parameter passed to
	 * this method.
	 * 
	 * @param decimalval
	 *            The double value to assign.
	 */
	public abstract void setValue(double decimalval);

	/**
	 * Assigns this real with a value based on the float parameter passed to
	 * this method.
	 * 
	 * @param decimalval
	 *            The float value to assign.
	 */
	public abstract void setValue(float decimalval);

	/**
	 * Assigns this real with a value based on the string parameter passed to
	 * this method.
	 * 
	 * @param strval
	 *            The string to be converted.
	 */
	public abstract void setValue(String strval);
}
