/*
 * Stores the value as UTF-8 octets and decodes them whenever a character view is needed;
 * stringValue, intArrayValue, getChar and getSize all rebuild the text from the bytes. Equality
 * with another UTF8String compares bytes, while equality and order against the 16- and 32-bit
 * string classes compare code points.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The ASN.1 UTF8String type held as its UTF-8 octets.
 */
public class UTF8String extends AbstractString {

    protected byte[] mValue;

    public UTF8String() {
        mValue = new byte[0];
    }

    public UTF8String(byte[] value) {
        // Keeps the given array itself, not a copy, so later changes to it change this value.
        mValue = value;
    }

    public UTF8String(String value) {
        setValue(value);
    }

    public final byte[] byteArrayValue() {
        return mValue;
    }

    public final void setValue(byte[] value) {
        mValue = value;
    }

    @Override
    public void setValue(String value) {
        // A null string leaves the value null.
        mValue = value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void setValue(char[] value) {
        setValue(value == null ? null : new String(value));
    }

    @Override
    public String stringValue() {
        // Malformed octets decode to the replacement character, as the String constructor does.
        return mValue == null ? null : new String(mValue, StandardCharsets.UTF_8);
    }

    /**
     * The Unicode code points of the value.
     */
    public final int[] intArrayValue() {
        // Decodes the whole array on each call, so getChar and getSize cost time in proportion to
        // the length.
        return stringValue().codePoints().toArray();
    }

    @Override
    public int getChar(int index) {
        return intArrayValue()[index];
    }

    @Override
    public int getSize() {
        // Counts code points, not octets: "é" has 2 octets but size 1.
        return intArrayValue().length;
    }

    public final boolean equalTo(UTF8String other) {
        if (this == other || other == null) {
            return this == other;
        }
        // Byte comparison; equal texts encode to the same UTF-8 octets.
        return Arrays.equals(mValue, other.mValue);
    }

    @Override
    public final boolean equalTo(AbstractString16 other) {
        return other != null && compareChars(other) == 0;
    }

    @Override
    public final boolean equalTo(AbstractString32 other) {
        return other != null && compareChars(other) == 0;
    }

    /**
     * Orders by code points, a shorter prefix first.
     */
    private int compareChars(AbstractString other) {
        int[] mine = intArrayValue();
        int size = other.getSize();
        int length = Math.min(mine.length, size);
        for (int i = 0; i < length; i++) {
            int theirs = other.getChar(i);
            if (mine[i] != theirs) {
                return mine[i] < theirs ? -1 : 1;
            }
        }
        // When one value is a prefix of the other the shorter sorts first: "ab" against "abc"
        // gives a negative result.
        return Integer.compare(mine.length, size);
    }

    @Override
    public final int compareTo(AbstractString16 other) {
        return compareChars(other);
    }

    @Override
    public final int compareTo(AbstractString32 other) {
        return compareChars(other);
    }

    @Override
    public int hashCode() {
        // Hashes the octets, agreeing with the byte equality of equalTo(UTF8String).
        return mValue == null ? 0 : Arrays.hashCode(mValue);
    }

    @Override
    public String getTypeName() {
        return "UTF8String";
    }

    @Override
    public UTF8String clone() {
        UTF8String copy = (UTF8String) super.clone();
        if (mValue != null) {
            // Copies the array so the clone and this value do not share octets.
            copy.mValue = mValue.clone();
        }
        return copy;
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
