package com.obvivia.asn1;

/**
 * The ASN.1 UTF8String type held as an array of Unicode code points.
 */
public class UTF8String32 extends AbstractString32 {

    public UTF8String32() {
        super();
    }

    public UTF8String32(int[] value) {
        super(value);
    }

    public UTF8String32(String value) {
        super(value);
    }

    @Override
    public String getTypeName() {
        return "UTF8String";
    }

    @Override
    public UTF8String32 clone() {
        return (UTF8String32) super.clone();
    }
}
