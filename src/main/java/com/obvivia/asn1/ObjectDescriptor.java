/*
 * Models the ASN.1 ObjectDescriptor type, reusing the 16-bit string storage, setters and cloning
 * of AbstractString16 and adding only its type name and typed constructors.
 */
package com.obvivia.asn1;

public class ObjectDescriptor extends AbstractString16 {

    public ObjectDescriptor() {
        super();
    }

    @Override
    public String getTypeName() {
        return "OBJECT DESCRIPTOR";
    }

    public ObjectDescriptor(final String newValue) {
        super(newValue);
    }

    @Override
    public ObjectDescriptor clone() {
        return (ObjectDescriptor) super.clone();
    }

    public ObjectDescriptor(final char[] newValue) {
        super.setValue(newValue);
    }

}
