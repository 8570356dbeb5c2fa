package com.obvivia.asn1;

import java.math.BigInteger;

/**
 * <p>Title: HugeInteger</p>
 * <p>Description: Container class for integer variable with arbitrary
 * precision.</p>
 */
public class HugeInteger extends AbstractData implements Comparable {
    /**
     * The value of this object.
     */
    protected BigInteger mValue;

    /**
     * Default Constructor.
     * Creates an object with value of zero.
     * @see #HugeInteger(BigInteger)
     */
    public HugeInteger() {
        mValue = BigInteger.valueOf(0L);
    }

    @Override
    public final int abstractCompareTo(final AbstractData other) {
        // Identical objects short-circuit to 0. Otherwise other must be a HugeInteger, or the cast
        // throws ClassCastException.
        return (this == other ? 0 : compareTo((HugeInteger)other));
    }

    @Override
    public final boolean abstractEqualTo(final AbstractData other) {
        return equalTo(((HugeInteger)other));
    }

    /**
     * Returns the big integer held by this container.
     * @return The big integer value.
     */
    public final BigInteger bigIntegerValue() {
        return mValue;
    }

    // Compare fields of this object.
    // Returns: 0 if objects are equal, -1 if this < other, 1 if this > other.
    public final int compareTo(final HugeInteger other) {
        // Both values must be non-null. After delete() this throws NullPointerException.
        int result = mValue.compareTo(other.mValue);
        return (result == 0 ? 0 : (result < 0 ? -1 : 1));
   }

    @Override
    public void delete() {
        // Afterwards equalTo() treats two deleted values as equal and hashCode() returns 91.
        mValue = null;
    }

    // Compare fields of this object.
    public final boolean equalTo(final HugeInteger other) {
        if (this == other) return true;
        if (other == null) return false;
        if (mValue != null  && other.mValue != null) {
            return mValue.equals(other.mValue);
        }
        // Reached when at least one value is null: equal only if both are.
        return mValue == other.mValue;
    }

    /**
     * The ASN.1 type name for this class.
     * @return The ASN.1 type name INTEGER.
     */
    @Override
    public String getTypeName() { return "INTEGER"; }

    @Override
    public int hashCode() {
        int code = 91;
        // A null value hashes to 91, consistent with equalTo() treating two null values as equal.
        if (mValue != null) code += mValue.hashCode();
        return code;
    }

    /**
     * Set the value of this object.
     * @param v The value to be set.
     * @see #bigIntegerValue
     */
    public final void setValue(final BigInteger v) {
        mValue = v;
    }

    @Override
    public HugeInteger clone() {
        final HugeInteger result = (HugeInteger)super.clone();
        if (mValue != null) {
            // BigInteger is immutable, but the clone still gets its own copy.
            result.mValue = new BigInteger(mValue.toByteArray());
        }
        return result;
    }

    /**
     * Constructor.
     * @param i The value.
     * @see #HugeInteger()
     */
    public HugeInteger(final BigInteger i) {
        mValue = BigInteger.valueOf(0L);
        // A null argument leaves the value null, the same state delete() produces.
        mValue = i;
    }
}
