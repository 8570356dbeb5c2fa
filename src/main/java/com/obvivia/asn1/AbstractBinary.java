/*
 * Holds an octet value in mValue, which is null after delete or setValue(null); equality and
 * hashing both go by octet content, so equal values hash alike.
 */
package com.obvivia.asn1;

import com.obvivia.util.ByteTool;

import java.util.Arrays;

/**
 * Base of the types whose value is an array of octets (OCTET STRING, BIT STRING).
 */
public abstract class AbstractBinary extends AbstractData {

    protected byte[] mValue;

    public AbstractBinary() {
        mValue = new byte[0];
    }

    public AbstractBinary(byte[] value) {
        // The caller's array is kept, not copied, so later writes to it change this value.
        mValue = value;
    }

    /**
     * True when both arrays are null or hold the same octets.
     */
    public static boolean compareByteArrays(AbstractData first, byte[] firstValue,
                                            AbstractData second, byte[] secondValue) {
        // The same reference counts as equal before any content check; two null arrays give true
        // here.
        if (first == second || firstValue == secondValue) {
            return true;
        }
        if (firstValue == null || secondValue == null) {
            return false;
        }
        return Arrays.equals(firstValue, secondValue);
    }

    public final byte[] byteArrayValue() {
        return mValue;
    }

    public void setValue(byte[] value) {
        mValue = value;
    }

    protected final boolean doEqualTo(AbstractBinary other) {
        return other != null && compareByteArrays(this, mValue, other, other.mValue);
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : Arrays.hashCode(mValue);
    }

    @Override
    public Object clone() {
        AbstractBinary copy = (AbstractBinary) super.clone();
        if (mValue != null) {
            // super.clone leaves both objects on one array, so the copy's mValue is replaced with
            // ByteTool.copy(mValue); a null value stays null in both.
            copy.mValue = ByteTool.copy(mValue);
        }
        return copy;
    }

    @Override
    public void delete() {
        mValue = null;
    }
}
