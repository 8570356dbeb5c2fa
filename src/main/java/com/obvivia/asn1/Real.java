package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * This class implements the ASN.1 REAL type returning and accepting values as float and double
 * standard Java types. For more information on this type see the documentation for
 * AbstractReal.
 *
 * @see AbstractReal
 */

public class Real extends AbstractReal {


    /**
     * Defines the ASN.1 REAL value of plus infinity.
     */
    public static final Real PLUS_INFINITY = new Real(Double.POSITIVE_INFINITY);

    /**
     * Defines the ASN.1 REAL value of minus infinity.
     */
    public static final Real MINUS_INFINITY = new Real(Double.NEGATIVE_INFINITY);

    /**
     * Defines the ASN.1 REAL value of not-a-number.
     */
    public static final Real NOT_A_NUMBER = new Real(Double.NaN);

    /*
     * The value of this REAL type.
     */
    protected double mValue;


    /**
     * Creates an uninitialized REAL object.
     */
    public Real() {
    }

    /**
     * Creates a REAL initialized with a single-precision floating-point.
     */
    public Real(float value) {
        // Widening a float to double is exact, so floatValue gives the original float back
        // unchanged.
        mValue = value;
    }

    /**
     * Created a REAL initialized with a double-precision floating-point value.
     */
    public Real(double value) {
        mValue = value;
    }

    /**
     * Creates a duplicate (deep copy) of this Real instance.
     *
     * @return a deep copy of this object.
     */
    @Override
    public Real clone() {
        return (Real) super.clone();
    }

    /**
     * Compares this Real to another Real.
     *
     * @param r the REAL to compare this one to
     * @return -1 if this is less than r, 0 if this is equal to r, +1 if this is greater than r
     */
    @Override
    public final int compareTo(Real r) {
        return compareDoubles(mValue, r.mValue);
    }

    /**
     * Compares this REAL object to a DECIMAL REAL. Provided to comply with the ASN.1 standard. See
     * the class documentation for AbstractReal to see if you really need to call this method.
     *
     * @param r the DECIMAL REAL to compare this REAL to.
     * @return -1 if this is less than r, 0 if this is equal to r, +1 if this is greater than r
     */
    @Override
    public final int compareTo(DecimalReal r) {
        return binaryCompareToDecimal(this, r);
    }

    /**
     * Compares this REAL object to a 1994 mixed encoding REAL. Provided to comply with the ASN.1
     * standard. See the class documentation for AbstractReal to see if you really need to call this
     * method.
     *
     * @param r the mixed REAL to compare this REAL to.
     * @return -1 if this is less than r, 0 if this is equal to r, +1 if this is greater than r
     */
    @Override
    public final int compareTo(MixedReal r) {
        return binaryCompareToMixed(this, r);
    }

    /**
     * Returns true if this REAL `=' r. Provided to comply with the ASN.1 standard.
     *
     * @param r the REAL to compare this one to
     * @return true if this == r
     */
    @Override
    public final boolean equalTo(Real r) {
        // Values are compared by bit pattern, not with ==. Two NaN values are equal here, while
        // 0.0 and -0.0 are not. A null argument gives false.
        if (this == r || r != null) {
            if (this == r) {
                return true;
            }

            // doubleToLongBits maps every NaN to one canonical pattern, so NaN equals NaN here
            // even though NaN == NaN is false in Java.
            return !(Double.doubleToLongBits(mValue) != Double.doubleToLongBits(r.mValue));
        } else {
            return false;
        }
    }

    /**
     * Returns true if this REAL `=' r. Provided to comply with the ASN.1 standard.
     *
     * @param r the REAL to compare this one to
     * @return true if this == r
     */
    @Override
    public final boolean equalTo(DecimalReal r) {
        return binaryEqualToDecimal(this, r);
    }

    /**
     * Returns true if this REAL `=' r. Provided to comply with the ASN.1 standard.
     *
     * @param r the REAL to compare this one to
     * @return true if this == r
     */
    @Override
    public final boolean equalTo(MixedReal r) {
        return binaryEqualToMixed(this, r);
    }

    /**
     * Returns a string parseable by Double.parseDouble representing this REAL. Provided to
     * comply with the ASN.1 standard.
     *
     * @return a string representation of this REAL.
     */
    @Override
    public final String decimalValue() {
        // String.valueOf yields forms such as "1.0E10", "NaN", "Infinity" and "-0.0".
        // Double.parseDouble accepts all of them, so setValue(String) restores the same value.
        return String.valueOf(mValue);
    }

    /**
     * @return POSITIVE_INFINITY, NEGATIVE_INFINITY, or the Java double representing this ASN.1 REAL.
     */
    @Override
    public final double doubleValue() {
        return mValue;
    }

    /**
     * Returns the floating-point value of this REAL.
     *
     * @return a float or the floating-point value of this REAL.
     */
    @Override
    public final float floatValue() {
        // This cast narrows the value. Magnitudes beyond the float range become infinity, for
        // example 1e39 becomes Infinity. Very small values become zero, and the rest lose
        // precision.
        return (float) mValue;
    }

    /**
     * Returns the base value to which mantissa is multiplied in exponential notation. For DECIMAL
     * returns 10, for BINARY REAL returns 2.
     *
     * @return base notation
     */
    @Override
    public int getBase() {
        // Always 2, because the value is held as a Java double, a binary floating-point type.
        return 2;
    }

    /**
     * @return an integer whose digits are somewhat randomly distributed such that if y and z are
     * REALs, y.equals(z) implies y.hashCode() == z.hashCode()
     */
    @Override
    public int hashCode() {
        // Hashing the string form agrees with equalTo. Equal bit patterns print the same, every
        // NaN prints as "NaN", and 0.0 and -0.0 print and hash differently.
        return String.valueOf(mValue).hashCode() + 77;
    }

    /**
     * @return true if and only if this REAL has the `not-a-number' value.
     */
    @Override
    public boolean isNaN() {
        return Double.isNaN(mValue);
    }

    /**
     * @return true if and only if this REAL is minus infinity.
     */
    @Override
    public boolean isNegativeInfinity() {
        return mValue == Double.NEGATIVE_INFINITY;
    }

    /**
     * @return true if and only if this REAL is negative zero.
     */
    @Override
    public boolean isNegativeZero() {
        // Bits are compared because -0.0 == 0.0 is true in Java, so == could not tell the two
        // zeros apart.
        return Double.doubleToLongBits(mValue) == Double.doubleToLongBits(-0.0d);
    }

    /**
     * @return true if and only if this REAL is plus infinity.
     */
    @Override
    public boolean isPositiveInfinity() {
        return mValue == Double.POSITIVE_INFINITY;
    }

    /**
     * @return true if and only if this real is exactly zero.
     */
    @Override
    public boolean isZero() {
        // With the same bit comparison, negative zero returns false here; only +0.0 counts as
        // zero.
        return Double.doubleToLongBits(mValue) == Double.doubleToLongBits(0.0d);
    }

    /**
     * Prints the value of this REAL with the given printer.
     *
     * @param printer the printer to use.
     * @param out     the writer to print to.
     */
    @Override
    public void printValue(DataPrinter printer, PrintWriter out) throws Exception {
        printer.print(this, out);
    }

    /**
     * Sets this REAL equal to a value represented by a single-precision floating-point.
     */
    @Override
    public final void setValue(float value) {
        mValue = value;
    }

    /**
     * Sets this REAL equal to a value represented by a double-precision floating-point.
     */
    @Override
    public final void setValue(double value) {
        mValue = value;
    }

    /**
     * Sets this REAL equal to a value represented by a string parseable by double.
     */
    @Override
    public final void setValue(String value) {
        // Accepts whatever Double.parseDouble accepts, including "NaN" and "Infinity". Malformed
        // text throws NumberFormatException and null throws NullPointerException; in both cases
        // the old value stays in place.
        mValue = Double.parseDouble(value);
    }
}
