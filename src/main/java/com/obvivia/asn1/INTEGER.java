package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * The ASN.1 INTEGER type for values that fit in a long (HugeInteger holds larger ones).
 */
public class INTEGER extends AbstractData implements Comparable {

    protected long mValue;

    public INTEGER() {
    }

    public INTEGER(long value) {
        mValue = value;
    }

    public INTEGER(int value) {
        mValue = value;
    }

    /**
     * The position of value among the named numbers, or -1 when none has it.
     */
    public static int indexOfValue(long value, INTEGER[] namedNumbers) {
        if (namedNumbers != null) {
            for (int i = 0; i < namedNumbers.length; i++) {
                if (namedNumbers[i].mValue == value) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The named numbers of a generated INTEGER type, in the order of their names; null when it has
     * none.
     */
    public INTEGER[] getNamedNumbers() {
        return null;
    }

    public final long longValue() {
        return mValue;
    }

    public final int intValue() {
        return (int) mValue;
    }

    public final void setValue(long value) {
        mValue = value;
    }

    public final void setValue(int value) {
        mValue = value;
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        return equalTo((INTEGER) other);
    }

    public final boolean equalTo(INTEGER other) {
        return other != null && mValue == other.mValue;
    }

    @Override
    public int abstractCompareTo(AbstractData other) {
        return compareTo((INTEGER) other);
    }

    public final int compareTo(INTEGER other) {
        return mValue < other.mValue ? -1 : (mValue == other.mValue ? 0 : 1);
    }

    @Override
    public int hashCode() {
        return (int) (mValue ^ (mValue >>> 32));
    }

    @Override
    public String getTypeName() {
        return "INTEGER";
    }

    @Override
    public INTEGER clone() {
        return (INTEGER) super.clone();
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        printer.print(this, writer);
    }
}
