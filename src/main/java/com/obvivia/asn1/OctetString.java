/*
 * Holds an ASN.1 OCTET STRING as a byte array managed by AbstractBinary. Equality is delegated to
 * that class's byte comparison, and the size is the array length.
 */
package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

public class OctetString extends AbstractBinary implements Sizeable {

    public OctetString() {
        super();
    }

    @Override
    public boolean abstractEqualTo(final AbstractData data) {
        // An argument that is not an OctetString makes the cast throw ClassCastException before
        // any bytes are compared.
        return this.equalTo((OctetString) data);
    }

    public final boolean equalTo(final OctetString data) {
        return super.doEqualTo(data);
    }

    @Override
    public final int getSize() {
        return mValue.length;
    }

    @Override
    public String getTypeName() {
        return "OCTET STRING";
    }

    @Override
    public void printValue(final DataPrinter printer, final PrintWriter writer)
            throws Exception {

        printer.print(this, writer);
    }

    public OctetString(final byte[] newValue) {
        super(newValue);
    }

    @Override
    public OctetString clone() {
        return (OctetString) super.clone();
    }

}
