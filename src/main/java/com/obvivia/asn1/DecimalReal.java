/*
 * Keeps the number as its decimal text and converts only when asked. doubleValue parses it after
 * turning a ',' mark into '.'. Two decimal values are compared with exact BigDecimal arithmetic
 * where possible, and the special values are recognized by text equality with the constants.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;
import java.math.BigDecimal;

/**
 * The ASN.1 REAL type with base 10, held as its decimal text (ISO 6093 NR1, NR2 or NR3 form, with
 * '.' or ',' as decimal mark). The special values are held as the texts Java prints for them.
 */
public class DecimalReal extends AbstractReal {

    /**
     * These match what Double.toString prints for the special doubles, so setValue(double) of an
     * infinity or NaN yields text that isNaN and the infinity tests recognize.
     */
    public static final String _PLUS_INFINITY = "Infinity";
    public static final String _MINUS_INFINITY = "-Infinity";
    public static final String _NOT_A_NUMBER = "NaN";

    protected String mValue;

    public DecimalReal() {
        mValue = "0";
    }

    public DecimalReal(String value) {
        mValue = value;
    }

    public DecimalReal(double value) {
        setValue(value);
    }

    @Override
    public final String decimalValue() {
        return mValue;
    }

    @Override
    public final double doubleValue() {
        // Double.parseDouble also accepts the special texts, so they convert too; " 3,5" gives
        // 3.5.
        return Double.parseDouble(mValue.trim().replace(',', '.'));
    }

    @Override
    public final float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public void setValue(double value) {
        mValue = Double.toString(value);
    }

    @Override
    public void setValue(float value) {
        setValue((double) value);
    }

    @Override
    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public int getBase() {
        return 10;
    }

    @Override
    public boolean isDecimal() {
        return true;
    }

    @Override
    public boolean isNaN() {
        return _NOT_A_NUMBER.equals(mValue);
    }

    @Override
    public boolean isPositiveInfinity() {
        return _PLUS_INFINITY.equals(mValue);
    }

    @Override
    public boolean isNegativeInfinity() {
        return _MINUS_INFINITY.equals(mValue);
    }

    private boolean isSpecial() {
        return isNaN() || isPositiveInfinity() || isNegativeInfinity();
    }

    @Override
    public boolean isZero() {
        // The special texts are ruled out first; "0,0" and "-0" both count as zero.
        return !isSpecial() && doubleValue() == 0.0;
    }

    @Override
    public boolean isNegativeZero() {
        // Only the text keeps the sign: "-0.0" is a negative zero, "0" is not.
        return isZero() && mValue.trim().startsWith("-");
    }

    private BigDecimal exactValue() {
        // Throws NumberFormatException for the special texts, so callers check isSpecial first.
        return new BigDecimal(mValue.trim().replace(',', '.'));
    }

    @Override
    public final int compareTo(Real value) {
        return -binaryCompareToDecimal(value, this);
    }

    @Override
    public final int compareTo(DecimalReal value) {
        if (!isSpecial() && !value.isSpecial() && !isNegativeZero() && !value.isNegativeZero()) {
            // Exact comparison, so "0.1" and "0.10" are equal and digits beyond double precision
            // still count; signum maps the result to -1, 0 or 1.
            return Integer.signum(exactValue().compareTo(value.exactValue()));
        }
        // Special values and negative zero go to the double comparison, since BigDecimal cannot
        // parse the specials and treats -0 as equal to 0.
        return compareDoubles(doubleValue(), value.doubleValue());
    }

    @Override
    public final int compareTo(MixedReal value) {
        return decimalCompareToMixed(this, value);
    }

    @Override
    public final boolean equalTo(Real value) {
        return binaryEqualToDecimal(value, this);
    }

    @Override
    public final boolean equalTo(DecimalReal value) {
        if (this == value || value == null) {
            return this == value;
        }
        // Values emptied by delete are equal only to each other.
        if (mValue == null || value.mValue == null) {
            return mValue == value.mValue;
        }
        return compareTo(value) == 0;
    }

    @Override
    public final boolean equalTo(MixedReal value) {
        return decimalEqualToMixed(this, value);
    }

    @Override
    public int hashCode() {
        // Hashes the double, so texts that parse to the same double, such as "1.0" and "1,00",
        // hash alike.
        return mValue == null ? 0 : Double.hashCode(doubleValue());
    }

    @Override
    public DecimalReal clone() {
        return (DecimalReal) super.clone();
    }

    @Override
    public void delete() {
        mValue = null;
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        printer.print(this, writer);
    }
}
