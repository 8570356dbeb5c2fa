/*
 * Wraps one real number held either in binary form, as a Real built from a float or double, or in
 * decimal form, as a DecimalReal built from a string. Value queries delegate to the wrapped
 * number. Comparisons with a Real, a DecimalReal or another MixedReal go to the superclass's
 * binary or decimal helpers, chosen by the wrapped value's class. The setters replace the wrapped
 * number outright, so a value can switch between the two forms.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

public class MixedReal extends AbstractReal {

    /**
     * Null before a value is set and after delete; the is* tests then answer false, while
     * decimalValue, doubleValue, floatValue, getBase and isDecimal dereference it directly.
     */
    protected AbstractReal mValue;

    public MixedReal() {
        super();
    }

    @Override
    public final int compareTo(final Real realType) {
        int basicCompare = super.binaryCompareToMixed(realType, this);
        // The helper gets the argument first and this second, so its sign is inverted and clamped:
        // a result of 5 becomes -1, -2 becomes 1, and 0 stays 0.
        return ((basicCompare == 0 ? 0 : basicCompare > 0 ? -1 : 1));
    }

    @Override
    public final String decimalValue() {
        return mValue.decimalValue();
    }

    @Override
    public void delete() {
        if (null != mValue) {
            mValue.delete();
            mValue = null;
        }
    }

    @Override
    public final double doubleValue() {
        return mValue.doubleValue();
    }

    @Override
    public final boolean equalTo(final Real realType) {
        return super.binaryEqualToMixed(realType, this);
    }

    @Override
    public final float floatValue() {
        return mValue.floatValue();
    }

    @Override
    public int getBase() {
        return mValue.getBase();
    }

    public final AbstractReal getValue() {

        return mValue;
    }

    @Override
    public int hashCode() {
        // An unset value hashes to the fixed 77, and a set one hashes like its wrapped number.
        return null != mValue
                ? mValue.hashCode()
                : 77;
    }

    @Override
    public boolean isDecimal() {
        return mValue.isDecimal();
    }

    @Override
    public boolean isNaN() {

        return (null != mValue && mValue.isNaN());
    }

    @Override
    public boolean isNegativeInfinity() {

        return (null != mValue && mValue.isNegativeInfinity());
    }

    @Override
    public boolean isNegativeZero() {

        return (null != mValue && mValue.isNegativeZero());
    }

    @Override
    public boolean isPositiveInfinity() {

        return (null != mValue && mValue.isPositiveInfinity());
    }

    @Override
    public boolean isZero() {

        return (null != mValue && mValue.isZero());
    }

    @Override
    public void printValue(final DataPrinter printer, final PrintWriter writer)
            throws Exception {

        printer.print(this, writer);
    }

    @Override
    public final void setValue(final float newValue) {
        mValue = new Real(newValue);
    }

    public MixedReal(final float newValue) {
        super();
        mValue = new Real(newValue);
    }

    @Override
    public MixedReal clone() {
        final MixedReal copy = (MixedReal) super.clone();

        if (null != mValue) {
            copy.mValue = (AbstractReal) mValue.clone();
        }

        return copy;
    }

    @Override
    public final int compareTo(final DecimalReal decimalReal) {
        int decimalCompare = super.decimalCompareToMixed(decimalReal, this);
        return ((decimalCompare == 0 ? 0 : decimalCompare > 0 ? -1 : 1));
    }

    @Override
    public final boolean equalTo(final DecimalReal decimalReal) {
        return super.decimalEqualToMixed(decimalReal, this);
    }

    @Override
    public final void setValue(final double newValue) {
        mValue = new Real(newValue);
    }

    @Override
    public final int compareTo(MixedReal realType) {
        // Handle self.
        if (this == realType) {
            return 0;
        }

        // Handle null values.
        if ((mValue == null) && (realType.mValue == null)) {
            return 0;
        }
        if (mValue == null) {
            return -1;
        }
        if (realType.mValue == null) {
            return 1;
        }

        // Binary value.
        if (mValue instanceof Real) {
            return super.binaryCompareToMixed((Real) mValue, realType);
        } // Decimal value.
        else {
            return super.decimalCompareToMixed((DecimalReal) mValue, realType);
        }
    }

    @Override
    public final boolean equalTo(final MixedReal realType) {
        // Binary value.
        if (mValue instanceof Real) {
            return super.binaryEqualToMixed((Real) mValue, realType);
        } // Decimal value.
        else {
            return super.decimalEqualToMixed((DecimalReal) mValue, realType);
        }
    }

    @Override
    public final void setValue(final String newValue) {
        mValue = new DecimalReal(newValue);
    }

    public MixedReal(final double newValue) {
        super();
        mValue = new Real(newValue);
    }

    public MixedReal(final String newValue) {
        super();
        mValue = new DecimalReal(newValue);
    }

}
