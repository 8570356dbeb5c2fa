/*
 * Models the ASN.1 NumericString type, reusing the 16-bit string storage, setters and cloning of
 * AbstractString16 and adding only its type name and typed constructors.
 */
package com.obvivia.asn1;

public class NumericString extends AbstractString16 {

    public NumericString() {
        super();
    }

    @Override
    public String getTypeName() {
        return "NUMERIC STRING";
    }

    public NumericString(final String newValue) {
        super(newValue);
    }

    @Override
    public NumericString clone() {
        return (NumericString) super.clone();
    }

    public NumericString(final char[] newValue) {
        super.setValue(newValue);
    }

}
