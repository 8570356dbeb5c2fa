/*
 * Holds one boolean; equality, hashing and printing all read that single field.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * The ASN.1 BOOLEAN type.
 */
public class BOOLEAN extends AbstractData {

    protected boolean mValue;

    public BOOLEAN() {
    }

    public BOOLEAN(boolean value) {
        mValue = value;
    }

    public final boolean booleanValue() {
        return mValue;
    }

    public final void setValue(boolean value) {
        mValue = value;
    }

    @Override
    public boolean abstractEqualTo(AbstractData other) {
        // The cast throws ClassCastException for a value of another type; a null argument passes
        // the cast and equalTo returns false.
        return equalTo((BOOLEAN) other);
    }

    public final boolean equalTo(BOOLEAN other) {
        return other != null && mValue == other.mValue;
    }

    @Override
    public int hashCode() {
        // The same pair of numbers Boolean.hashCode uses, so equal values hash alike.
        return mValue ? 1231 : 1237;
    }

    @Override
    public String getTypeName() {
        return "BOOLEAN";
    }

    @Override
    public BOOLEAN clone() {
        return (BOOLEAN) super.clone();
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        printer.print(this, writer);
    }
}
