package com.obvivia.asn1;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintWriter;

/**
 * The ASN.1 UTF8String type held as a Java String (UTF-16).
 */
public class UTF8String16 extends AbstractString16 {

    public UTF8String16() {
        super();
    }

    public UTF8String16(String value) {
        super(value);
    }

    public UTF8String16(char[] value) {
        super.setValue(value);
    }

    /**
     * The Unicode code points of the value; a surrogate pair gives one code point.
     */
    public final int[] intArrayValue() {
        return mValue.codePoints().toArray();
    }

    @Override
    public String getTypeName() {
        return "UTF8String";
    }

    @Override
    public UTF8String16 clone() {
        return (UTF8String16) super.clone();
    }

    @Override
    public void printValue(DataPrinter printer, PrintWriter writer) throws Exception {
        printer.print(this, writer);
    }
}
