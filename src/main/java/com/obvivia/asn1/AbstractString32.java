/*
 * Stores the string as one int per Unicode code point, so a character outside the 16-bit range
 * counts as one. A null mValue, left by delete or setValue(null), is handled by equality, hashing,
 * comparison and stringValue, while getChar and getSize assume a value.
 */
package com.obvivia.asn1;

import java.util.Arrays;

/**
 * Base of the string types held as an array of Unicode code points.
 */
public abstract class AbstractString32 extends AbstractString {

    protected int[] mValue;

    public AbstractString32() {
        mValue = new int[0];
    }

    public AbstractString32(int[] value) {
        mValue = value;
    }

    public AbstractString32(String value) {
        setValue(value);
    }

    public final int[] intArrayValue() {
        return mValue;
    }

    public void setValue(int[] value) {
        mValue = value;
    }

    @Override
    public void setValue(String value) {
        // codePoints joins each surrogate pair into one value, e.g. "a" followed by one emoji
        // gives an array of length 2, not the 3 chars.
        mValue = value == null ? null : value.codePoints().toArray();
    }

    @Override
    public void setValue(char[] value) {
        setValue(value == null ? null : new String(value));
    }

    @Override
    public String stringValue() {
        return mValue == null ? null : new String(mValue, 0, mValue.length);
    }

    @Override
    public int getChar(int index) {
        return mValue[index];
    }

    @Override
    public int getSize() {
        return mValue.length;
    }

    @Override
    public final boolean equalTo(AbstractString16 other) {
        return string16EqualToString32(other, this);
    }

    @Override
    public final boolean equalTo(AbstractString32 other) {
        if (this == other || other == null) {
            // With a null other this yields false, since this is never null.
            return this == other;
        }
        return Arrays.equals(mValue, other.mValue);
    }

    @Override
    public final int compareTo(AbstractString16 other) {
        // The helper takes the 16-bit string first, so its result is negated to give this value's
        // order against it.
        return -string16CompareToString32(other, this);
    }

    @Override
    public final int compareTo(AbstractString32 other) {
        if (mValue == null) {
            // A null value sorts before any array, even an empty one.
            return other.mValue == null ? 0 : -1;
        } else if (other.mValue == null) {
            return 1;
        }
        int length = Math.min(mValue.length, other.mValue.length);
        for (int i = 0; i < length; i++) {
            if (mValue[i] != other.mValue[i]) {
                return mValue[i] < other.mValue[i] ? -1 : 1;
            }
        }
        // After a shared prefix the shorter sorts first: {65,66} against {65} reaches this line
        // and returns 1.
        return Integer.compare(mValue.length, other.mValue.length);
    }

    @Override
    public int hashCode() {
        return mValue == null ? 0 : Arrays.hashCode(mValue);
    }

    @Override
    public Object clone() {
        AbstractString32 copy = (AbstractString32) super.clone();
        if (mValue != null) {
            copy.mValue = mValue.clone();
        }
        return copy;
    }

    @Override
    public void delete() {
        mValue = null;
    }
}
