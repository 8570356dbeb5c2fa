/*
 * Models the ASN.1 NULL type, which carries no value, so every instance, including the shared
 * VALUE, is interchangeable.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

public class Null extends AbstractData {

    /**
     * The constant {@link com.obvivia.asn1.Null} object.
     */
    public static final Null VALUE = new Null();

    @Override
    public final boolean abstractEqualTo(final AbstractData abstractData) {
        // The cast comes first, so an argument that is not a Null throws ClassCastException.
        return this.equalTo((Null) abstractData);
    }

    @Override
    public Null clone() {

        // There are no settable value attributes that need to be cloned.
        return this;
    }

    /**
     * Any non-null Null counts as equal because there is no content to compare.
     */
    public final boolean equalTo(final Null data) {
        return data != null;
    }

    @Override
    public String getTypeName() {
        return "NULL";
    }

    @Override
    public void printValue(final DataPrinter printer, final PrintWriter writer)
            throws Exception {

        printer.print(this, writer);
    }

}
